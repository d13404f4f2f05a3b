/*
 * Maps the three AuthResult fields between their Thrift ids and wire names. findByThriftId uses a
 * switch, and findByName uses a map filled from every constant when the class loads. Both return
 * null for an id or name they do not know, such as 4.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of AuthResult.
 */
public enum AuthResultField implements TFieldIdEnum {
  SESSION_ID((short)1, "session_id"),
  USER_ID((short)2, "user_id"),
  MERGEABLE((short)3, "mergeable");

  /**
   * Filled by the static block below, after the constants exist, and keyed by wire name such as
   * "user_id".
   */
  private static final Map<String, AuthResultField> byName = new HashMap<String, AuthResultField>();

  static {
    for (AuthResultField field : EnumSet.allOf(AuthResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static AuthResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // SESSION_ID
        return SESSION_ID;
      case 2: // USER_ID
        return USER_ID;
      case 3: // MERGEABLE
        return MERGEABLE;
      default:
        return null;
    }
  }

  public static AuthResultField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  AuthResultField(short thriftId, String fieldName) {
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
