/*
 * Maps the six fields of a query request to their Thrift field ids and wire names so protocol code
 * can find a field by number. Each constant holds a short id and a name. fromCode turns a wire id
 * back into a constant, and a static block indexes every constant by name when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryRequestField implements TFieldIdEnum {
    VEHICLE_ID((short) 1, "vehicle_id"),
    STATUS((short) 2, "status"),
    PAGE((short) 3, "page"),
    NEW_VIOLATIONS((short) 10, "new_violations"),
    SYNCHRONOUS((short) 20, "synchronous"),
    MAX_VIOLATION_ID((short) 21, "max_violation_id");

    /**
     * Filled once in the static block, keyed by wire name, with one entry per constant.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;

    private final short id;

    static {
        for (QueryRequestField queryRequestField : EnumSet.allOf(QueryRequestField.class)) {
            BY_NAME.put(queryRequestField.getFieldName(), queryRequestField);
        }
    }

    private QueryRequestField(short id, String fieldName) {
        this.id = id;
        this.fieldName = fieldName;
    }

    /**
     * Covers only ids 1, 2, 3, 10, 20 and 21; any other number, such as 4, gives null.
     */
    public static QueryRequestField fromCode(int i) {
        switch (i) {
            case 1:
                return VEHICLE_ID;
            case 2:
                return STATUS;
            case 3:
                return PAGE;
            case 10:
                return NEW_VIOLATIONS;
            case 20:
                return SYNCHRONOUS;
            case 21:
                return MAX_VIOLATION_ID;
            default:
                return null;
        }
    }

    public short getThriftFieldId() {
        return id;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
