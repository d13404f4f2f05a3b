/*
 * Names the three query argument fields with their wire ids 1 to 3 and wire names.
 * QueryDaySummaryListArgs uses it for fieldForId, isSet and its metadata map.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryDaySummaryListArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "session_id"),
    COUNT((short) 2, "count"),
    MAX_TIME((short) 3, "max_time");

    /**
     * Keyed by wire name, for example "max_time" maps to MAX_TIME. It is filled once when the enum
     * class initialises.
     */
    private static final Map<String, QueryDaySummaryListArgsField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        // Iterates every constant, so a new constant gets its name entry without any change here.
        BY_NAME = new HashMap();
        Iterator iterator = EnumSet.allOf(QueryDaySummaryListArgsField.class).iterator();
        while (iterator.hasNext()) {
            QueryDaySummaryListArgsField field = (QueryDaySummaryListArgsField) iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    /**
     * Uses a fixed switch rather than a table. Any id other than 1, 2 or 3, including 0 and
     * negatives, returns null, which callers must handle.
     */
    public static QueryDaySummaryListArgsField findByThriftId(int thriftId) {
        switch (thriftId) {
            case 1:
                return SESSION_ID;
            case 2:
                return COUNT;
            case 3:
                return MAX_TIME;
            default:
                return null;
        }
    }

    private QueryDaySummaryListArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
