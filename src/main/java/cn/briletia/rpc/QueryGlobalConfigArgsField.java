/*
 * Maps the one argument field of query_global_config, the session id, to Thrift id 1 and its wire
 * name. Lookup by id goes through a switch, and lookup by name goes through a map built when the
 * enum loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of QueryGlobalConfigArgs.
 */
public enum QueryGlobalConfigArgsField implements TFieldIdEnum {
  SESSION_ID((short)1, "session_id");

  private static final Map<String, QueryGlobalConfigArgsField> byName = new HashMap<String, QueryGlobalConfigArgsField>();

  static {
    for (QueryGlobalConfigArgsField field : EnumSet.allOf(QueryGlobalConfigArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Any id other than 1, including 0, yields null.
   */
  public static QueryGlobalConfigArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // SESSION_ID
        return SESSION_ID;
      default:
        return null;
    }
  }

  /**
   * Returns null for a name that is not in the map. The String key makes the match case-sensitive.
   */
  public static QueryGlobalConfigArgsField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  QueryGlobalConfigArgsField(short thriftId, String fieldName) {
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
