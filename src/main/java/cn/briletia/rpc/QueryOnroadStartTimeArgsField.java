/*
 * Names the single argument field of query_onroad_start_time, the session id, with Thrift id 1.
 * Callers can resolve it from that id through a switch, or from its wire name through a map built
 * at class load.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of QueryOnroadStartTimeArgs.
 */
public enum QueryOnroadStartTimeArgsField implements TFieldIdEnum {
  SESSION_ID((short)1, "session_id");

  private static final Map<String, QueryOnroadStartTimeArgsField> byName = new HashMap<String, QueryOnroadStartTimeArgsField>();

  static {
    for (QueryOnroadStartTimeArgsField field : EnumSet.allOf(QueryOnroadStartTimeArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Only 1 is known here; every other id returns null.
   */
  public static QueryOnroadStartTimeArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // SESSION_ID
        return SESSION_ID;
      default:
        return null;
    }
  }

  /**
   * An unknown name returns null. The lookup matches strings exactly, so case matters.
   */
  public static QueryOnroadStartTimeArgsField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  QueryOnroadStartTimeArgsField(short thriftId, String fieldName) {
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
