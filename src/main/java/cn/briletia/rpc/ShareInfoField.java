/*
 * Maps ShareInfo's two fields between wire ids 1 and 2 and the names message_type and timestamp.
 * findByThriftId uses a switch and findByName a map built once at class load. Each returns null
 * for any other id or name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of ShareInfo.
 */
public enum ShareInfoField implements TFieldIdEnum {
  MESSAGE_TYPE((short)1, "message_type"),
  TIMESTAMP((short)2, "timestamp");

  /**
   * Filled in the static block from every constant, keyed by field name.
   */
  private static final Map<String, ShareInfoField> byName = new HashMap<String, ShareInfoField>();

  static {
    for (ShareInfoField field : EnumSet.allOf(ShareInfoField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static ShareInfoField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // MESSAGE_TYPE
        return MESSAGE_TYPE;
      case 2: // TIMESTAMP
        return TIMESTAMP;
      default:
        return null;
    }
  }

  public static ShareInfoField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ShareInfoField(short thriftId, String fieldName) {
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
