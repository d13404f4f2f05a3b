/*
 * Maps the three ad-setting fields to their Thrift field ids 1 to 3 and their wire names.
 * findByThriftId resolves a numeric id, and the static block fills a lookup table when the enum
 * loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告设置的字段
 */

public enum AdConfigField implements TFieldIdEnum {
  START_TIME((short)1, "start_time"),
  END_TIME((short)2, "end_time"),
  AD_PIC_URL((short)3, "ad_pic_url");

  /**
   * Keys are the field names, such as start_time, not the numeric ids.
   */
  private static final Map byId = new HashMap();
  private final short id;
  private final String value;

  static
  {
    for (AdConfigField field : EnumSet.allOf(AdConfigField.class)) {
      byId.put(field.getFieldName(), field);
    }
  }

  private AdConfigField(short id, String value) {
    this.id = id;
    this.value = value;
  }

  /**
   * Any id other than 1, 2 or 3 returns null, so callers must handle null as an unknown field.
   */
  public static AdConfigField findByThriftId(int id) {
    switch (id) {
    case 1:
      return START_TIME;
    case 2:
      return END_TIME;
    case 3:
      return AD_PIC_URL;
    }
    return null;
  }

  public String getFieldName() {
    return this.value;
  }

  public short getThriftFieldId() {
    return id;
  }
}
