/*
 * Enumerates the thirteen wire fields of WeeklySummary, each pairing a Thrift field id with its
 * wire name, as TFieldIdEnum requires. findByThriftId resolves ids for WeeklySummary.fieldForId,
 * and a static block indexes the constants by wire name. WeeklySummary uses the constants as keys
 * of its metadata map and in isSetField.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum WeeklySummaryField implements TFieldIdEnum {
    TIME((short) 1, "time"),
    CITY_ID((short) 2, "city_id"),
    TOTAL_DISTANCES((short) 3, "total_distances"),
    TOTAL_TIMES((short) 4, "total_times"),
    USER_TOTAL_TIME((short) 5, "user_total_time"),
    COUNTRY_TOTAL_TIME((short) 6, "country_total_time"),
    CITY_TOTAL_TIME((short) 7, "city_total_time"),
    USER_TOTAL_DISTANCE((short) 8, "user_total_distance"),
    COUNTRY_TOTAL_DISTANCE((short) 9, "country_total_distance"),
    CITY_TOTAL_DISTANCE((short) 10, "city_total_distance"),
    USER_MAX_SPEED((short) 11, "user_max_speed"),
    COUNTRY_MAX_SPEED((short) 12, "country_max_speed"),
    CITY_MAX_SPEED((short) 13, "city_max_speed");

    /**
     * Filled once in the static block, keyed by wire name such as city_id.
     */
    private static final Map fieldsByName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static {
        // Runs after all constants are constructed, so each getFieldName already holds its name.
        for (WeeklySummaryField field : EnumSet.allOf(WeeklySummaryField.class)) {
            fieldsByName.put(field.getFieldName(), field);
        }
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Maps ids 1 to 13 to constants in declaration order; any other id, including 0 or a negative
     * one, yields null.
     */
    public static WeeklySummaryField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return TIME;
            case 2:
                return CITY_ID;
            case 3:
                return TOTAL_DISTANCES;
            case 4:
                return TOTAL_TIMES;
            case 5:
                return USER_TOTAL_TIME;
            case 6:
                return COUNTRY_TOTAL_TIME;
            case 7:
                return CITY_TOTAL_TIME;
            case 8:
                return USER_TOTAL_DISTANCE;
            case 9:
                return COUNTRY_TOTAL_DISTANCE;
            case 10:
                return CITY_TOTAL_DISTANCE;
            case 11:
                return USER_MAX_SPEED;
            case 12:
                return COUNTRY_MAX_SPEED;
            case 13:
                return CITY_MAX_SPEED;
            default:
                return null;
        }
    }

    WeeklySummaryField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }
}
