/*
 * Maps the three OnroadFeedback fields between wire ids 1 to 3, their names and enum constants, so
 * serialization and metadata code can look a field up by id or by name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of OnroadFeedback.
 */
public enum OnroadFeedbackField implements TFieldIdEnum {
  REASONS((short)1, "reasons"),
  CONTENT((short)2, "content"),
  TIME((short)3, "time");

  /**
   * Built once from all constants at class load and only read afterward; findByName returns null
   * for a name not in it, and the lookup is case-sensitive.
   */
  private static final Map<String, OnroadFeedbackField> byName = new HashMap<String, OnroadFeedbackField>();

  static {
    for (OnroadFeedbackField field : EnumSet.allOf(OnroadFeedbackField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static OnroadFeedbackField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // REASONS
        return REASONS;
      case 2: // CONTENT
        return CONTENT;
      case 3: // TIME
        return TIME;
      default:
        // Any other id, including 0 and negative values, returns null.
        return null;
    }
  }

  public static OnroadFeedbackField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  OnroadFeedbackField(short thriftId, String fieldName) {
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
