/*
 * Names the single wire field of the argument struct, pairing it with Thrift id 1 and its name for
 * TFieldIdEnum lookups.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MergeUserArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "session_id");
    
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
        // Indexes the constant by its wire name once the enum is initialized.
        for (MergeUserArgsField field : EnumSet.allOf(MergeUserArgsField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private MergeUserArgsField(short thriftId, String name) {
        this.thriftId = thriftId;
        this.name = name;
    }

    /**
     * Returns SESSION_ID for id 1 and null for every other id.
     */
    public static MergeUserArgsField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return SESSION_ID;
            default:
                return null;
        }
    }
}
