/*
 * Field enum for UeResult with no constants. As a result, byName stays empty, findByThriftId
 * returns null for every id and findByName returns null for every name. The constructor and
 * getters implement TFieldIdEnum but have no instance to run on.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of UeResult.
 */
public enum UeResultField implements TFieldIdEnum {
  ;

  private static final Map<String, UeResultField> byName = new HashMap<String, UeResultField>();

  static {
    for (UeResultField field : EnumSet.allOf(UeResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static UeResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      default:
        return null;
    }
  }

  public static UeResultField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  UeResultField(short thriftId, String fieldName) {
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
