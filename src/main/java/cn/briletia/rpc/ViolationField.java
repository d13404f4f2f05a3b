/*
 * Identifies the fourteen fields of a violation record by Thrift field id and wire name, so
 * protocol code can turn a numeric id read from a stream into an enum constant. Each constant
 * pairs a short id from 1 to 14 with its snake_case name. fromId resolves ids, and the static
 * block indexes the same constants by name.
 */
package cn.briletia.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum ViolationField implements TFieldIdEnum {
    ID((short) 1, "id"),
    VEHICLE_ID((short) 2, "vehicle_id"),
    CHECK_POINT((short) 3, "check_point"),
    VIOLATION_TYPE((short) 4, "violation_type"),
    VIOLATION_TIME((short) 5, "violation_time"),
    VIOLATION_FINE((short) 6, "violation_fine"),
    IS_READ((short) 7, "is_read"),
    VIOLATION_STATUS((short) 8, "violation_status"),
    VIOLATION_ADDRESS((short) 9, "violation_address"),
    VIOLATION_LATITUDE((short) 10, "violation_latitude"),
    VIOLATION_LONGITUDE((short) 11, "violation_longitude"),
    VIOLATION_POINTS((short) 12, "violation_points"),
    VIOLATION_COUNT((short) 13, "violation_count"),
    MODIFIABLE((short) 14, "modifiable");
    /**
     * Filled once at class load with every constant, keyed by its wire name, so "vehicle_id" maps
     * to VEHICLE_ID.
     */
    private static final Map byName = new HashMap();
    private final String fieldName;
    private final short thriftId;
    
    static {
        // EnumSet.allOf visits the constants in declaration order, so the map holds all fourteen
        // after this loop.
        for (ViolationField field : EnumSet.allOf(ViolationField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private ViolationField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }
    
    /**
     * Ids outside 1 to 14, including 0 and negatives, return null rather than throwing, which
     * leaves the caller to decide how to treat an unknown field.
     */
    public static ViolationField fromId(int id) {
        ViolationField field;
        switch (id) {
        case 1:
            field = ID;
            break;
        case 2:
            field = VEHICLE_ID;
            break;
        case 3:
            field = CHECK_POINT;
            break;
        case 4:
            field = VIOLATION_TYPE;
            break;
        case 5:
            field = VIOLATION_TIME;
            break;
        case 6:
            field = VIOLATION_FINE;
            break;
        case 7:
            field = IS_READ;
            break;
        case 8:
            field = VIOLATION_STATUS;
            break;
        case 9:
            field = VIOLATION_ADDRESS;
            break;
        case 10:
            field = VIOLATION_LATITUDE;
            break;
        case 11:
            field = VIOLATION_LONGITUDE;
            break;
        case 12:
            field = VIOLATION_POINTS;
            break;
        case 13:
            field = VIOLATION_COUNT;
            break;
        case 14:
            field = MODIFIABLE;
            break;
        default:
            field = null;
            break;
        }
        return field;
    }
    
    /**
     * Gives the id passed to the constructor, which is the same number fromId maps back to this
     * constant; for example, VIOLATION_FINE gives 6.
     */
    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
