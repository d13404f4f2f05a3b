/*
 * Names the three members of CheckUpdateResult and maps their Thrift field ids 0 to 2 to
 * constants, for lookup by id during field dispatch.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CheckUpdateResultField implements TFieldIdEnum {

  SUCCESS((short) (0), "success"),
  SEE((short) (1), "see"),
  AE((short) (2), "ae");


  /**
   * Filled once at class load with every constant, keyed by its field name.
   */
  private static final Map byName = new HashMap();

  static {
    for (CheckUpdateResultField checkupdateresultField : EnumSet.allOf(CheckUpdateResultField.class)) {
      byName.put(checkupdateresultField.getFieldName(), checkupdateresultField);
    }
  }

  private final short thriftCode;
  private final String fieldName;

  CheckUpdateResultField(short thriftCode, String fieldName) {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }

  /**
   * Returns null for any id outside 0 to 2 rather than throwing.
   */
  public static CheckUpdateResultField findByThriftId(int fieldId) {
    switch (fieldId) {
      case 0:
        return SUCCESS;
      case 1:
        return SEE;
      case 2:
        return AE;
      default:
        return null;
    }
  }


  public short getThriftFieldId() {
    return thriftCode;
  }

  public String getFieldName() {
    return this.fieldName;
  }
}
