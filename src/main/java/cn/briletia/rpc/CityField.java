/*
 * Pairs each of its eleven constants with a Thrift field id and a wire name, and resolves ids back
 * to constants through findByThriftId. Ids run 1 through 7 and then 10 through 13, and no constant
 * uses 8 or 9.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum CityField implements TFieldIdEnum {
    ID((short) 1, "id"),
    NAME((short) 2, "name"),
    VEHICLE_NUM_LIMITS((short) 3, "vehicle_num_limits"),
    ENGINE_LENGTH((short) 4, "engine_length"),
    BODY_LENGTH((short) 5, "body_length"),
    LICENCE_PREFIX((short) 6, "licence_prefix"),
    CITY_STATUS((short) 7, "city_status"),
    PROVINCE_PINYIN((short) 10, "province_pinyin"),
    PROVINCE_NAME((short) 11, "province_name"),
    CITY_PINYIN((short) 12, "city_pinyin"),
    PARKING_VIOLATION_ADDRESS_AVALIABLE((short) 13, "parking_violation_address_avaliable");

    /**
     * Filled once in the static block, keyed by each constant's wire name such as "city_status". A
     * duplicate name would overwrite the earlier entry.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        Iterator iterator = EnumSet.allOf(CityField.class).iterator();
        while (iterator.hasNext()) {
            CityField field = (CityField) iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private CityField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Returns null for any id without a constant, including 8, 9 and anything below 1 or above 13,
     * so callers must handle a null result.
     */
    public static CityField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return ID;
            case 2:
                return NAME;
            case 3:
                return VEHICLE_NUM_LIMITS;
            case 4:
                return ENGINE_LENGTH;
            case 5:
                return BODY_LENGTH;
            case 6:
                return LICENCE_PREFIX;
            case 7:
                return CITY_STATUS;
            case 10:
                return PROVINCE_PINYIN;
            case 11:
                return PROVINCE_NAME;
            case 12:
                return CITY_PINYIN;
            case 13:
                return PARKING_VIOLATION_ADDRESS_AVALIABLE;
            default:
                return null;
        }
    }

    /**
     * Returns the id given in the constant's declaration, e.g. 10 for PROVINCE_PINYIN, the same
     * number findByThriftId maps back to it.
     */
    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
