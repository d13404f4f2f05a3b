/*
 * Lists the three members of UploadGpsPointsResult with wire ids 1 to 3 and their names, and turns
 * an id back into a constant through findByThriftId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum UploadGpsPointsResultField
  implements TFieldIdEnum
{
  SEE((short)1, "see"), 

  UE((short)2, "ue"), 

  AE((short)3, "ae");

  /**
   * Filled in the static block with each constant under its getFieldName value, for example "ae"
   * to AE.
   */
  private static final Map<String, UploadGpsPointsResultField> BY_ID = new HashMap();

  private final short thriftId;
  private final String fieldName;

  public static UploadGpsPointsResultField findByThriftId(int fieldId)
  {
    // The switch is on an int, so any id outside 1 to 3 returns null instead of throwing.
    switch (fieldId) {
    case 1:
      return SEE;
    case 2:
      return UE;
    case 3:
      return AE;
    }
    return null;
  }

  UploadGpsPointsResultField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName() {
    return this.fieldName;
  }

  static {
    Iterator i = EnumSet.allOf(UploadGpsPointsResultField.class).iterator();
    while (i.hasNext()) {
      UploadGpsPointsResultField field = (UploadGpsPointsResultField)i.next();
      BY_ID.put(field.getFieldName(), field);
    }
  }
}
