/*
 * Maps the two DeleteSegmentArgs fields to their Thrift ids and wire names so generic Thrift code
 * can resolve an id to a constant. The static block fills BY_NAME with the constants keyed by
 * field name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DeleteSegmentArgsField
    implements TFieldIdEnum
{
    SESSION_ID(((short) (1)), "session_id"),
    SEG_ID(((short) (2)), "seg_id");

    private static final Map BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private DeleteSegmentArgsField(short thriftId, String fieldName)
    {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Only ids 1 and 2 resolve; every other id returns null.
     */
    public static DeleteSegmentArgsField findByThriftId(int fieldId)
    {
        switch (fieldId)
        {
        default:
            return null;

        case 1:
            return SESSION_ID;

        case 2:
            return SEG_ID;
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
        for (DeleteSegmentArgsField field : EnumSet.allOf(DeleteSegmentArgsField.class))
        {
            BY_NAME.put(field.getFieldName(), field);
        }
    }
}
