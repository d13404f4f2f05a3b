/*
 * Names the two fields of the multi-violation query arguments, SESSION_ID at id 1 and REQ at id 2,
 * each with its wire name. findByThriftId maps those ids to constants and returns null for any
 * other id. The static block registers every constant by name in BY_NAME.
 */
package cn.briletia.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum QueryViolationsArgsField implements TFieldIdEnum {
    SESSION_ID((short)1, "session_id"),
    REQ((short)2, "req");

    /**
     * Name-to-constant index built once from EnumSet.allOf in the static block.
     */
    private static final Map BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private QueryViolationsArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static QueryViolationsArgsField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1:
                return SESSION_ID;
            case 2:
                return REQ;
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

    static {
        Iterator iterator = EnumSet.allOf(QueryViolationsArgsField.class).iterator();

        while(iterator.hasNext()) {
            QueryViolationsArgsField field = (QueryViolationsArgsField)iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }

    }
}
