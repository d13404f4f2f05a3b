package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields of query_push_info_args.
 */
public enum QueryPushInfoArgsField implements TFieldIdEnum {
  /**
   * SessionId
   */
  SESSION_ID((short)1, "session_id");

  private final short code;
  private final String description;

  QueryPushInfoArgsField(final short code, final String description) {
    this.code = code;
    this.description = description;
  }

  /**
   * Finds the field by its id.
   * @return null if the value is not found.
   */
  public static QueryPushInfoArgsField findByValue(int value) {
    // Only id 1 is known; any other id yields null, which fieldForId passes on unchanged.
    switch (value) {
      case 1:
        return SESSION_ID;
      default:
        return null;
    }
  }

  // Lookup by field name
  private final static Map BY_DESCRIPTION = new HashMap();
  static {
    // Keys are the wire names, here only session_id.
    for(QueryPushInfoArgsField el : EnumSet.allOf(QueryPushInfoArgsField.class)) { 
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
