/*
 * Names the five exception fields of the change_password result by wire id and field name.
 * findByThriftId maps ids 1 to 5 to these constants, which then key the metadata map and select
 * the field tested by isSet.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChangePasswordResultField implements TFieldIdEnum {
    SEE((short) 1, "see"),
    NE((short) 2, "ne"),
    WUOPE((short) 3, "wuope"),
    MPE((short) 4, "mpe"),
    AE((short) 5, "ae");
    
    /**
     * Name-to-constant map, filled in the static block from each constant's field name.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        for (ChangePasswordResultField changePasswordResultField : EnumSet.allOf(ChangePasswordResultField.class)) {
            BY_NAME.put(changePasswordResultField.getFieldName(), changePasswordResultField);
        }
    }

    ChangePasswordResultField(short s, String str) {
        this.thriftId = s;
        this.fieldName = str;
    }

    /**
     * Returns null for any id outside 1 to 5. isSet then fails in isSetField with
     * IllegalArgumentException.
     */
    public static ChangePasswordResultField findByThriftId(int i) {
        switch (i) {
            case 1:
                return SEE;
            case 2:
                return NE;
            case 3:
                return WUOPE;
            case 4:
                return MPE;
            case 5:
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
