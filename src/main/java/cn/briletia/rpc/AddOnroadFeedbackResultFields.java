/*
 * Maps the three reply fields of add_onroad_feedback, see, ue and ae, to Thrift ids 1 to 3,
 * implementing TFieldIdEnum for generic Thrift code.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AddOnroadFeedbackResultFields
        implements TFieldIdEnum
{
    SEE((short) 1, "see"), 

    UE((short) 2, "ue"), 

    AE((short) 3, "ae");

    /**
     * Built once in the static block from every constant, keyed by wire name.
     */
    private static final Map<String, AddOnroadFeedbackResultFields> byName;
    private final short thriftId;
    private final String fieldName;

    static {
        byName = new HashMap<String, AddOnroadFeedbackResultFields>();

        EnumSet<AddOnroadFeedbackResultFields> set = EnumSet.allOf(AddOnroadFeedbackResultFields.class);
        for (AddOnroadFeedbackResultFields field : set) {
            byName.put(field.getFieldName(), field);
        }
    }

    private AddOnroadFeedbackResultFields(short paramShort, String paramString)
    {
        this.thriftId = paramShort;
        this.fieldName = paramString;
    }

    /**
     * Uses a switch on the literal id instead of thriftId, so adding a constant also needs a case
     * here. Ids outside 1 to 3 return null, which the result class's fieldForId passes on
     * unchanged.
     */
    public static AddOnroadFeedbackResultFields findByThriftId(int fieldId) {
        AddOnroadFeedbackResultFields localTracker_info_fields;
        switch (fieldId) {
            case 1:
                localTracker_info_fields = SEE;
                break;
            case 2:
                localTracker_info_fields = UE;
                break;
            case 3:
                localTracker_info_fields = AE;
                break;
            default:
                localTracker_info_fields = null;
        }
        return localTracker_info_fields;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
