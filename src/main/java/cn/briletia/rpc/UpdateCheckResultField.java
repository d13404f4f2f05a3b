/*
 * Maps the four fields of UpdateCheckResult between wire ids 1 to 4 and the names has_update,
 * version, download_url and change_log. findByThriftId answers through a switch, and findByName
 * through a map filled once from every constant when the enum loads. Both give null for an unknown
 * id or name, and the ids here must agree with the descriptors and case labels in
 * UpdateCheckResult.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of UpdateCheckResult.
 */
public enum UpdateCheckResultField implements TFieldIdEnum {
  HAS_UPDATE((short)1, "has_update"),
  VERSION((short)2, "version"),
  DOWNLOAD_URL((short)3, "download_url"),
  CHANGE_LOG((short)4, "change_log");

  private static final Map<String, UpdateCheckResultField> byName = new HashMap<String, UpdateCheckResultField>();

  static {
    for (UpdateCheckResultField field : EnumSet.allOf(UpdateCheckResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static UpdateCheckResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // HAS_UPDATE
        return HAS_UPDATE;
      case 2: // VERSION
        return VERSION;
      case 3: // DOWNLOAD_URL
        return DOWNLOAD_URL;
      case 4: // CHANGE_LOG
        return CHANGE_LOG;
      default:
        return null;
    }
  }

  public static UpdateCheckResultField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  UpdateCheckResultField(short thriftId, String fieldName) {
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
