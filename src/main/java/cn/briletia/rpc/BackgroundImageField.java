/*
 * Gives the single field background_image its Thrift id 1 and its wire name, and finds the field
 * by either. findByThriftId returns null for any id but 1. findByName reads a map filled from all
 * constants at class load and returns null for unknown names.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of AppTheme.
 */
public enum BackgroundImageField implements TFieldIdEnum {
  BACKGROUND_IMAGE((short)1, "background_image");

  /**
   * Keyed by wire name; it holds one entry.
   */
  private static final Map<String, BackgroundImageField> byName = new HashMap<String, BackgroundImageField>();

  static {
    for (BackgroundImageField field : EnumSet.allOf(BackgroundImageField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static BackgroundImageField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // BACKGROUND_IMAGE
        return BACKGROUND_IMAGE;
      default:
        return null;
    }
  }

  public static BackgroundImageField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  BackgroundImageField(short thriftId, String fieldName) {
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
