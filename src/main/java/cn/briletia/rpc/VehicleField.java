/*
 * Enumerates the ten wire fields of Vehicle, pairing each numeric Thrift id with its field name.
 * Vehicle uses findByThriftId in fieldForThriftId and switches over these constants in isSet. It
 * keys its metadata map by them. The ids must match the descriptors and read cases in Vehicle,
 * where the same numbers 1 to 10 appear.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VehicleField implements TFieldIdEnum {
    ID((short) 1, "id"),
    LICENSE_PLATE_NUM((short) 2, "license_plate_num"),
    ENGINE_NUM((short) 3, "engine_num"),
    BODY_NUM((short) 4, "body_num"),
    DRIVING_CITIES((short) 5, "driving_cities"),
    VEHICLE_TYPE((short) 6, "vehicle_type"),
    BRAND_TYPE((short) 7, "brand_type"),
    COMMENT((short) 8, "comment"),
    REGISTRATION_TIME((short) 9, "registration_time"),
    VEHICLE_STATUS((short) 10, "vehicle_status");
    
    /**
     * Built once at class load, mapping each field name, such as "vehicle_status", to its
     * constant.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        // Static initializers run in source order after the constants, and BY_NAME is initialized
        // just above. So both the map and every constant exist when this loop runs.
        for (VehicleField field : EnumSet.allOf(VehicleField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private VehicleField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Ids 1 to 10 map to their constants, for example 9 to REGISTRATION_TIME. Any other id,
     * including 0 and negatives, returns null.
     */
    public static VehicleField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return ID;
            case 2:
                return LICENSE_PLATE_NUM;
            case 3:
                return ENGINE_NUM;
            case 4:
                return BODY_NUM;
            case 5:
                return DRIVING_CITIES;
            case 6:
                return VEHICLE_TYPE;
            case 7:
                return BRAND_TYPE;
            case 8:
                return COMMENT;
            case 9:
                return REGISTRATION_TIME;
            case 10:
                return VEHICLE_STATUS;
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
