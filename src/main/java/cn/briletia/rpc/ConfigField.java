/*
 * Enumerates the eleven GlobalConfig fields, pairing each Thrift field id with its snake_case wire
 * name, and maps a numeric id back to its constant. The ids match the descriptors and the read
 * cases in GlobalConfig. GlobalConfig looks fields up through findByThriftId in getFieldForId and
 * switches on these constants in isSet.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ConfigField implements TFieldIdEnum {
    ENABLE_PUSH((short)1, "enable_push"),
    APP_THEME((short)2, "app_theme"),
    CRAWL_SCRIPT_URL((short)4, "crawl_script_url"),
    LICENSE_ISSUING_TIME((short)5, "license_issuing_time"),
    AD((short)10, "ad"),
    SHARE_IMAGE_CONFIG((short)11, "share_image_config"),
    GOOD_REVIEW_CONTENT((short)12, "good_review_content"),
    GOOD_REVIEW_URL((short)13, "good_review_url"),
    SHARE_HTML_VERSION((short)14, "share_html_version"),
    ONROAD_DAILY_PUSH((short)20, "onroad_daily_push"),
    ONROAD_STATUS((short)21, "onroad_status"),;

    private static final Map<String, ConfigField> BY_NAME = new HashMap<String, ConfigField>();

    static {
        for (ConfigField field : EnumSet.allOf(ConfigField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    /**
     * Find the ConfigField constant that matches fieldId, or null if its not found.
     */
    public static ConfigField findByThriftId(int fieldId) {
        // Maps an id to its constant with an explicit switch instead of scanning the constants.
        // Any id without a case returns null, for example 3, 15 or a negative number, so callers
        // must handle null.
        switch (fieldId) {
            case 1:
                return ENABLE_PUSH;
            case 2:
                return APP_THEME;
            case 4:
                return CRAWL_SCRIPT_URL;
            case 5:
                return LICENSE_ISSUING_TIME;
            case 10:
                return AD;
            case 11:
                return SHARE_IMAGE_CONFIG;
            case 12:
                return GOOD_REVIEW_CONTENT;
            case 13:
                return GOOD_REVIEW_URL;
            case 14:
                return SHARE_HTML_VERSION;
            case 20:
                return ONROAD_DAILY_PUSH;
            case 21:
                return ONROAD_STATUS;
            default:
                return null;
        }
    }

    private final short thriftId;
    private final String fieldName;

    /**
     * Ids are stored as short, the width Thrift uses for field ids, and findByThriftId matches its
     * int argument against the same numbers.
     */
    ConfigField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Get the field name corresponding to this enum constant.
     */
    public short getThriftFieldId() {
        // Returns the numeric id, not the name, so findByThriftId(getThriftFieldId()) gives back
        // this same constant.
        return thriftId;
    }

    @Override
    public String getFieldName() {
        // Returns the wire name, the same string GlobalConfig uses in its field descriptors and
        // metadata.
        return fieldName;
    }
}
