/*
 * Maps Road's field ids 1 and 2 and their wire names to constants. Lookup works by id through a
 * switch and by name through a map filled once at class load.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of Road.
 */
public enum RoadField implements TFieldIdEnum {
  POINTS((short)1, "points"),
  TYPE((short)2, "type");

  /**
   * Filled in the static block once every constant exists.
   */
  private static final Map<String, RoadField> byName = new HashMap<String, RoadField>();

  static {
    for (RoadField field : EnumSet.allOf(RoadField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static RoadField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // POINTS
        return POINTS;
      case 2: // TYPE
        return TYPE;
      default:
        // Any id other than 1 or 2 gives null.
        return null;
    }
  }

  /**
   * An unknown or null name gives null.
   */
  public static RoadField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  RoadField(short thriftId, String fieldName) {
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
