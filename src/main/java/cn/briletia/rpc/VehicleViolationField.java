/*
 * Enumerates the struct's wire fields, each pairing a Thrift field id with its wire name, and
 * resolves numeric ids to constants through fromId; VehicleViolationCount uses these constants to
 * report field presence.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VehicleViolationField implements TFieldIdEnum {
    VEHICLE_ID((short) 1, "vehicle_id"),
    UNREADED_IDS((short) 2, "unreaded_ids"),
    UNHANDLED_COUNT((short) 3, "unhandled_count"),
    UNREAD_VIOLATION_POINT((short) 10, "unread_violation_point"),
    UNREAD_VIOLATION_FINE((short) 11, "unread_violation_fine"),
    TOTAL_VIOLATION_PONIT((short) 12, "total_violation_ponit"),
    TOTAL_VIOLATION_FINE((short) 13, "total_violation_fine"),
    UNHANDLED_VIOLATION_POINT((short) 14, "unhandled_violation_point"),
    UNHANDLED_VIOLATION_FINE((short) 15, "unhandled_violation_fine");

    /**
     * Index from wire name to constant, filled in the static block; the names are distinct, so no
     * entry overwrites another.
     */
    private static final Map<String, VehicleViolationField> BY_NAME = new HashMap<>();
    private final short id;
    private final String fieldName;

    static {
        // An enum's static initializer runs after all its constants are built, so allOf sees every
        // constant here.
        final EnumSet<VehicleViolationField> _fields = EnumSet.allOf(VehicleViolationField.class);
        for (VehicleViolationField field : _fields) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private VehicleViolationField(short id, String fieldName) {
        this.id = id;
        this.fieldName = fieldName;
    }

    /**
     * Switches over the declared ids. Any other value, including the gap from 4 to 9 and negative
     * numbers, falls to the default branch and returns null, so callers must handle null.
     */
    public static VehicleViolationField fromId(int fieldId) {
        VehicleViolationField theResult = null;
        switch (fieldId) {
            case 1:
                theResult = VEHICLE_ID;
                break;
            case 2:
                theResult = UNREADED_IDS;
                break;
            case 3:
                theResult = UNHANDLED_COUNT;
                break;
            case 10:
                theResult = UNREAD_VIOLATION_POINT;
                break;
            case 11:
                theResult = UNREAD_VIOLATION_FINE;
                break;
            case 12:
                theResult = TOTAL_VIOLATION_PONIT;
                break;
            case 13:
                theResult = TOTAL_VIOLATION_FINE;
                break;
            case 14:
                theResult = UNHANDLED_VIOLATION_POINT;
                break;
            case 15:
                theResult = UNHANDLED_VIOLATION_FINE;
                break;
            default:
                break;
        }

        return theResult;
    }

    /**
     * Returns the id as declared, which matches the TField ids used in VehicleViolationCount.
     */
    public short getThriftFieldId() {
        return id;
    }

    public String getFieldName() {
        return fieldName;
    }
}
