/*
 * Enumerates the twelve CheckPoint fields, each pairing the Thrift field id used on the wire with
 * its wire name. findByThriftId turns a numeric id back into a constant for CheckPoint.findField,
 * and a map keyed by wire name is built once when the enum class initialises.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CheckPointField implements TFieldIdEnum {
    ID((short)1, "id"),
    ADDED_TIME((short)2, "added_time"),
    ADDRESS((short)3, "address"),
    LATITUDE((short)4, "latitude"),
    LONGITUDE((short)5, "longitude"),
    NAME((short)6, "name"),
    AREA((short)7, "area"),
    CITY_ID((short)8, "city_id"),
    SPEED_LIMIT((short)9, "speed_limit"),
    TOTAL_VIOLATION_COUNT((short)10, "total_violation_count"),
    RECENT_VIOLATION_COUNT((short)11, "recent_violation_count"),
    DANGEROUS_RATE((short)12, "dangerous_rate");

    /**
     * Keys are wire names such as city_id, not constant names; filled in the static block below.
     */
    private static final Map<String, CheckPointField> FIELDS_BY_NAME = new HashMap<String, CheckPointField>();

    static {
        for(CheckPointField field : EnumSet.allOf(CheckPointField.class)) {
            FIELDS_BY_NAME.put(field.getFieldName(), field);
        }
    }

    /**
     * Maps ids 1 to 12 to their constants by a switch; any other id, including 0 and negatives,
     * returns null.
     */
    public static CheckPointField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1:
                return ID;
            case 2:
                return ADDED_TIME;
            case 3:
                return ADDRESS;
            case 4:
                return LATITUDE;
            case 5:
                return LONGITUDE;
            case 6:
                return NAME;
            case 7:
                return AREA;
            case 8:
                return CITY_ID;
            case 9:
                return SPEED_LIMIT;
            case 10:
                return TOTAL_VIOLATION_COUNT;
            case 11:
                return RECENT_VIOLATION_COUNT;
            case 12:
                return DANGEROUS_RATE;
            default:
                return null;
        }
    }

    /**
     * Equals the id in the matching TField descriptor of CheckPoint.
     */
    private final short thriftId;
    private final String fieldName;

    CheckPointField(short thriftId, String fieldName) {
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
