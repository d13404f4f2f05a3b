/*
 * Maps the two fields of GetSessionResult between their Thrift ids, 0 and 1, and their wire names.
 * findByThriftId switches on the id, while findByName looks in a map filled once from every
 * constant. Both return null for anything unknown.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of GetSessionResult.
 */
public enum GetSessionResultField implements TFieldIdEnum {
  SUCCESS((short)0, "success"),
  AE((short)1, "ae");

  /**
   * Filled by the static block below, which runs after all constants are constructed, so every
   * constant is present before any lookup.
   */
  private static final Map<String, GetSessionResultField> byName = new HashMap<String, GetSessionResultField>();

  static {
    for (GetSessionResultField field : EnumSet.allOf(GetSessionResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static GetSessionResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // AE
        return AE;
      default:
        return null;
    }
  }

  public static GetSessionResultField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  GetSessionResultField(short thriftId, String fieldName) {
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
