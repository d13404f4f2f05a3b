/*
 * Maps the reply struct's wire ids 1 to 3 and its names see, ue and ae to constants, letting
 * AddSuccessShareResult turn ids into typed field keys.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AddSuccessShareResultField implements TFieldIdEnum {
    SEE((short) 1, "see"),
    UE((short) 2, "ue"),
    AE((short) 3, "ae");

    private final short thriftId;
    private final String fieldName;
    /**
     * Built at class load from every constant, keyed by field name.
     */
    private static final Map BY_NAME = new HashMap();

    static {
        for (AddSuccessShareResultField field : EnumSet.allOf(AddSuccessShareResultField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    AddSuccessShareResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Any id outside 1 to 3 falls through the switch and returns null.
     */
    public static AddSuccessShareResultField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return SEE;
            case 2:
                return UE;
            case 3:
                return AE;
        }
        return null;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

}
