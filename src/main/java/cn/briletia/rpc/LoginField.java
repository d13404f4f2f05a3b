/*
 * Maps the three Thrift field ids of the login struct, 1 to 3, to enum constants holding an id and
 * a wire name. LoginInfo resolves incoming ids through fromId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LoginField implements TFieldIdEnum {
    SESSION_ID((short) 1, "session_id"),
    USERNAME((short) 2, "username"),
    ENCRYPTED_SESSION_ID((short) 3, "encrypted_session_id");

    /**
     * The static block fills this from every constant, keyed by wire name.
     */
    private final static Map nameToField = new HashMap();
    private final short thriftId;

    static {
        for(LoginField field : EnumSet.allOf(LoginField.class)) {
            nameToField.put(field.getFieldName(), field);
        }
    }

    private final String fieldName;

    private LoginField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Any id other than 1, 2 or 3 yields null, so callers must handle an unknown field.
     */
    public static LoginField fromId(int fieldId) {
        switch(fieldId) {
            case 1:
                return SESSION_ID;
            case 2:
                return USERNAME;
            case 3:
                return ENCRYPTED_SESSION_ID;
            default:
                return null;
        }
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
}
