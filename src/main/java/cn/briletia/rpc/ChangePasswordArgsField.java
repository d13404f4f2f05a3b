/*
 * Single-constant enum naming field 1, change_pwd, of the change_password arguments. It keys the
 * metadata map and tells isSet which field to test.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChangePasswordArgsField implements TFieldIdEnum {
    CHANGE_PWD((short) 1, "change_pwd");
    
    /**
     * Name-to-constant map, filled in the static block from every constant's field name.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        for (ChangePasswordArgsField changePasswordArgsField : EnumSet.allOf(ChangePasswordArgsField.class)) {
            BY_NAME.put(changePasswordArgsField.getFieldName(), changePasswordArgsField);
        }
    }

    ChangePasswordArgsField(short s, String str) {
        this.thriftId = s;
        this.fieldName = str;
    }

    /**
     * Returns null for any id but 1. Passing that on through isSet(TFieldIdEnum) reaches isSetField and throws
     * IllegalArgumentException.
     */
    public static ChangePasswordArgsField findByThriftId(int i) {
        switch (i) {
            case 1:
                return CHANGE_PWD;
            default:
                return null;
        }
    }

    /**
     * The id returned here must stay equal to the id in CHANGE_PWD_FIELD_DESC and in the read
     * switch.
     */
    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
