/*
 * Names the two fields of the update_global_config_args struct, pairing each Thrift field id with
 * its wire name. UpdateGlobalConfigArgs uses these constants for fieldForId, isSet and its
 * metadata map, and findByThriftId turns a numeric id back into a constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ConfigField2
  implements TFieldIdEnum
{
  SESSION_ID(
    (short)1, "session_id"),

  GLOBAL_CONFIG((short)2, "global_config");

  private static final Map<String, ConfigField2> BY_NAME = new HashMap<String,  ConfigField2>();
  private final short thriftId;
  private final String fieldName;

  private ConfigField2(short thriftId, String fieldName) {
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
   * Any id other than 1 or 2, such as 0 or 3, yields null rather than an exception.
   */
  public static ConfigField2 findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return SESSION_ID;
    case 2:
      return GLOBAL_CONFIG;
    }
    return null;
  }

  static
  {
    for (ConfigField2 field : EnumSet.allOf(ConfigField2.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }
}
