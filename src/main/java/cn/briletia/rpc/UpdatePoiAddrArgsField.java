/*
 * Maps the four fields of the UpdatePoiAddrArgs Thrift struct between their numeric wire ids and
 * their names, in both directions: findByThriftId uses a fixed switch, and findByName uses a map
 * filled once when the enum class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of UpdatePoiAddrArgs.
 */
public enum UpdatePoiAddrArgsField implements TFieldIdEnum {
  SESSION_ID((short)1, "session_id"),
  CITY_ID((short)2, "city_id"),
  POI_ID((short)3, "poi_id"),
  ADDR((short)4, "addr");

  /**
   * Filled by the static block from each constant's field name, so "addr" finds ADDR; any other
   * name gives null.
   */
  private static final Map<String, UpdatePoiAddrArgsField> byName = new HashMap<String, UpdatePoiAddrArgsField>();

  static {
    for (UpdatePoiAddrArgsField field : EnumSet.allOf(UpdatePoiAddrArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * An id outside 1 to 4, such as 5, returns null rather than throwing.
   */
  public static UpdatePoiAddrArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // SESSION_ID
        return SESSION_ID;
      case 2: // CITY_ID
        return CITY_ID;
      case 3: // POI_ID
        return POI_ID;
      case 4: // ADDR
        return ADDR;
      default:
        return null;
    }
  }

  public static UpdatePoiAddrArgsField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  UpdatePoiAddrArgsField(short thriftId, String fieldName) {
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
