/*
 * Enumerates the two fields of QueryCheckPointArgs, ids 1 and 2, for Thrift's TFieldIdEnum
 * interface. findByThriftId turns a wire id back into a constant, and the static block indexes
 * every constant by name in BY_NAME.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryCheckPointArgsField
  implements TFieldIdEnum
{
  SESSION_ID((short)1, "session_id"), 
  CHECK_POINT_ID((short)2, "check_point_id");

  private static final Map<String, QueryCheckPointArgsField> BY_NAME = new HashMap();

  private final short thriftId;

  private final String fieldName;

  private QueryCheckPointArgsField(short thriftId, String fieldName)
  {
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
   * Must list the same ids as the constants. Any other id, such as 0, yields null, which
   * QueryCheckPointArgs.fieldForId returns unchanged.
   */
  public static QueryCheckPointArgsField findByThriftId(int thriftId) {
    switch (thriftId) {
    case 1:
      return SESSION_ID;
    case 2:
      return CHECK_POINT_ID;
    }
    return null;
  }

  static
  {
    // Runs after the constants and BY_NAME are initialized, because static initializers run in
    // textual order.
    Iterator iterator = EnumSet.allOf(
      QueryCheckPointArgsField.class).iterator();
    while (iterator.hasNext()) {
      QueryCheckPointArgsField field = (QueryCheckPointArgsField)iterator.next();
      BY_NAME.put(field.getFieldName(), field);
    }
  }
}
