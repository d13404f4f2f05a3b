package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Wire ids for the result fields: 0 for success, and 1 to 3 for see, ue and ae, matching the
 * descriptors in QueryVehiclesResult. findByThriftId returns null for any other id.
 */
public enum QueryVehiclesResultField implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    SEE((short)1, "see"),
    UE((short)2, "ue"),
    AE((short)3, "ae");

    private final short thriftId;
    private final String fieldName;

    private static final Map<String, QueryVehiclesResultField> byName = new HashMap<String, QueryVehiclesResultField>();

    static {
        for (QueryVehiclesResultField field : EnumSet.allOf(QueryVehiclesResultField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    QueryVehiclesResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static QueryVehiclesResultField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 0: // SUCCESS
                return SUCCESS;
            case 1: // SEE
                return SEE;
            case 2: // UE
                return UE;
            case 3: // AE
                return AE;
        }
        return null;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return fieldName;
    }
}
