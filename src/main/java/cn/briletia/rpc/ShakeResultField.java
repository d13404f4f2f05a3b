/*
 * Maps ShareImageConfig's field ids 1 and 2 and their wire names to constants. Lookup works by id
 * through fromCode and by name through a map filled at class load.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of ShakeResult.
 */
public enum ShakeResultField implements TFieldIdEnum {
  /**
   * The wire names contain underscores; RpcStruct.member drops underscores before matching them to
   * member names.
   */
  RESULT_URL((short)1, "result_url"),
  SHARE_CONTENT((short)2, "share_content");

  /**
   * Built in the static block from every constant's wire name.
   */
  private static final Map<String, ShakeResultField> byName = new HashMap<String, ShakeResultField>();

  static {
    for (ShakeResultField field : EnumSet.allOf(ShakeResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Serves as the id lookup and returns null for any id other than 1 or 2.
   */
  public static ShakeResultField fromCode(int fieldId) {
    switch(fieldId) {
      case 1: // RESULT_URL
        return RESULT_URL;
      case 2: // SHARE_CONTENT
        return SHARE_CONTENT;
      default:
        return null;
    }
  }

  /**
   * An unknown or null name gives null.
   */
  public static ShakeResultField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ShakeResultField(short thriftId, String fieldName) {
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
