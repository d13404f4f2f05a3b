/*
 * Lists the single field of query_vehicles_args, pairing wire id 1 with the name session_id, and
 * exposes both through the Thrift field interface.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps wire id 1 to session_id. findByThriftId returns null for any other id, and fieldForId passes
 * that null on unchanged.
 */
public enum QueryVehiclesArgsField implements TFieldIdEnum {
    SESSION_ID((short)1, "session_id");

    private final short thriftId;
    private final String fieldName;

    /**
     * Keyed by field name and filled once by the static block below.
     */
    private static final Map<String, QueryVehiclesArgsField> byName = new HashMap<String, QueryVehiclesArgsField>();

    static {
        // This loop must follow the byName initializer, because static initializers run in text
        // order after the constants. Placed earlier, byName would still be null here.
        for (QueryVehiclesArgsField field : EnumSet.allOf(QueryVehiclesArgsField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    QueryVehiclesArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Takes an int, so 0, negatives and values outside the short range all fall through to null.
     */
    public static QueryVehiclesArgsField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1: // SESSION_ID
                return SESSION_ID;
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
