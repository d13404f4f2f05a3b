/*
 * Names the two fields of the update_vehicle_args struct, session_id with id 1 and vehicle with id
 * 2. UpdateVehicleArgs uses these constants for fieldForId, isSet and its metadata map, and
 * findByThriftId turns a wire id back into a constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VehicleRequestField
  implements TFieldIdEnum
{
  SESSION_ID(
    (short)1, "session_id"),

  VEHICLE((short)2, "vehicle");

  private static final Map<String, VehicleRequestField> BY_NAME = new HashMap<String,  VehicleRequestField>();
  private final short thriftId;
  private final String fieldName;

  private VehicleRequestField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.fieldName;
  }

  /**
   * Any id other than 1 or 2 yields null, so a caller must check the result before switching on
   * it.
   */
  public static VehicleRequestField findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return SESSION_ID;
    case 2:
      return VEHICLE;
    }
    return null;
  }

  static
  {
    for (VehicleRequestField field : EnumSet.allOf(VehicleRequestField.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }
}
