/*
 * Maps the add_onroad_feedback argument fields to their Thrift ids and wire names, implementing
 * TFieldIdEnum so that generic Thrift code can address the fields by constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum AddOnroadFeedbackArgsFields
        implements TFieldIdEnum
{
    SESSION_ID((short) 1, "session_id"), 

    ONROAD_FEEDBACK((short) 2, "onroad_feedback");

    /**
     * Filled once in the static block with every constant, keyed by wire name; a duplicate name
     * would keep only the last constant.
     */
    private static final Map<String, AddOnroadFeedbackArgsFields> byName;
    private final short thriftId;
    private final String fieldName;

    static {
        byName = new HashMap<String, AddOnroadFeedbackArgsFields>();

        EnumSet<AddOnroadFeedbackArgsFields> set = EnumSet.allOf(AddOnroadFeedbackArgsFields.class);
        for (AddOnroadFeedbackArgsFields field : set) {
            byName.put(field.getFieldName(), field);
        }
    }

    private AddOnroadFeedbackArgsFields(short paramShort, String paramString)
    {
        this.thriftId = paramShort;
        this.fieldName = paramString;
    }

    /**
     * Switches on the literal id rather than on thriftId, so a new constant needs its own case
     * here. Any id other than 1 or 2 yields null.
     */
    public static AddOnroadFeedbackArgsFields findByThriftId(int fieldId) {
        AddOnroadFeedbackArgsFields localTracker_info_fields;
        switch (fieldId) {
            case 1:
                localTracker_info_fields = SESSION_ID;
                break;
            case 2:
                localTracker_info_fields = ONROAD_FEEDBACK;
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
