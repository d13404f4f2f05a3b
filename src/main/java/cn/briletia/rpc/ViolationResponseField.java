/*
 * Lists the nine fields of a violation-query reply with their Thrift field ids (1 to 9, one per
 * id) and wire names, which QueryViolationsResp uses for lookups and metadata. fromCode maps a
 * wire id to its constant, and a static block indexes every constant by name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ViolationResponseField implements TFieldIdEnum {
    DATA((short) 1, "data"),
    TOTAL_COUNT((short) 2, "total_count"),
    DATA_TIMESTAMP((short) 3, "data_timestamp"),
    VEHICLE_STATUS((short) 4, "vehicle_status"),
    MESSAGE((short) 5, "message"),
    TOTAL_FINE((short) 6, "total_fine"),
    TOTAL_POINT((short) 7, "total_point"),
    NEW_VIOLATION_COUNT((short) 8, "new_violation_count"),
    PAGE_SIZE((short) 9, "page_size");

    /**
     * Filled in the static block, keyed by wire name, with one entry per constant.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;

    private final short id;

    static {
        for (ViolationResponseField violationResponseField : EnumSet.allOf(ViolationResponseField.class)) {
            BY_NAME.put(violationResponseField.getFieldName(), violationResponseField);
        }
    }

    private ViolationResponseField(short id, String fieldName) {
        this.id = id;
        this.fieldName = fieldName;
    }

    /**
     * Used by QueryViolationsResp.findField and fieldForId; any id outside 1 to 9, such as 10,
     * gives null.
     */
    public static ViolationResponseField fromCode(int i) {
        switch (i) {
            case 1:
                return DATA;
            case 2:
                return TOTAL_COUNT;
            case 3:
                return DATA_TIMESTAMP;
            case 4:
                return VEHICLE_STATUS;
            case 5:
                return MESSAGE;
            case 6:
                return TOTAL_FINE;
            case 7:
                return TOTAL_POINT;
            case 8:
                return NEW_VIOLATION_COUNT;
            case 9:
                return PAGE_SIZE;
            default:
                return null;
        }
    }

    /**
     * This is the id written in each field header of the reply.
     */
    public short getThriftFieldId() {
        return id;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
