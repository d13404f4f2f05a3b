/*
 * Maps the three fields of the query_global_config result to their Thrift ids and wire names:
 * success as 0, see as 1 and ae as 2. Ids resolve through a switch, and names resolve through a
 * map filled when the enum class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of QueryGlobalConfigResult.
 */
public enum QueryGlobalConfigResultField implements TFieldIdEnum {
  SUCCESS((short)0, "success"),
  SEE((short)1, "see"),
  AE((short)2, "ae");

  private static final Map<String, QueryGlobalConfigResultField> byName = new HashMap<String, QueryGlobalConfigResultField>();

  static {
    for (QueryGlobalConfigResultField field : EnumSet.allOf(QueryGlobalConfigResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Returns null for any id outside 0 to 2. An example is 3, which the checkpoint result uses and
   * this result does not.
   */
  public static QueryGlobalConfigResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // SEE
        return SEE;
      case 2: // AE
        return AE;
      default:
        return null;
    }
  }

  public static QueryGlobalConfigResultField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  QueryGlobalConfigResultField(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return _thriftId;
  }

  public String getFieldName() {
    return _fieldName;
  }
}
