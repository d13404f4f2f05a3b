/*
 * Ties the two GetSessionArgs fields to their Thrift ids and wire names. findByThriftId switches
 * on the id and returns null for anything but 1 or 2. findByName reads a map filled from every
 * constant at class load and returns null for unknown names such as "apiKey".
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of GetSessionArgs.
 */
public enum GetSessionArgsField implements TFieldIdEnum {
  INFO((short)1, "info"),
  API_KEY((short)2, "api_key");

  private static final Map<String, GetSessionArgsField> byName = new HashMap<String, GetSessionArgsField>();

  static {
    for (GetSessionArgsField field : EnumSet.allOf(GetSessionArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static GetSessionArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // INFO
        return INFO;
      case 2: // API_KEY
        return API_KEY;
      default:
        return null;
    }
  }

  public static GetSessionArgsField findByName(String name) {
    return byName.get(name);
  }

  /**
   * Read by getThriftFieldId and getFieldName, and fixed at construction.
   */
  private final short _thriftId;
  private final String _fieldName;

  GetSessionArgsField(short thriftId, String fieldName) {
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
