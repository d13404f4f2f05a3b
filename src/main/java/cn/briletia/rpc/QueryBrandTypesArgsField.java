/*
 * Serves as the field-id enum of QueryBrandTypesArgs and declares no constants. As a result, the
 * static loop leaves BY_NAME empty, and findByValue returns null for every id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryBrandTypesArgsField
  implements TFieldIdEnum
{
  ;

  private static final Map<String, QueryBrandTypesArgsField> BY_NAME;
  private String name;
  private short thriftId;

  static
  {
    BY_NAME = new HashMap();
    Iterator iterator = EnumSet.allOf(QueryBrandTypesArgsField.class).iterator();
    while (iterator.hasNext())
    {
      QueryBrandTypesArgsField field = (QueryBrandTypesArgsField)iterator.next();
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  public static QueryBrandTypesArgsField findByValue(int fieldId)
  {
    return null;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.name;
  }
}
