/*
 * Names the single field of DuplicateException, msg with id 1, and translates a wire id back to
 * that constant. findByThriftId answers by switch, while the static block indexes every constant
 * by its name in byName.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ExceptionField implements TFieldIdEnum {
    MSG((short)1, "msg");

    private static final Map byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    /**
     * Any id other than 1, including 0 and negatives, yields null, which
     * DuplicateException.fieldForId passes through.
     */
    public static ExceptionField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1:
                return MSG;
            default:
                return null;
        }
    }

    private ExceptionField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    static {
        EnumSet sr = EnumSet.allOf(ExceptionField.class);
        Iterator iterator = sr.iterator();

        while(iterator.hasNext()) {
            ExceptionField s = (ExceptionField)iterator.next();
            // Field names are distinct, so no entry is overwritten.
            byName.put(s.getFieldName(), s);
        }

    }
}
