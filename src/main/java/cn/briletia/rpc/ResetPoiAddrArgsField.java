/*
 * Lists the two request fields with their Thrift ids and wire names, and resolves an id to its
 * constant for ResetPoiAddrArgs.fieldForId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResetPoiAddrArgsField implements TFieldIdEnum
{

    SESSION_ID((short) 1, "session_id"), POI_ID((short) 2, "poi_id");

    /**
     * Name-to-constant index, filled once from every constant's field name.
     */
    private static final Map byName = new HashMap();

    static {
        for (ResetPoiAddrArgsField field : EnumSet
                .allOf(ResetPoiAddrArgsField.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short thriftCode;

    private final String thriftName;

    ResetPoiAddrArgsField(short thriftCode, String fieldName)
    {
        this.thriftCode = thriftCode;
        this.thriftName = fieldName;
    }

    /**
     * Returns null for any id other than 1 or 2. The ids must match the descriptors and read cases
     * in ResetPoiAddrArgs.
     */
    public static ResetPoiAddrArgsField findByThriftId(int fieldId)
    {
        ResetPoiAddrArgsField result = null;
        switch (fieldId)
        {
            case 1: // SESSION_ID
                result = SESSION_ID;
                break;
            case 2: // POI_ID
                result = POI_ID;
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
