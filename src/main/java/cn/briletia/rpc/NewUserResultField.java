/*
 * Enumerates the seven slots of NewUserResult, each with its wire number and name, and resolves a
 * wire number back to its constant for NewUserResult.fieldForId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum NewUserResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    DMUE((short) 1, "dmue"),
    DUE((short) 2, "due"),
    SEE((short) 3, "see"),
    MUE((short) 4, "mue"),
    MPE((short) 5, "mpe"),
    AE((short) 6, "ae");

    /**
     * Declared before the static block, so the map already exists when the loop fills it with each
     * constant under its wire name.
     */
    private static final Map byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        for (NewUserResultField field : EnumSet.allOf(NewUserResultField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private NewUserResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Any number outside 0 to 6 yields null, for example 7 or -1.
     */
    public static NewUserResultField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            case 1:
                return DMUE;
            case 2:
                return DUE;
            case 3:
                return SEE;
            case 4:
                return MUE;
            case 5:
                return MPE;
            case 6:
                return AE;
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
