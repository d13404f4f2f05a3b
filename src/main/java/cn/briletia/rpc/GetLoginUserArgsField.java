/*
 * Single-constant enum for field 1, session_id, of the get_login_user arguments. It keys the
 * metadata map and selects the field tested by isSet.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetLoginUserArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "session_id");
    
    /**
     * Name-to-constant map, filled in the static block from every constant's field name.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        for (GetLoginUserArgsField getLoginUserArgsField : EnumSet.allOf(GetLoginUserArgsField.class)) {
            BY_NAME.put(getLoginUserArgsField.getFieldName(), getLoginUserArgsField);
        }
    }

    GetLoginUserArgsField(short s, String str) {
        this.thriftId = s;
        this.fieldName = str;
    }

    /**
     * Only id 1 resolves. Every other id yields null, which isSet turns into
     * IllegalArgumentException through isSetField.
     */
    public static GetLoginUserArgsField findByThriftId(int i) {
        switch (i) {
            case 1:
                return SESSION_ID;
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
