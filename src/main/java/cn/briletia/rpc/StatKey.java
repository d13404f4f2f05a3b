/*
 * Enumerates named statistic keys, each pairing a numeric code with a lowercase wire name. The
 * enum implements TFieldIdEnum so the keys can be used where Thrift field ids are expected. Codes
 * come in groups with gaps between them (1, 10–11, 20–23, 30, 40, 50, 60–62) instead of running in
 * sequence. fromCode maps a code back to its key, and a static block indexes every key by name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StatKey implements TFieldIdEnum {
    VEHI_VIO_NUMS((short) 1, "vehi_vio_nums"),

    CP_ADDED_COUNT((short) 10, "cp_added_count"),
    CP_UPDATE_TIME((short) 11, "cp_update_time"),
    FREQUENT_CP_UPDATE_TIME((short) 20, "frequent_cp_update_time"),
    FREQUENT_CHECK_POINTS((short) 21, "frequent_check_points"),

    HOT_IPA_UPDATE_TIME((short) 22, "hot_ipa_update_time"),
    NEW_IPA_COUNT((short) 23, "new_ipa_count"),

    DISGUISE((short) 30, "disguise"),

    ALERT_MSGS((short) 40, "alert_msgs"),

    TODAY_DISTANCE((short) 50, "today_distance"),

    // 尾号限行车牌
    TAIL_NUM_LIMIT((short) 60, "tail_num_limit"),

    WEATHERS((short) 61, "weathers"),

    CURRENT_TEMPERATURE((short) 62, "current_temperature");


    private final short code;
    private final String keyName;
    /**
     * A name-to-key index filled from every constant at class load; the names are distinct, so no
     * entry is overwritten.
     */
    private final static Map keyMap = new HashMap();

    static {
        for(StatKey sf : EnumSet.allOf(StatKey.class)) {
            keyMap.put(sf.getFieldName(), sf);
        }
    }

    private StatKey(short code, String keyName) {
        this.code = code;
        this.keyName = keyName;
    }

    /**
     * Only the thirteen listed codes resolve; any other, such as 2 or 12, returns null.
     */
    public static StatKey fromCode(int fieldId) {
        switch(fieldId) {
            case 1:
                return VEHI_VIO_NUMS;
            case 10:
                return CP_ADDED_COUNT;
            case 11:
                return CP_UPDATE_TIME;
            case 20:
                return FREQUENT_CP_UPDATE_TIME;
            case 21:
                return FREQUENT_CHECK_POINTS;
            case 22:
                return HOT_IPA_UPDATE_TIME;
            case 23:
                return NEW_IPA_COUNT;
            case 30:
                return DISGUISE;
            case 40:
                return ALERT_MSGS;
            case 50:
                return TODAY_DISTANCE;
            case 60:
                return TAIL_NUM_LIMIT;
            case 61:
                return WEATHERS;
            case 62:
                return CURRENT_TEMPERATURE;
            default:
                return null;
        }
    }

    /**
     * Returns the code, so the Thrift-facing id and fromCode use the same number.
     */
    public short getThriftFieldId() {
        return code;
    }

    public String getFieldName() {
        return keyName;
    }
}
