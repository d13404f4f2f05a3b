/*
 * Lists the three fields of the sync-message result with their Thrift wire ids 0 to 2 and their
 * wire names.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SyncMessageResultField implements TFieldIdEnum
{
  SUCCESS((short) 0, "success"), 
  SEE((short) 1, "see"), 
  UE((short) 2, "ue");

  private static final Map<String, SyncMessageResultField> BY_NAME = new HashMap();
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

  /**
   * Returns the constant for a wire id, or null for any id outside 0..2, so callers must handle an
   * unknown field.
   */
  public static SyncMessageResultField findByValue(int fieldId) {
    switch (fieldId) {
    case 0:
      return SUCCESS;
    case 1:
      return SEE;
    case 2:
      return UE;
    }
    return null;
  }

  private SyncMessageResultField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  /**
   * Runs after every constant is built and keys BY_NAME by each field's wire name.
   */
  static
  {
    for (SyncMessageResultField v : EnumSet.allOf(SyncMessageResultField.class))
      BY_NAME.put(v.getFieldName(), v);
  }
}
