package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Query result code.
 */
public enum QueryResultCode implements TFieldIdEnum  {

  /**
   * 请求成功
   */
  SUCCESS((short)0, "success"),
  SEE((short)1, "see"),
  UE((short)2, "ue"),
  AE((short)3, "ae");

  private final short code;
  private final String description;

  private QueryResultCode(short code, String description) {
    this.code = code;
    this.description = description;
  }

  /**
   * Finds the enum constant by its id.
   * @return null if the value is not found.
   */
  public static QueryResultCode findByValue(int value) {
    // Ids match the short code given to each constant; any other id, negative ones included,
    // yields null, so callers must check the result.
    switch (value) {
      case 0:
        return SUCCESS;
      case 1:
        return SEE;
      case 2:
        return UE;
      case 3:
        return AE;
      default:
        return null;
    }
  }

  // Lookup by field name
  private final static Map BY_DESCRIPTION = new HashMap();
  static {
    // Keyed by each constant's description; the descriptions differ, so no entry overwrites
    // another.
    for(QueryResultCode el : EnumSet.allOf(QueryResultCode.class)) { 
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
