/*
 * Defines the Thrift field ids and wire names of a struct with eight fields, numbered 1 to 8 in
 * declaration order. Lookup goes by id through findByFieldId or by name through the byName map,
 * which the static block fills once the enum class is loaded.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PoiField implements TFieldIdEnum {
    ID((short) 1, "id"),
    POI_TYPE((short) 2, "poi_type"),
    NAME((short) 3, "name"),
    ADDRESS((short) 4, "address"),
    LATITUDE((short) 5, "latitude"),
    LONGITUDE((short) 6, "longitude"),
    FIELD_NAMES((short) 7, "field_names"),
    FIELD_VALUES((short) 8, "field_values");

    // Fields keyed by their field name
    private static final Map byName = new HashMap();
    /**
     * Thrift field id sent on the wire, e.g. 5 for LATITUDE, returned by getThriftFieldId.
     */
    private final short fieldId;
    private final String fieldName;

    static {
        // Every constant is registered under the name from getFieldName(). A repeated name would keep only
        // the last constant.
        for (PoiField poiField : EnumSet.allOf(PoiField.class)) {
            byName.put(poiField.getFieldName(), poiField);
        }
    }

    private PoiField(short id, String name) {
        this.fieldId = id;
        this.fieldName = name;
    }

    /**
     * Resolves an id with a fixed switch that must stay in step with the constants above; any id
     * outside 1 to 8, such as 0, 9 or a negative number, returns null, so callers must check the
     * result.
     */
    public static PoiField findByFieldId(int i) {
        switch (i) {
            case 1:
                return ID;
            case 2:
                return POI_TYPE;
            case 3:
                return NAME;
            case 4:
                return ADDRESS;
            case 5:
                return LATITUDE;
            case 6:
                return LONGITUDE;
            case 7:
                return FIELD_NAMES;
            case 8:
                return FIELD_VALUES;
            default:
                return null;
        }
    }

    public short getThriftFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
