/*
 * Maps the three wire field ids of the reply struct to constants that carry each id and its field
 * name, as TFieldIdEnum requires for id and name lookups.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MarkAllViolationsReadResultField implements TFieldIdEnum {
    SEE((short) 1, "see"),
    UE((short) 2, "ue"),
    AE((short) 3, "ae");
    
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
        // Runs after all three constants exist and indexes each by its wire name.
        for (MarkAllViolationsReadResultField field : EnumSet.allOf(MarkAllViolationsReadResultField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private MarkAllViolationsReadResultField(short thriftId, String name) {
        this.thriftId = thriftId;
        this.name = name;
    }

    /**
     * Returns null for any id other than 1, 2 or 3; callers such as fieldForId pass that null on.
     */
    public static MarkAllViolationsReadResultField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return SEE;
            case 2:
                return UE;
            case 3:
                return AE;
            default:
                return null;
        }
    }
}
