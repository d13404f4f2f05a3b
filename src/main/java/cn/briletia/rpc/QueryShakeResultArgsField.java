/*
 * Lists the three fields of QueryShakeResultArgs with their Thrift ids and wire names, and looks
 * up a constant by numeric id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryShakeResultArgsField
  implements TFieldIdEnum
{
  SESSION_ID((short) 1, "session_id"),
  TIME((short) 2, "time"),
  SHAKE_RESULT_TYPE((short) 3, "shake_result_type");

  /**
   * Filled in the static block from every constant, keyed by wire name.
   */
  private static final Map byName = new HashMap<>();
  private final short thriftId;
  private final String _fieldName;

  static
  {
    for (QueryShakeResultArgsField field : EnumSet.allOf(QueryShakeResultArgsField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  private QueryShakeResultArgsField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * Ids 1 to 3 map to SESSION_ID, TIME and SHAKE_RESULT_TYPE; 0 and any other value yield null.
   */
  public static QueryShakeResultArgsField findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 1:
      return SESSION_ID;
    case 2:
      return TIME;
    case 3:
      return SHAKE_RESULT_TYPE;
    default:
      return null;
    }
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this._fieldName;
  }
}
