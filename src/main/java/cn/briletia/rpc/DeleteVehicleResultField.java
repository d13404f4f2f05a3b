/*
 * Enumerates the four members of DeleteVehicleResult with their Thrift ids 1 to 4 and wire names,
 * for dispatch by field id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DeleteVehicleResultField implements TFieldIdEnum {

  SEE((short) (1), "see"),
  UE((short) (2), "ue"),
  IIM((short) (3), "iim"),
  AE((short) (4), "ae");


  /**
   * Populated at class load with each constant under its field name.
   */
  private static final Map byName = new HashMap();

  static {
    for (DeleteVehicleResultField deletevehicleresultField : EnumSet.allOf(DeleteVehicleResultField.class)) {
      byName.put(deletevehicleresultField.getFieldName(), deletevehicleresultField);
    }
  }

  private final short thriftId;
  private final String fieldName;

  DeleteVehicleResultField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * Ids 0, 5 and above, and negative ids all return null rather than throwing.
   */
  public static DeleteVehicleResultField findByThriftId(int fieldId) {
    switch (fieldId) {
      case 1:
        return SEE;
      case 2:
        return UE;
      case 3:
        return IIM;
      case 4:
        return AE;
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
