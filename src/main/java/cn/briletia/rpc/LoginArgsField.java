/*
 * Maps the one field of LoginArgs between id 1 and the name login. findByThriftId answers by
 * switch and findByName by a map filled from all constants at class load; both return null for
 * anything else.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of LoginArgs.
 */
public enum LoginArgsField implements TFieldIdEnum {
  LOGIN((short)1, "login");

  private static final Map<String, LoginArgsField> byName = new HashMap<String, LoginArgsField>();

  static {
    for (LoginArgsField field : EnumSet.allOf(LoginArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static LoginArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // LOGIN
        return LOGIN;
      default:
        return null;
    }
  }

  public static LoginArgsField findByName(String name) {
    return byName.get(name);
  }

  /**
   * Fixed per constant by the constructor. getThriftFieldId and getFieldName return them
   * unchanged.
   */
  private final short _thriftId;
  private final String _fieldName;

  LoginArgsField(short thriftId, String fieldName) {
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
