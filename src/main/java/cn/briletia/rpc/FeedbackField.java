/*
 * Maps Feedback's two wire field ids, 1 for content and 2 for contact, to enum constants that
 * carry their names. findByThriftId serves lookups by id, and the static block indexes every
 * constant by name in byName.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum FeedbackField implements TFieldIdEnum {
    CONTENT((short)1, "content"),
    CONTACT((short)2, "contact");

    private static final Map byName = new HashMap();
    /**
     * Stored as a short to match the field id type Thrift uses in TField.
     */
    private final short thriftId;
    private final String fieldName;

    /**
     * Returns null for unknown ids such as 0 or 3, which Feedback.fieldForId passes straight back.
     */
    public static FeedbackField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1:
                return CONTENT;
            case 2:
                return CONTACT;
            default:
                return null;
        }
    }

    private FeedbackField(short thriftId, String fieldName) {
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
        EnumSet sr = EnumSet.allOf(FeedbackField.class);
        Iterator iterator = sr.iterator();

        while(iterator.hasNext()) {
            FeedbackField s = (FeedbackField)iterator.next();
            byName.put(s.getFieldName(), s);
        }

    }
}
