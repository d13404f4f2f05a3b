/*
 * Maps the four fields of ShareImageConfig between their wire ids 1 to 4 and their snake_case
 * names, in both directions. findByThriftId answers from a switch and findByName from a map filled
 * once when the enum class loads. Both return null for an id or name they do not know.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of ShareImageConfig.
 */
public enum ShareImageConfigField implements TFieldIdEnum {
  START_TIME((short)1, "start_time"),
  END_TIME((short)2, "end_time"),
  WECHAT_IMAGE_URL((short)3, "wechat_image_url"),
  WECHAT_CIRCLE_IMAGE_URL((short)4, "wechat_circle_image_url");

  /**
   * Keyed by field name and filled only by the static block below, from every constant of the
   * enum.
   */
  private static final Map<String, ShareImageConfigField> byName = new HashMap<String, ShareImageConfigField>();

  static {
    for (ShareImageConfigField field : EnumSet.allOf(ShareImageConfigField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static ShareImageConfigField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // START_TIME
        return START_TIME;
      case 2: // END_TIME
        return END_TIME;
      case 3: // WECHAT_IMAGE_URL
        return WECHAT_IMAGE_URL;
      case 4: // WECHAT_CIRCLE_IMAGE_URL
        return WECHAT_CIRCLE_IMAGE_URL;
      default:
        return null;
    }
  }

  public static ShareImageConfigField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ShareImageConfigField(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return _thriftId;
  }

  public String getFieldName() {
    return _fieldName;
  }
}
