/*
 * Names the three slots of the logout result (success, see and ne, with ids 0, 1 and 2) and
 * converts an id or a name into the matching constant. findByThriftId uses a switch that returns
 * null outside 0 to 2. findByName reads a map built from all constants at class load and returns
 * null for an unknown name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of LogoutResult.
 */
public enum LogoutResultField implements TFieldIdEnum {
  SUCCESS((short)0, "success"),
  SEE((short)1, "see"),
  NE((short)2, "ne");

  private static final Map<String, LogoutResultField> byName = new HashMap<String, LogoutResultField>();

  static {
    for (LogoutResultField field : EnumSet.allOf(LogoutResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static LogoutResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // SEE
        return SEE;
      case 2: // NE
        return NE;
      default:
        return null;
    }
  }

  public static LogoutResultField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  /**
   * Each constant keeps its id as a short, which getThriftFieldId returns to satisfy TFieldIdEnum.
   */
  LogoutResultField(short thriftId, String fieldName) {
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
