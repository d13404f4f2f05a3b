/*
 * Maps the four LoginResult slots between ids 0 to 3 and their wire names. findByThriftId switches
 * on the id and findByName reads a map filled once from every constant; both return null when
 * nothing matches.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of LoginResult.
 */
public enum LoginResultField implements TFieldIdEnum {
  SUCCESS((short)0, "success"),
  SEE((short)1, "see"),
  WUOPE((short)2, "wuope"),
  AE((short)3, "ae");

  /**
   * Populated by the static block below after the enum constants exist. Nothing in this enum
   * writes to it afterward.
   */
  private static final Map<String, LoginResultField> byName = new HashMap<String, LoginResultField>();

  static {
    for (LoginResultField field : EnumSet.allOf(LoginResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static LoginResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // SEE
        return SEE;
      case 2: // WUOPE
        return WUOPE;
      case 3: // AE
        return AE;
      default:
        return null;
    }
  }

  public static LoginResultField findByName(String name) {
    return byName.get(name);
  }

  /**
   * Set once per constant by the constructor and returned unchanged by the two getters.
   */
  private final short _thriftId;
  private final String _fieldName;

  LoginResultField(short thriftId, String fieldName) {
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
