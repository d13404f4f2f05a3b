/*
 * Names the four reply fields of the day-summary query with wire ids 0 to 3. Id 0 is the success
 * value and ids 1 to 3 are the see, ue and ae slots. QueryDaySummaryListResult relies on it for id
 * lookups, isSet and its metadata map.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryDaySummaryListResultField implements TFieldIdEnum {
    SUCCESS((short) 0, "success"),
    SEE((short) 1, "see"),
    UE((short) 2, "ue"),
    AE((short) 3, "ae");

    /**
     * Keyed by wire name, for example "see" maps to SEE. It is built once when the enum class
     * initialises.
     */
    private static final Map<String, QueryDaySummaryListResultField> BY_ID;
    private final String name;
    private final short thriftId;

    static {
        // Covers every constant through EnumSet, so an added constant is included automatically.
        BY_ID = new HashMap();
        Iterator iterator = EnumSet.allOf(QueryDaySummaryListResultField.class).iterator();
        while (iterator.hasNext()) {
            QueryDaySummaryListResultField field = (QueryDaySummaryListResultField) iterator.next();
            BY_ID.put(field.getFieldName(), field);
        }
    }

    /**
     * Only ids 0 to 3 map to a constant. Any other value, including negatives, returns null.
     */
    public static QueryDaySummaryListResultField findByValue(int thriftId) {
        switch (thriftId) {
            case 0:
                return SUCCESS;
            case 1:
                return SEE;
            case 2:
                return UE;
            case 3:
                return AE;
            default:
                return null;
        }
    }

    private QueryDaySummaryListResultField(short thriftId, String name) {
        this.thriftId = thriftId;
        this.name = name;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.name;
    }
}
