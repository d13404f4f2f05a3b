/*
 * Enumerates the four response fields with their Thrift ids 0 to 3 and wire names, and maps an id
 * back to its constant for QueryWeeklySummariesResult.fieldForId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryWeeklySummariesResultField implements TFieldIdEnum
{

    /**
     * Ids must match the descriptors and read cases in QueryWeeklySummariesResult; success is the
     * one field with id 0.
     */
    SUCCESS((short) 0, "success"), SEE((short) 1, "see"), UE((short) 2, "ue"), AE(
            (short) 3, "ae");

    /**
     * Name-to-constant index, filled once by the static block from every constant's field name.
     */
    private static final Map byName = new HashMap();

    static {
        for (QueryWeeklySummariesResultField field : EnumSet
                .allOf(QueryWeeklySummariesResultField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short thriftCode;

    private final String thriftName;

    QueryWeeklySummariesResultField(short thriftCode, String fieldName)
    {
        this.thriftCode = thriftCode;
        this.thriftName = fieldName;
    }

    /**
     * Any id outside 0 to 3, including a negative one, returns null. The last case needs no break
     * because nothing follows it.
     */
    public static QueryWeeklySummariesResultField findByThriftId(int fieldId)
    {
        QueryWeeklySummariesResultField result = null;
        switch (fieldId)
        {
            case 0: // SUCCESS
                result = SUCCESS;
                break;
            case 1: // SEE
                result = SEE;
                break;
            case 2: // UE
                result = UE;
                break;
            case 3: // AE
                result = AE;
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
