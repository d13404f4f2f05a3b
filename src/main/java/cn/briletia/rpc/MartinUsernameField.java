/*
 * Defines no constants and serves as the field-id enum for DuplicateMartinUsernameException, which
 * has no fields. findByThriftId returns null for every id, and the static block leaves byName
 * empty.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum MartinUsernameField implements TFieldIdEnum {
    ;

    private static final Map byName = new HashMap();
    private String fieldName;
    private short thriftId;

    public static MartinUsernameField findByThriftId(int fieldId) {
        switch(fieldId) {
            default:
                return null;
        }
    }

    private MartinUsernameField() {
    }

    /**
     * No instance exists to call this on, and thriftId is never assigned.
     */
    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    static {
        EnumSet sr = EnumSet.allOf(MartinUsernameField.class);
        Iterator iterator = sr.iterator();

        while(iterator.hasNext()) {
            MartinUsernameField s = (MartinUsernameField)iterator.next();
            byName.put(s.getFieldName(), s);
        }

    }
}
