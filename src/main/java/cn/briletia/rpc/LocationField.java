/*
 * Maps the five Thrift field ids of the location struct, 1 through 5, to enum constants, each
 * holding its numeric id and wire name. fromId resolves an incoming id to a constant, and
 * LocationInfo uses it for field lookup.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LocationField implements TFieldIdEnum {
    ID((short) 1, "id"),
    LATITUDE((short) 2, "latitude"),
    LONGITUDE((short) 3, "longitude"),
    ADDRESS((short) 4, "address"),
    REMARK((short) 5, "remark");

    /**
     * The static block below fills this once from every constant, keyed by wire name, so
     * "latitude" maps to LATITUDE.
     */
    private final static Map nameToField = new HashMap();
    private final short thriftId;

    static {
        for(LocationField field : EnumSet.allOf(LocationField.class)) {
            nameToField.put(field.getFieldName(), field);
        }
    }

    private final String fieldName;

    private LocationField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Ids outside 1..5 return null rather than throwing.
     */
    public static LocationField fromId(int fieldId) {
        switch(fieldId) {
            case 1:
                return ID;
            case 2:
                return LATITUDE;
            case 3:
                return LONGITUDE;
            case 4:
                return ADDRESS;
            case 5:
                return REMARK;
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
