/*
 * Declares a field-id enum with no constants, so the static loop puts nothing into CODE_MAP,
 * forValue returns null for every id, and no non-null ReasonCode can exist;
 * TooManyPasswordResetException uses it as its field enum.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ReasonCode implements TFieldIdEnum {
    ;

    private String label;
    private short thriftId;
    private static final Map CODE_MAP = new HashMap();

    static {
        for (ReasonCode code : EnumSet.allOf(ReasonCode.class)) {
            CODE_MAP.put(code.getFieldName(), code);
        }
    }

    public static ReasonCode forValue(int fieldId) {
        switch (fieldId) {
            default:
                return null;
        }
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.label;
    }
}
