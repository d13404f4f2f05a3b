/*
 * Names the three slots of the single-violation result, mapping field ids 0, 1 and 2 to SUCCESS,
 * SEE and AE. findByThriftId returns null for any other id, so callers must handle that case. The
 * static block indexes each constant by its wire name in BY_NAME.
 */
package cn.briletia.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum QueryViolationResultField implements TFieldIdEnum {
    SUCCESS((short)0, "success"),
    SEE((short)1, "see"),
    AE((short)2, "ae");

    /**
     * Keys are wire names such as "see", filled once when the enum initializes.
     */
    private static final Map BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    private QueryViolationResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public static QueryViolationResultField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 0:
                return SUCCESS;
            case 1:
                return SEE;
            case 2:
                return AE;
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
        Iterator iterator = EnumSet.allOf(QueryViolationResultField.class).iterator();

        while(iterator.hasNext()) {
            QueryViolationResultField field = (QueryViolationResultField)iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }

    }
}
