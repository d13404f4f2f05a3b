/*
 * Lists the three ImageInfo fields with their Thrift ids and names. findByThriftId maps ids 1 to 3
 * to constants and returns null for any other id, and ImageInfo.findField and fieldForId pass that
 * null on unchanged.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ImageInfoField implements TFieldIdEnum {
    URL((short)1, "url"),
    WIDTH((short)2, "width"),
    HEIGHT((short)3, "height");

    /**
     * Keyed by field name, for example "width" to WIDTH, and filled once from every constant in
     * the static block below.
     */
    private static final Map<String, ImageInfoField> byName = new HashMap<String, ImageInfoField>();

    static {
      for (ImageInfoField field : EnumSet.allOf(ImageInfoField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static ImageInfoField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return URL;
        case 2:
          return WIDTH;
        case 3:
          return HEIGHT;
        default:
          return null;
      }
    }

    /**
     * Returned by getThriftFieldId; each value matches the case that findByThriftId uses for the
     * same constant.
     */
    private final short thriftId;
    private final String fieldName;

    ImageInfoField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }
