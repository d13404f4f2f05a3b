/*
 * Maps three fields, addresses, roads and new_address_count, between wire ids 1 to 3, their names
 * and enum constants, for lookup by id or by name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of IllegalParkingInfo.
 */
public enum ParkingInfoField implements TFieldIdEnum {
  ADDRESSES((short)1, "addresses"),
  ROADS((short)2, "roads"),
  NEW_ADDRESS_COUNT((short)3, "new_address_count");

  /**
   * Filled from every constant when the enum loads and only read afterward; an unknown or
   * differently cased name gives null.
   */
  private static final Map<String, ParkingInfoField> byName = new HashMap<String, ParkingInfoField>();

  static {
    for (ParkingInfoField field : EnumSet.allOf(ParkingInfoField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Returns null for any id outside 1 to 3 rather than throwing, so callers must check the result.
   */
  public static ParkingInfoField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // ADDRESSES
        return ADDRESSES;
      case 2: // ROADS
        return ROADS;
      case 3: // NEW_ADDRESS_COUNT
        return NEW_ADDRESS_COUNT;
      default:
        return null;
    }
  }

  public static ParkingInfoField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ParkingInfoField(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  /**
   * The short id that pairs this constant with its field on the wire.
   */
  public short getThriftFieldId() {
    return _thriftId;
  }

  public String getFieldName() {
    return _fieldName;
  }
}
