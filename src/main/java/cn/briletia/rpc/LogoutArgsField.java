/*
 * Maps the one argument field of logout, sid with id 1, between its numeric id, its name and the
 * enum constant. findByThriftId switches on the id, and findByName looks up a map filled from
 * every constant when the enum loads. Both return null for an unknown key.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of LogoutArgs.
 */
public enum LogoutArgsField implements TFieldIdEnum {
  SID((short)1, "sid");

  /**
   * Filled once in the static block below and only read afterwards.
   */
  private static final Map<String, LogoutArgsField> byName = new HashMap<String, LogoutArgsField>();

  static {
    for (LogoutArgsField field : EnumSet.allOf(LogoutArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static LogoutArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // SID
        return SID;
      default:
        return null;
    }
  }

  public static LogoutArgsField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  LogoutArgsField(short thriftId, String fieldName) {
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
