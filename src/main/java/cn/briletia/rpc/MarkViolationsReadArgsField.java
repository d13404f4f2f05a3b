/*
 * Names the two wire fields of the argument struct, pairing each constant with its Thrift field id
 * and name for TFieldIdEnum lookups.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MarkViolationsReadArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "session_id"),
    VIOLATION_IDS((short) 2, "violation_ids");
    
    private static final Map BY_NAME = new HashMap();
    private final String name;
    private final short thriftId;

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.name;
    }

    static {
        // Runs once the two constants exist and indexes each by its wire name.
        for (MarkViolationsReadArgsField field : EnumSet.allOf(MarkViolationsReadArgsField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private MarkViolationsReadArgsField(short thriftId, String name) {
        this.thriftId = thriftId;
        this.name = name;
    }

    /**
     * Returns null for any id other than 1 or 2, which fieldForId passes straight back to its
     * caller.
     */
    public static MarkViolationsReadArgsField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return SESSION_ID;
            case 2:
                return VIOLATION_IDS;
            default:
                return null;
        }
    }
}
