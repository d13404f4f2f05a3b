/*
 * Enumerates the five fields of the latest-infos result with their Thrift ids 0 to 4 and wire
 * names. findByThriftId turns an id read from the stream into a constant, and a name index keyed
 * by wire name is built once at class initialization.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryLatestInfosResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"),
  SEE((short)1, "see"),
  UE((short)2, "ue"),
  IIM((short)3, "iim"),
  AE((short)4, "ae");
  
  private static final Map<String, QueryLatestInfosResultField> BY_NAME;
  private final String name;
  private final short thriftId;
  
  static
  {
    BY_NAME = new HashMap<String, QueryLatestInfosResultField>();
    for (QueryLatestInfosResultField field : EnumSet.allOf(QueryLatestInfosResultField.class))
    {
      BY_NAME.put(field.getFieldName(), field);
    }
  }
  
  private QueryLatestInfosResultField(short thriftId, String name)
  {
    this.thriftId = thriftId;
    this.name = name;
  }
  
  /**
   * Ids outside 0 to 4 map to null; note that id 0 is success, not an unknown field.
   */
  public static QueryLatestInfosResultField findByThriftId(int fieldId)
  {
    QueryLatestInfosResultField field;
    switch (fieldId)
    {
    case 0: 
      field = SUCCESS;
      break;
    case 1: 
      field = SEE;
      break;
    case 2: 
      field = UE;
      break;
    case 3: 
      field = IIM;
      break;
    case 4: 
      field = AE;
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
