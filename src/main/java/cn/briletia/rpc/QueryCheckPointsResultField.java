/*
 * Enumerates the four fields of the check-point query result with ids 0 to 3, so SUCCESS takes id
 * 0, and converts wire ids back to constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryCheckPointsResultField implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    SEE((short)1, "see"),
    UE((short)2, "ue"),
    AE((short)3, "ae");

    /**
     * Indexes every constant by its wire name, filled once at class initialisation from
     * EnumSet.allOf.
     */
    private static final Map<String, QueryCheckPointsResultField> byName = new HashMap<String, QueryCheckPointsResultField>();

    static {
        for (QueryCheckPointsResultField f : EnumSet.allOf(QueryCheckPointsResultField.class))
            byName.put(f.getFieldName(), f);
    }

    private final short thriftId;
    private final String fieldName;

    QueryCheckPointsResultField(short thriftId,
            String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Returns null for any id other than 0 to 3; negative or larger ids never throw.
     */
    public static QueryCheckPointsResultField findByThriftId(int fieldId) {
        QueryCheckPointsResultField fields = null;
        switch (fieldId) {
            case 0: // SUCCESS
                fields = SUCCESS;
                break;
            case 1: // SEE
                fields = SEE;
                break;
            case 2: // UE
                fields = UE;
                break;
            case 3: // AE
                fields = AE;
                break;
            default:
                break;
        }
        return fields;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return fieldName;
    }
}
