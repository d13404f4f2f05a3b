/*
 * Empty field-id enum used by DuplicateUsernameException, whose struct carries no fields. Any id
 * passed to findByThriftId yields null, and the static loop adds nothing to byName.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum UsernameField implements TFieldIdEnum {
    ;

    private static final Map byName = new HashMap();
    /**
     * Never assigned, since no constant exists to run a constructor.
     */
    private String fieldName;
    private short thriftId;

    public static UsernameField findByThriftId(int fieldId) {
        switch(fieldId) {
            default:
                return null;
        }
    }

    private UsernameField() {
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    static {
        EnumSet sr = EnumSet.allOf(UsernameField.class);
        Iterator iterator = sr.iterator();

        while(iterator.hasNext()) {
            UsernameField s = (UsernameField)iterator.next();
            byName.put(s.getFieldName(), s);
        }

    }
}
