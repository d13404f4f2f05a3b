/*
 * Names the seven Weather struct fields by Thrift id and wire name. Weather resolves incoming ids
 * through fromId, and its metadata map is keyed by these constants.
 */
package cn.briletia.rpc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum WeatherField implements TFieldIdEnum {
    WEATHER_TIME((short) 1, "weather_time"),
    WEATHER_TITLE((short) 2, "weather_title"),
    LOW_TEMPERATURE((short) 3, "low_temperature"),
    HIGH_TEMPERATURE((short) 4, "high_temperature"),
    LARGE_IMAGE_URL((short) 5, "large_image_url"),
    SMALL_IMAGE_URL((short) 6, "small_image_url"),
    CAR_WASHING_INFO((short) 7, "car_washing_info");
    
    /**
     * Built at class load from every constant and keyed by wire name, for example
     * "low_temperature" to LOW_TEMPERATURE.
     */
    private static final Map BY_NAME = new HashMap();
    private final String fieldName;
    private final short thriftId;
    
    static {
        for (WeatherField field : EnumSet.allOf(WeatherField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private WeatherField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }
    
    /**
     * Ids 1 to 7 map to the constants in declaration order; any other id, including 0, returns
     * null rather than throwing.
     */
    public static WeatherField fromId(int id) {
        WeatherField field;
        switch (id) {
        case 1:
            field = WEATHER_TIME;
            break;
        case 2:
            field = WEATHER_TITLE;
            break;
        case 3:
            field = LOW_TEMPERATURE;
            break;
        case 4:
            field = HIGH_TEMPERATURE;
            break;
        case 5:
            field = LARGE_IMAGE_URL;
            break;
        case 6:
            field = SMALL_IMAGE_URL;
            break;
        case 7:
            field = CAR_WASHING_INFO;
            break;
        default:
            field = null;
            break;
        }
        return field;
    }
    
    /**
     * Gives the short passed to the constructor, so each constant round-trips through fromId; for
     * example, SMALL_IMAGE_URL gives 6.
     */
    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
