/*
 * Maps the three ChangeTransmodeArgs fields to their Thrift ids and wire names, which lets generic
 * Thrift code turn an id into a field constant. The static block also indexes the constants by
 * field name in BY_NAME.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChangeTransmodeArgsField
    implements TFieldIdEnum
{
    SESSION_ID(((short) (1)), "session_id"),
    SEG_ID(((short) (2)), "seg_id"),
    NEW_MODE(((short) (3)), "new_mode");

    private static final Map BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private ChangeTransmodeArgsField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Any id other than 1 to 3 returns null, which is how fieldForId reports a field it does not
     * know.
     */
    public static ChangeTransmodeArgsField findByThriftId(int fieldId)
    {
        switch (fieldId)
        {
        default:
            return null;

        case 1:
            return SESSION_ID;

        case 2:
            return SEG_ID;

        case 3:
            return NEW_MODE;
        }
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName()
    {
        return fieldName;
    }

    static 
    {
        for (ChangeTransmodeArgsField field : EnumSet.allOf(ChangeTransmodeArgsField.class))
        {
            BY_NAME.put(field.getFieldName(), field);
        }
    }
}
