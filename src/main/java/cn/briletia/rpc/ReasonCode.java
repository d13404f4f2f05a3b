package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no constants, so CODE_MAP stays empty and forValue returns null for every id.
 */
public enum ReasonCode implements TFieldIdEnum {
    ;

    private String label;
    private static final Map CODE_MAP = new HashMap();

    static {
        for (ReasonCode code : EnumSet.allOf(ReasonCode.class)) {
            CODE_MAP.put(code.getLabel(), code);
        }
    }

    public static ReasonCode forValue(int fieldId) {
        switch (fieldId) {
            default:
                return null;
        }
    }

    public String getLabel() {
        return this.label;
    }
}
