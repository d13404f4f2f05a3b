/*
 * Names the three fields of the update_global_config_result struct, see, iim and ae, each with its
 * Thrift id from 1 to 3 and its wire name. UpdateGlobalConfigResult keys its metadata and isSet on
 * these constants, and findByThriftId maps an id back to one.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MessageLevel
  implements TFieldIdEnum
{
  SEE(
  (short)1, "see"),

  IIM((short)2, "iim"),

  AE((short)3, "ae");

  private static final Map<String, MessageLevel> BY_NAME = new HashMap<String,  MessageLevel>();
  private final short thriftId;
  private final String fieldName;

  private MessageLevel(short thriftId, String fieldName) {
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
   * Ids outside 1 to 3 yield null rather than an exception.
   */
  public static MessageLevel findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return SEE;
    case 2:
      return IIM;
    case 3:
      return AE;
    }
    return null;
  }

  static
  {
    for (MessageLevel field : EnumSet.allOf(MessageLevel.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }
}
