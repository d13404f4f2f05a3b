/*
 * Maps the three ChangeTransmodeResult fields to their Thrift ids and wire names so generic Thrift
 * code can resolve an id to a constant. The static block also indexes the constants by field name
 * in BY_NAME.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ChangeTransmodeResultField
    implements TFieldIdEnum
{
    SEE(((short) (1)), "see"),
    UE(((short) (2)), "ue"),
    AE(((short) (3)), "ae");

    private static final Map BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private ChangeTransmodeResultField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Ids 1, 2 and 3 map to SEE, UE and AE; any other id returns null.
     */
    public static ChangeTransmodeResultField findByThriftId(int fieldId)
    {
        switch (fieldId)
        {
        default:
            return null;

        case 1:
            return SEE;

        case 2:
            return UE;

        case 3:
            return AE;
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
        for (ChangeTransmodeResultField field : EnumSet.allOf(ChangeTransmodeResultField.class))
        {
            BY_NAME.put(field.getFieldName(), field);
        }
    }
}
