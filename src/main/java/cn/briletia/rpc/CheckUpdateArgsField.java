/*
 * Lists the single field of the update-check arguments, session_id at Thrift id 1, and resolves
 * ids back to it.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum CheckUpdateArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "session_id");
    
    /**
     * Name-to-constant map, filled once at enum initialisation with the one constant.
     */
    private static final Map byName;
    private final String fieldName;
    private final short thriftId;

    static {
        byName = new HashMap();
        Iterator it = EnumSet.allOf(CheckUpdateArgsField.class).iterator();
        while (it.hasNext()) {
            CheckUpdateArgsField checkUpdateArgsField = (CheckUpdateArgsField) it.next();
            byName.put(checkUpdateArgsField.getFieldName(), checkUpdateArgsField);
        }
    }

    /**
     * Stores the id and wire name that getThriftFieldId and getFieldName return.
     */
    private CheckUpdateArgsField(short s, String str) {
        this.thriftId = s;
        this.fieldName = str;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Id 1 returns SESSION_ID; any other int, such as 0 or 2, returns null.
     */
    public static CheckUpdateArgsField findByThriftId(int i) {
        CheckUpdateArgsField checkUpdateArgsField = null;
        switch (i) {
            case 1:
                checkUpdateArgsField = SESSION_ID;
                break;
        }
        return checkUpdateArgsField;
    }
}
