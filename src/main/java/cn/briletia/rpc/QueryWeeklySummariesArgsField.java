/*
 * Enumerates the four request fields, each with its Thrift field id and wire name, and resolves a
 * numeric id back to a constant for QueryWeeklySummariesArgs.fieldForId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryWeeklySummariesArgsField implements TFieldIdEnum
{

    /**
     * Ids 1 to 4 must stay in step with the field descriptors and read cases in
     * QueryWeeklySummariesArgs.
     */
    SESSION_ID((short) 1, "session_id"), TIME((short) 2, "time"), CITY_ID((short) 3, "city_id"), COUNT(
            (short) 4, "count");

    /**
     * Name-to-constant index, filled once by the static block below from every constant's field
     * name.
     */
    private static final Map byName = new HashMap();

    static {
        for (QueryWeeklySummariesArgsField field : EnumSet
                .allOf(QueryWeeklySummariesArgsField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short thriftCode;

    private final String thriftName;

    QueryWeeklySummariesArgsField(short thriftCode, String fieldName)
    {
        this.thriftCode = thriftCode;
        this.thriftName = fieldName;
    }

    /**
     * Returns null for any id other than 1 to 4, so callers must handle unknown ids themselves.
     */
    public static QueryWeeklySummariesArgsField findByThriftId(int fieldId)
    {
        QueryWeeklySummariesArgsField result = null;
        switch (fieldId)
        {
            case 1: // SESSION_ID
                result = SESSION_ID;
                break;
            case 2: // TIME
                result = TIME;
                break;
            case 3: // CITY_ID
                result = CITY_ID;
                break;
            case 4: //COUNT
                result = COUNT;
                break;
        }
        return result;
    }

    public short getThriftFieldId() {
        return thriftCode;
    }

    public String getFieldName()
    {
        return this.thriftName;
    }

}
