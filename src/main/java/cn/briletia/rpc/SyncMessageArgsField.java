/*
 * Lists the two fields of the sync-message arguments with their Thrift wire ids 1 and 2 and their
 * wire names. findByValue maps an incoming id to its constant and returns null for any other id,
 * including 0.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SyncMessageArgsField implements TFieldIdEnum
{
  SESSION_ID((short) 1, "session_id"), 
  MAX_ID((short) 2, "max_id");

  private static final Map<String, SyncMessageArgsField> BY_NAME = new HashMap();
  private final short thriftId;
  private final String fieldName;

  public short getThriftFieldId() {
    return thriftId;
  }

  @Override
  public String getFieldName()
  {
    return this.fieldName;
  }

  public static SyncMessageArgsField findByValue(int fieldId) {
    SyncMessageArgsField fields;
    switch (fieldId) {
    case 1:
      fields = SESSION_ID;
      break;
    case 2:
      fields = MAX_ID;
      break;
    default:
      fields = null;
    }

    return fields;
  }

  private SyncMessageArgsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * BY_NAME is declared above this block, so the map already exists when the loop fills it with
   * each field's wire name.
   */
  static
  {
    for (SyncMessageArgsField v : EnumSet.allOf(SyncMessageArgsField.class))
      BY_NAME.put(v.getFieldName(), v);
  }
}
