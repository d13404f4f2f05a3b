/*
 * Maps the four members of the query_vehi_vio_num result to their Thrift field ids 0 to 3 and wire
 * names, with id lookup through findByThriftId and a name-keyed map built once when the class
 * loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids of the query_vehi_vio_num result struct.
 */
public enum QueryVehiVioNumResultField implements TFieldIdEnum {
  SUCCESS((short) 0, "success"),
  SEE((short) 1, "see"),
  IIM((short) 2, "iim"),
  AE((short) 3, "ae");

  /**
   * Filled from every constant in the static block below; its keys are wire names such as "see".
   */
  private static final Map<String, QueryVehiVioNumResultField> BY_NAME = new HashMap<String, QueryVehiVioNumResultField>();

  static {
    for (QueryVehiVioNumResultField field : EnumSet.allOf(QueryVehiVioNumResultField.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  private QueryVehiVioNumResultField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * Unknown ids return null instead of throwing; for example, 7 gives null.
   */
  public static QueryVehiVioNumResultField findByThriftId(int fieldId) {
    switch (fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // SEE
        return SEE;
      case 2: // IIM
        return IIM;
      case 3: // AE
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
