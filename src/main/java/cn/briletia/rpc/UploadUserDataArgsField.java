/*
 * Maps the three argument fields of upload_user_data_args to their Thrift field ids 1 to 3 and
 * their wire names, and lets callers look a field up by id through findByThriftId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum UploadUserDataArgsField
  implements TFieldIdEnum
{
  SESSION_ID((short)1, "session_id"),  POINTS((short)2, "points"),  ROUTES((short)3, "routes");
  
  /**
   * Filled once at class initialisation with each constant under its wire name, for example
   * "points" to POINTS.
   */
  private static final Map<String, UploadUserDataArgsField> byName;
  private final String fieldName;
  private final short thriftId;
  
  static
  {
    byName = new HashMap();
    Iterator fieldIterator = EnumSet.allOf(UploadUserDataArgsField.class).iterator();
    while (fieldIterator.hasNext())
    {
      UploadUserDataArgsField field = (UploadUserDataArgsField)fieldIterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private UploadUserDataArgsField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }
  
  /**
   * Any id outside 1 to 3 yields null, which fieldForId passes straight back to its caller.
   */
  public static UploadUserDataArgsField findByThriftId(int thriftId)
  {
    switch (thriftId)
    {
    default: 
      return null;
    case 1: 
      return SESSION_ID;
    case 2: 
      return POINTS;
    case 3: 
      return ROUTES;
    }
  }
  
  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.fieldName;
  }
}
