/*
 * Maps the four reply fields of upload_user_data_result to Thrift ids 0 to 3 and their wire names.
 * Id 0 carries the success value, and ids 1 to 3 carry the error structs.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum UploadUserDataResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"),  SEE((short)1, "see"),  UE((short)2, "ue"),  AE((short)3, "ae");
  
  /**
   * Built once at class initialisation and keyed by wire name, for example "see" to SEE.
   */
  private static final Map<String, UploadUserDataResultField> byName;
  private final String fieldName;
  private final short thriftId;
  
  static
  {
    byName = new HashMap();
    Iterator fieldIterator = EnumSet.allOf(UploadUserDataResultField.class).iterator();
    while (fieldIterator.hasNext())
    {
      UploadUserDataResultField field = (UploadUserDataResultField)fieldIterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private UploadUserDataResultField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }
  
  /**
   * Any id outside 0 to 3 returns null, which fieldForId hands back unchanged.
   */
  public static UploadUserDataResultField findByThriftId(int thriftId)
  {
    switch (thriftId)
    {
    default: 
      return null;
    case 0: 
      return SUCCESS;
    case 1: 
      return SEE;
    case 2: 
      return UE;
    case 3: 
      return AE;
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
