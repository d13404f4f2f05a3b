/*
 * Enumerates the thirteen fields of IllegalParkingAddress and pairs each Thrift field id with its
 * snake_case wire name. It offers lookup by id through a switch and by name through a map filled
 * when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum IllegalParkingField implements TFieldIdEnum {
    ID((short) 1, "id"),
    RECENT_VIOLATION_COUNT((short) 2, "recent_violation_count"),
    LAST_VIOLATION_TIME((short) 3, "last_violation_time"),
    VIOLATION_START_TIME((short) 4, "violation_start_time"),
    VIOLATION_END_TIME((short) 5, "violation_end_time"),
    VIOLATION_FINE((short) 6, "violation_fine"),
    VIOLATION_POINTS((short) 7, "violation_points"),
    VIOLATION_TYPE((short) 8, "violation_type"),
    ADDRESS((short) 9, "address"),
    LATITUDE((short) 10, "latitude"),
    LONGITUDE((short) 11, "longitude"),
    ROAD_ID((short) 12, "road_id"),
    PROVIDED_BY_USER((short) 13, "provided_by_user");

    /**
     * Keyed by the wire name, such as recent_violation_count, rather than by the constant name.
     * The static block below fills it once.
     */
    private static final Map<String, IllegalParkingField> BY_NAME = new HashMap<String, IllegalParkingField>();

    static {
        // EnumSet iterates in declaration order, and all thirteen names are distinct, so no entry
        // is overwritten.
        Iterator<IllegalParkingField> iterator = EnumSet.allOf(IllegalParkingField.class).iterator();

        while (iterator.hasNext()) {
            IllegalParkingField field = iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }

    }

    private final short thriftId;
    private final String fieldName;

    IllegalParkingField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Ids 1 to 13 map one-to-one onto the constants. Zero, negative ids and anything from 14 up
     * return null, which fieldForId passes on to its callers.
     */
    public static IllegalParkingField findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return ID;
            case 2:
                return RECENT_VIOLATION_COUNT;
            case 3:
                return LAST_VIOLATION_TIME;
            case 4:
                return VIOLATION_START_TIME;
            case 5:
                return VIOLATION_END_TIME;
            case 6:
                return VIOLATION_FINE;
            case 7:
                return VIOLATION_POINTS;
            case 8:
                return VIOLATION_TYPE;
            case 9:
                return ADDRESS;
            case 10:
                return LATITUDE;
            case 11:
                return LONGITUDE;
            case 12:
                return ROAD_ID;
            case 13:
                return PROVIDED_BY_USER;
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
