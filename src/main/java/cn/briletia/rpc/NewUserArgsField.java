/*
 * Maps the one field of the new_user arguments between its wire id 1, its name "user" and an enum
 * constant, for lookups by id or by name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of NewUserArgs.
 */
public enum NewUserArgsField implements TFieldIdEnum {
  USER((short)1, "user");

  /**
   * Filled once from every constant when the enum loads and only read afterward; findByName
   * returns null for any name not in it.
   */
  private static final Map<String, NewUserArgsField> byName = new HashMap<String, NewUserArgsField>();

  static {
    for (NewUserArgsField field : EnumSet.allOf(NewUserArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static NewUserArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // USER
        return USER;
      default:
        // Unknown ids yield null rather than an exception, so callers must check.
        return null;
    }
  }

  public static NewUserArgsField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  NewUserArgsField(short thriftId, String fieldName) {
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
