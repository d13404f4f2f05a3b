/*
 * Names the two argument fields of DeleteVehicleArgs and maps their Thrift ids 1 and 2 to
 * constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DeleteVehicleArgsField implements TFieldIdEnum {

  SESSION_ID((short) (1), "session_id"),
  VEHICLE_ID((short) (2), "vehicle_id");


  /**
   * Keyed by field name and filled with every constant when the class loads.
   */
  private static final Map byName = new HashMap();

  static {
    for (DeleteVehicleArgsField deletevehicleargsField : EnumSet.allOf(DeleteVehicleArgsField.class)) {
      byName.put(deletevehicleargsField.getFieldName(), deletevehicleargsField);
    }
  }

  private final short thriftId;
  private final String fieldName;

  DeleteVehicleArgsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * Any id other than 1 or 2, including 0, yields null.
   */
  public static DeleteVehicleArgsField findByThriftId(int fieldId) {
    switch (fieldId) {
      case 1:
        return SESSION_ID;
      case 2:
        return VEHICLE_ID;
      default:
        return null;
    }
  }


  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName() {
    return this.fieldName;
  }
}
