/*
 * Lists the five members of the query_vehicle result with their Thrift ids 0 to 4 and wire names;
 * findByThriftId maps an id to its constant, and a name map is built once when the enum loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of the query_vehicle result struct.
 */
public enum QueryVehicleResultField implements TFieldIdEnum {
  SUCCESS((short) 0, "success"),
  SEE((short) 1, "see"),
  IIM((short) 2, "iim"),
  UE((short) 3, "ue"),
  AE((short) 4, "ae");

  /**
   * Keyed by wire name, so "ue" maps to UE; every constant is added in the static block.
   */
  private static final Map<String, QueryVehicleResultField> BY_NAME = new HashMap<String, QueryVehicleResultField>();

  static {
    for (QueryVehicleResultField field : EnumSet.allOf(QueryVehicleResultField.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  private QueryVehicleResultField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * Returns null for ids it does not list, such as 5.
   */
  public static QueryVehicleResultField findByThriftId(int fieldId) {
    switch (fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // SEE
        return SEE;
      case 2: // IIM
        return IIM;
      case 3: // UE
        return UE;
      case 4: // AE
        return AE;
      default:
        return null;
    }
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName() {
    return fieldName;
  }
}
