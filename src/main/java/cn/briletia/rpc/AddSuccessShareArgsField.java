/*
 * Maps the argument struct's three wire ids and field names to constants, which
 * AddSuccessShareArgs uses to turn numeric ids into typed field keys.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AddSuccessShareArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "session_id"),
    SHARE_CHANNEL((short) 2, "share_channel"),
    SHARE_INFO((short) 3, "share_info");

    private final short thriftId;
    private final String fieldName;
    /**
     * Filled once at class load with each constant under its field name.
     */
    private static final Map BY_NAME = new HashMap();

    static {
        for (AddSuccessShareArgsField field : EnumSet.allOf(AddSuccessShareArgsField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    AddSuccessShareArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Ids 1 to 3 map to the constants in order; any other id, including 0 or a negative one,
     * returns null.
     */
    public static AddSuccessShareArgsField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return SESSION_ID;
            case 2:
                return SHARE_CHANNEL;
            case 3:
                return SHARE_INFO;
            default:
                return null;
        }
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

}
