package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields of query_push_info_result.
 */
public enum QueryPushInfoResultField implements TFieldIdEnum {
  /**
   * QueryPushInfo Result
   */
  SUCCESS((short)0, "success"),
  /**
   * SEE
   */
  SEE((short)1, "see"),
  /**
   * AE
   */
  AE((short)2, "ae");

  private final short code;
  private final String description;

  QueryPushInfoResultField(final short code, final String description) {
    this.code = code;
    this.description = description;
  }

  /**
   * Finds the field by its id.
   * @return null if the value is not found.
   */
  public static QueryPushInfoResultField findByValue(int value) {
    // Ids 0 to 2 mirror the field ids used in QueryPushInfoResult; any other id yields null.
    switch (value) {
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

  // Lookup by field name
  private final static Map BY_DESCRIPTION = new HashMap();
  static {
    // Filled once at class load, keyed by wire names such as success.
    for(QueryPushInfoResultField el : EnumSet.allOf(QueryPushInfoResultField.class)) { 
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
