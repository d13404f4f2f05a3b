/*
 * Maps ResetPassword's field ids 1 and 2 and their wire names to constants. Lookup works by id
 * through a switch and by name through a map that is filled once when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of ResetPassword.
 */
public enum ResetPasswordField implements TFieldIdEnum {
  SESSION((short)1, "session"),
  PHONE((short)2, "phone");

  /**
   * Filled in the static block below, after all constants exist, so every wire name is a key.
   */
  private static final Map<String, ResetPasswordField> byName = new HashMap<String, ResetPasswordField>();

  static {
    for (ResetPasswordField field : EnumSet.allOf(ResetPasswordField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static ResetPasswordField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // SESSION
        return SESSION;
      case 2: // PHONE
        return PHONE;
      default:
        // Any id other than 1 or 2 gives null.
        return null;
    }
  }

  /**
   * An unknown name gives null, and so does a null name, since HashMap accepts a null key.
   */
  public static ResetPasswordField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ResetPasswordField(short thriftId, String fieldName) {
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
