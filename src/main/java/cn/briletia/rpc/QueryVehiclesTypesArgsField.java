/*
 * Lists the single field of query_vehicles_types_args, id 1 named brand_id. It serves id lookup
 * and supplies the key of the struct's metadata map.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps wire id 1 to brand_id. findByThriftId returns null for every other id, and fieldForId passes
 * that null on.
 */
public enum QueryVehiclesTypesArgsField implements TFieldIdEnum {
    BRAND_ID((short)1, "brand_id");

    private final short thriftId;
    private final String fieldName;

    /**
     * Filled by the static block from each constant's field name.
     */
    private static final Map<String, QueryVehiclesTypesArgsField> byName = new HashMap<String, QueryVehiclesTypesArgsField>();

    static {
        // Must come after the byName initializer, because statics run in text order and byName
        // would still be null before it.
        for (QueryVehiclesTypesArgsField field : EnumSet.allOf(QueryVehiclesTypesArgsField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    QueryVehiclesTypesArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Any id other than 1 reaches the default and yields null, including 0 and negatives.
     */
    public static QueryVehiclesTypesArgsField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1: // BRAND_ID
                return BRAND_ID;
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
