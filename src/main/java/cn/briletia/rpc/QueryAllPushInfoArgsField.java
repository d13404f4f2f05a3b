/*
 * Maps Thrift field id 1 of QueryAllPushInfoArgs to its single constant, SESSION_ID. BY_NAME is
 * filled from all constants by the static block, and findByValue resolves wire ids for findField.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryAllPushInfoArgsField
  implements TFieldIdEnum
{
  SESSION_ID((short)1, "session_id");

  private static final Map<String, QueryAllPushInfoArgsField> BY_NAME;
  private final short id;
  private final String name;

  static
  {
    BY_NAME = new HashMap();
    Iterator iterator = EnumSet.allOf(QueryAllPushInfoArgsField.class).iterator();
    while (iterator.hasNext())
    {
      QueryAllPushInfoArgsField field = (QueryAllPushInfoArgsField)iterator.next();
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private QueryAllPushInfoArgsField(short id, String name)
  {
    this.id = id;
    this.name = name;
  }

  /**
   * Only id 1 leaves the switch and reaches the final return of SESSION_ID; every other id hits
   * default and returns null.
   */
  public static QueryAllPushInfoArgsField findByValue(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    case 1:
    }
    return SESSION_ID;
  }

  public short getThriftFieldId() {
    return id;
  }

  public String getFieldName()
  {
    return this.name;
  }
}
