/*
 * Maps the two argument fields of query_poi_addrs to and from their wire ids and names: session_id
 * is id 1 and city_id is id 2. Lookups by id use a switch, and lookups by name use a map built
 * from every constant at class load. An unknown id or name yields null.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of QueryPoiAddrsArgs.
 */
public enum QueryPoiAddrsArgsField implements TFieldIdEnum {
  SESSION_ID((short)1, "session_id"),
  CITY_ID((short)2, "city_id");

  private static final Map<String, QueryPoiAddrsArgsField> byName = new HashMap<String, QueryPoiAddrsArgsField>();

  static {
    for (QueryPoiAddrsArgsField field : EnumSet.allOf(QueryPoiAddrsArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static QueryPoiAddrsArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // SESSION_ID
        return SESSION_ID;
      case 2: // CITY_ID
        return CITY_ID;
      default:
        return null;
    }
  }

  public static QueryPoiAddrsArgsField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  QueryPoiAddrsArgsField(short thriftId, String fieldName) {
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
