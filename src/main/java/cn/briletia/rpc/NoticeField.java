/*
 * Maps each field of a notice struct to its Thrift field id and wire name, so serialization code
 * can turn a numeric id read from the stream into a field constant; the three ids are 1, 2 and 3.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NoticeField
  implements TFieldIdEnum
{
  ID((short)1, "id"),
  TITLE((short)2, "title"),
  MSG((short)3, "msg");
  
  private static final Map<String, NoticeField> BY_NAME;
  private final String name;
  private final short thriftId;
  
  static
  {
    BY_NAME = new HashMap<String, NoticeField>();
    for (NoticeField field : EnumSet.allOf(NoticeField.class))
    {
      BY_NAME.put(field.getFieldName(), field);
    }
  }
  
  private NoticeField(short thriftId, String name)
  {
    this.thriftId = thriftId;
    this.name = name;
  }
  
  /**
   * Resolves a numeric field id to its constant. Any id outside 1 to 3, such as 0 or 4, yields
   * null, which callers must handle.
   */
  public static NoticeField findByThriftId(int fieldId)
  {
    NoticeField field;
    switch (fieldId)
    {
    case 1: 
      field = ID;
      break;
    case 2: 
      field = TITLE;
      break;
    case 3: 
      field = MSG;
      break;
    default: 
      field = null;
      break;
    }
    return field;
  }
  
  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.name;
  }
}
