/*
 * Lists the two fields of query_vehicles_types_result, success at id 0 and ae at id 1. It serves
 * id lookup and supplies the EnumMap keys of the struct's metadata.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryVehiclesTypesResultField implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    AE((short)1, "ae");

    private final short thriftId;
    private final String fieldName;

    /**
     * Keyed by field name and filled by the static block below.
     */
    private static final Map<String, QueryVehiclesTypesResultField> byName = new HashMap<String, QueryVehiclesTypesResultField>();

    static {
        // Must follow the byName initializer, because statics run in text order after the
        // constants.
        for (QueryVehiclesTypesResultField field : EnumSet.allOf(QueryVehiclesTypesResultField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    QueryVehiclesTypesResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Only 0 and 1 map to constants. Any other id, such as 2, returns null.
     */
    public static QueryVehiclesTypesResultField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 0: // SUCCESS
                return SUCCESS;
            case 1: // AE
                return AE;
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
