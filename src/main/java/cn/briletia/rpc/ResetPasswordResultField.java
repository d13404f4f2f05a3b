/*
 * Lists the three slots of ResetPasswordResult with their wire numbers 1 to 3 and names, and maps
 * a number back to its constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResetPasswordResultField implements TFieldIdEnum {
    SEE((short) 1, "see"),
    TMPRE((short) 2, "tmpre"),
    AE((short) 3, "ae");

    private static final Map byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        // byName is created before this block runs, and each constant is stored under its wire
        // name, such as tmpre.
        for (ResetPasswordResultField field : EnumSet.allOf(ResetPasswordResultField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private ResetPasswordResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * 0, negative numbers and any number above 3 give null.
     */
    public static ResetPasswordResultField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return SEE;
            case 2:
                return TMPRE;
            case 3:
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
