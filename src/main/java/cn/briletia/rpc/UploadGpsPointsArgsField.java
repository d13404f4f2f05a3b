/*
 * Lists the two members of UploadGpsPointsArgs with wire ids 1 and 2 and their names, and turns an
 * id back into a constant through findByThriftId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum UploadGpsPointsArgsField
  implements TFieldIdEnum
{
  SESSION_ID((short)1, "session_id"), 

  GPS_POINTS((short)2, "gps_points");

  /**
   * Filled in the static block with each constant under its field name, for example "session_id"
   * to SESSION_ID.
   */
  private static final Map<String, UploadGpsPointsArgsField> BY_ID = new HashMap();

  private final short thriftId;
  private final String fieldName;

  public static UploadGpsPointsArgsField findByThriftId(int fieldId)
  {
    // Any id other than 1 or 2, such as 3, returns null, and fieldForId hands that null back to
    // its caller.
    switch (fieldId) {
    case 1:
      return SESSION_ID;
    case 2:
      return GPS_POINTS;
    }
    return null;
  }

  UploadGpsPointsArgsField(short thriftId, String fieldName)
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
    Iterator i = EnumSet.allOf(UploadGpsPointsArgsField.class).iterator();
    while (i.hasNext()) {
      UploadGpsPointsArgsField field = (UploadGpsPointsArgsField)i.next();
      BY_ID.put(field.getFieldName(), field);
    }
  }
}
