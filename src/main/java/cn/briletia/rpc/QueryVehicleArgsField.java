/*
 * Names the two fields of the vehicle query arguments with their Thrift ids 1 and 2 and wire
 * names, offering lookup by id and a name-keyed map filled when the enum loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryVehicleArgsField implements TFieldIdEnum {
  SESSION_ID((short) 1, "session_id"),
  VEHICLE_ID((short) 2, "vehicle_id");

  private static final Map<String, QueryVehicleArgsField> BY_NAME = new HashMap<String, QueryVehicleArgsField>();

  static {
    for (QueryVehicleArgsField field : EnumSet.allOf(QueryVehicleArgsField.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  private QueryVehicleArgsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * Id 0 and any other unlisted id give null, since these ids start at 1.
   */
  public static QueryVehicleArgsField findByThriftId(int fieldId) {
    switch (fieldId) {
      case 1: // SESSION_ID
        return SESSION_ID;
      case 2: // VEHICLE_ID
        return VEHICLE_ID;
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
