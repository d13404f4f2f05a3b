/*
 * Enumerates the five wire fields of a city record, pairing each numeric Thrift field id with its
 * field name. Lookup by id goes through findByThriftId. BY_NAME indexes the same constants by
 * field name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CityField2 implements TFieldIdEnum {
    ID((short) 1, "id"),
    CITY_ID((short) 2, "city_id"),
    NAME((short) 3, "name"),
    LATITUDE((short) 4, "latitude"),
    LONGITUDE((short) 5, "longitude");

    /**
     * Filled once in the static block below. It is keyed by each constant's field name, such as
     * "city_id" for CITY_ID.
     */
    private static final Map BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap();
        for (CityField2 cityField2 : EnumSet.allOf(CityField2.class)) {
            BY_NAME.put(cityField2.getFieldName(), cityField2);
        }
    }

    private CityField2(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Maps ids 1 to 5 to their constants, for example 4 to LATITUDE. Any other id returns null
     * rather than throwing, so callers must check for null.
     */
    public static CityField2 findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return ID;
            case 2:
                return CITY_ID;
            case 3:
                return NAME;
            case 4:
                return LATITUDE;
            case 5:
                return LONGITUDE;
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
}
