/*
 * Maps the wire ids 1, 2 and 3 of the check-point query arguments to enum constants, each carrying
 * its short id and wire name, and resolves ids back to constants for read-side lookups.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryCheckPointsArgsField implements TFieldIdEnum {
    SESSION_ID((short)1, "session_id"),
    CITY_ID((short)2, "city_id"),
    LAST_QUERY_TIME((short)3, "last_query_time");

    /**
     * Indexes every constant by its wire name, filled once at class initialisation from
     * EnumSet.allOf.
     */
    private static final Map<String, QueryCheckPointsArgsField> byName = new HashMap<String, QueryCheckPointsArgsField>();

    static {
        for (QueryCheckPointsArgsField f : EnumSet.allOf(QueryCheckPointsArgsField.class))
            byName.put(f.getFieldName(), f);
    }

    private final short thriftId;
    private final String fieldName;

    QueryCheckPointsArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Returns null for any id outside 1 to 3, such as 0 or 4, so callers must handle a missing
     * field.
     */
    public static QueryCheckPointsArgsField findByThriftId(int fieldId) {
        QueryCheckPointsArgsField fields = null;
        switch (fieldId) {
            case 1: // SESSION_ID
                fields = SESSION_ID;
                break;
            case 2: // CITY_ID
                fields = CITY_ID;
                break;
            case 3: // LAST_QUERY_TIME
                fields = LAST_QUERY_TIME;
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
