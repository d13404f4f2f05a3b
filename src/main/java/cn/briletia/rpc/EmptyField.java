/*
 * Declares a field-id enum with no constants, for a Thrift struct that carries no fields. Its
 * lookup map stays empty and fromId returns null for every id, so a reader skips whatever arrives.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum EmptyField implements TFieldIdEnum {
    ;
    private final static Map nameToField = new HashMap();
    private String fieldName;
    private short thriftId;

    static {
        for(EmptyField field : EnumSet.allOf(EmptyField.class)) {
            nameToField.put(field.getFieldName(), field);
        }
    }

    public static EmptyField fromId(int fieldId) {
        switch(fieldId) {
            default:
                return null;
        }
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
}
