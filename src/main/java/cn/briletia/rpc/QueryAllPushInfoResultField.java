/*
 * Maps the Thrift field ids 0 to 2 of QueryAllPushInfoResult to the constants SUCCESS, SEE and AE.
 * The static block builds BY_NAME from every constant, and findByValue turns a wire id into a
 * constant for findField.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryAllPushInfoResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"),
  SEE((short)1, "see"),
  AE((short)2, "ae");

  private static final Map<String, QueryAllPushInfoResultField> BY_NAME;
  private final short id;
  private final String name;

  static
  {
    BY_NAME = new HashMap();
    Iterator iterator = EnumSet.allOf(QueryAllPushInfoResultField.class).iterator();
    while (iterator.hasNext())
    {
      QueryAllPushInfoResultField field = (QueryAllPushInfoResultField)iterator.next();
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private QueryAllPushInfoResultField(short id, String name)
  {
    this.id = id;
    this.name = name;
  }

  /**
   * Ids 0 and 1 return directly, and id 2 leaves the switch to return AE. Any other id returns
   * null.
   */
  public static QueryAllPushInfoResultField findByValue(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    case 0:
      return SUCCESS;
    case 1:
      return SEE;
    case 2:
    }
    return AE;
  }

  public short getThriftFieldId() {
    return id;
  }

  public String getFieldName()
  {
    return this.name;
  }
}
