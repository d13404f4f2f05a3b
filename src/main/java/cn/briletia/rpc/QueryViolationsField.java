/*
 * Maps the four fields of the query-violations result to their Thrift wire ids 0 to 3 and their
 * wire names, so generic Thrift code can look a field up by id through findByValue, which returns
 * null for any other id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryViolationsField implements TFieldIdEnum
{
  SUCCESS((short) 0, "success"), 
  SEE((short) 1, "see"), 
  UE((short) 2, "ue"), 
  AE((short) 3, "ae");

  private static final Map<String, QueryViolationsField> BY_NAME = new HashMap();
  private final short thriftId;
  private final String name_;

  public short getThriftFieldId() {
    return thriftId;
  }

  @Override
  public String getFieldName()
  {
    return this.name_;
  }

  /**
   * Turns a wire id from a field header into its constant. An id outside 0..3, such as 7, yields
   * null rather than an exception.
   */
  public static QueryViolationsField findByValue(int fieldId) {
    QueryViolationsField fields;
    switch (fieldId) {
    case 0:
      fields = SUCCESS;
      break;
    case 1:
      fields = SEE;
      break;
    case 2:
      fields = UE;
      break;
    case 3:
      fields = AE;
      break;
    default:
      fields = null;
    }

    return fields;
  }

  private QueryViolationsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.name_ = fieldName;
  }

  static
  {
    for (QueryViolationsField v : EnumSet.allOf(QueryViolationsField.class)) {
      BY_NAME.put(v.getFieldName(), v);
    }
  }
}
