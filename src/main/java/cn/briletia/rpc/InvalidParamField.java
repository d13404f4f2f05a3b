/*
 * Names the single field of InvalidParamException, msg with Thrift id 1. findByThriftId returns
 * MSG for id 1 and null for every other id, and InvalidParamException.fieldForId returns that
 * result unchanged.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InvalidParamField implements TFieldIdEnum {
  MSG((short)1, "msg");

  /**
   * Keyed by field name and filled once, in the static block below, from every constant.
   */
  private static final Map<String, InvalidParamField> byName = new HashMap<String, InvalidParamField>();

  static {
    for (InvalidParamField field : EnumSet.allOf(InvalidParamField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  private final short thriftId;

  public static InvalidParamField findByThriftId(int fieldId) {
    switch (fieldId) {
      case 1:
        return MSG;
      default:
        return null;
    }
  }

  private final String fieldName;

  InvalidParamField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName() {
    return fieldName;
  }

}
