/*
 * Enumerates the single field of the city-areas query arguments, city_id with wire id 1, and
 * resolves wire ids back to that constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryCityAreasArgsField implements TFieldIdEnum {
    CITY_ID((short)1, "city_id");

    private static final Map<String, QueryCityAreasArgsField> byName = new HashMap<String, QueryCityAreasArgsField>();

    static {
        for (QueryCityAreasArgsField f : EnumSet.allOf(QueryCityAreasArgsField.class))
            byName.put(f.getFieldName(), f);
    }

    private final short thriftId;
    private final String fieldName;

    QueryCityAreasArgsField(short thriftId,
            String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    /**
     * Only id 1 resolves; every other id, including 0, gives null.
     */
    public static QueryCityAreasArgsField findByThriftId(int fieldId) {
        QueryCityAreasArgsField fields = null;
        switch (fieldId) {
            case 1: // CITY_ID
                fields = CITY_ID;
                break;
            default:
                break;
        }
        return fields;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return fieldName;
    }
}
