/*
 * Enumerates the four fields of QuerySegmentDetailsResult with their Thrift ids and wire names,
 * and maps a numeric id back to its constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QuerySegmentDetailsResultField
  implements TFieldIdEnum
{
  SUCCESS((short) 0, "success"),
  SEE((short) 1, "see"),
  UE((short) 2, "ue"),
  AE((short) 3, "ae");

  /**
   * Filled in the static block from every constant, keyed by wire name.
   */
  private static final Map byName = new HashMap<>();
  private final short thriftId;
  private final String _fieldName;

  static
  {
    for (QuerySegmentDetailsResultField field : EnumSet.allOf(QuerySegmentDetailsResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  private QuerySegmentDetailsResultField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * Ids 0 to 3 map to SUCCESS, SEE, UE and AE; any other id, negatives included, yields null.
   */
  public static QuerySegmentDetailsResultField findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      return SUCCESS;
    case 1:
      return SEE;
    case 2:
      return UE;
    case 3:
      return AE;
    default:
      return null;
    }
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this._fieldName;
  }
}
