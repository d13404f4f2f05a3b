/*
 * Lists the six fields of SegmentDetails with the wire ids and names that the struct's read, write
 * and metadata use, and maps ids back to constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum SegmentField
  implements TFieldIdEnum
{
  SEG((short)1, "seg"),
  AVG_SPEED_RANK((short)2, "avg_speed_rank"),
  OIL_WEAR((short)3, "oil_wear"),
  OIL_WEAR_RANK((short)4, "oil_wear_rank"),
  MAX_SPEED((short)5, "max_speed"),
  MAX_SPEED_RANK((short)6, "max_speed_rank");

  /**
   * Filled once in the static block from every constant, keyed by wire name.
   */
  private static final Map byName = new HashMap();
  private final short thriftId;
  private final String fieldName;

  static
  {
    Iterator iterator = EnumSet.allOf(SegmentField.class).iterator();
    while (iterator.hasNext()) {
      SegmentField field = (SegmentField)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private SegmentField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * Ids match the case labels in SegmentDetails.read; any other id, including 0 or 7, gives null.
   */
  public static SegmentField fromCode(int fieldId) {
    switch (fieldId) {
    case 1:
      return SEG;
    case 2:
      return AVG_SPEED_RANK;
    case 3:
      return OIL_WEAR;
    case 4:
      return OIL_WEAR_RANK;
    case 5:
      return MAX_SPEED;
    case 6:
      return MAX_SPEED_RANK;
    }
    return null;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName() {
    return this.fieldName;
  }
}
