package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields of query_vehi_vio_num_args.
 */
public enum QueryVehiVioNumArgsField implements TFieldIdEnum {
  /**
   * SessionId
   */
  SESSION_ID((short)1, "session_id"),
  /**
   * 车辆ID
   */
  VEHICLE_ID((short)2, "vehicle_id");

  private final short code;
  private final String description;

  QueryVehiVioNumArgsField(final short code, final String description) {
    this.code = code;
    this.description = description;
  }

  /**
   * Finds the field by its id.
   * @return null if the value is not found.
   */
  public static QueryVehiVioNumArgsField findByValue(int value) {
    // Ids 1 and 2 match the field ids in QueryVehiVioNumArgs; any other id yields null.
    switch (value) {
      case 1:
        return SESSION_ID;
      case 2:
        return VEHICLE_ID;
      default:
        return null;
    }
  }

  // Lookup by field name
  private final static Map BY_DESCRIPTION = new HashMap();
  static {
    // Keys are the wire names session_id and vehicle_id, taken from each description.
    for(QueryVehiVioNumArgsField el : EnumSet.allOf(QueryVehiVioNumArgsField.class)) { 
      BY_DESCRIPTION.put(el.getFieldName(), el); 
    }
  }
  public short getThriftFieldId() {
    return code;
  }

  public String getFieldName() {
    return description;
  }
}
