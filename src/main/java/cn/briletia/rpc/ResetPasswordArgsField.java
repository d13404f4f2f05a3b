/*
 * Names the single field of ResetPasswordArgs, with wire number 1 and name reset_pwd, and maps a
 * wire number back to it.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResetPasswordArgsField implements TFieldIdEnum {
    RESET_PWD((short) 1, "reset_pwd");

    private static final Map byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        // Runs after the constant is built and after byName is created, so the loop fills a map
        // that already exists.
        for (ResetPasswordArgsField field : EnumSet.allOf(ResetPasswordArgsField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private ResetPasswordArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Every number but 1 gives null, for example 0.
     */
    public static ResetPasswordArgsField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return RESET_PWD;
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
