/*
 * Maps the two DaySummary wire fields to Thrift ids 1 and 2 and their names, and resolves ids back
 * to constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum DaySummaryField implements TFieldIdEnum {
    TIME((short) 1, "time"),
    DISTANCE((short) 2, "distance");

    /**
     * Filled in the static block, with "time" and "distance" as keys.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        Iterator iterator = EnumSet.allOf(DaySummaryField.class).iterator();
        while (iterator.hasNext()) {
            DaySummaryField field = (DaySummaryField) iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private DaySummaryField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Any id other than 1 or 2, such as 0 or 3, returns null, which DaySummary.fieldForId passes
     * on unchanged.
     */
    public static DaySummaryField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return TIME;
            case 2:
                return DISTANCE;
            default:
                return null;
        }
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
