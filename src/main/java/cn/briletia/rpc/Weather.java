/*
 * Holds one weather report as a Thrift struct and converts it to and from a Thrift protocol
 * stream. read walks the incoming fields by id, stores each one whose wire type matches and skips
 * the rest. write emits the fields in id order, always sending the three numeric fields and
 * sending each string only when it is non-null. The numeric fields' presence is tracked in a
 * BitSet set by read or by the IsSet setters, and a string counts as present when it is non-null;
 * compareTo and isSetField consult these checks. Field descriptors and metadata are built once in
 * the static block, and WeatherField supplies the id-to-constant mapping.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class Weather implements RpcStruct, Serializable, Cloneable {
    /**
     * Read-only map from each WeatherField to its wire name, requirement flag and value type,
     * registered with Thrift's FieldMetaData under Weather.class in the static block.
     */
    public static final Map metaDataMap;
    private static final TField CAR_WASHING_INFO_FIELD_DESC;
    private static final TField HIGH_TEMPERATURE_FIELD_DESC;
    private static final TField LARGE_IMAGE_URL_FIELD_DESC;
    private static final TField LOW_TEMPERATURE_FIELD_DESC;
    private static final TField SMALL_IMAGE_URL_FIELD_DESC;
    /**
     * Struct name that write passes to writeStructBegin; each TField descriptor carries a wire
     * name, type code and field id, and write sends it in front of the matching value.
     */
    private static final TStruct STRUCT_DESC;
    private static final TField WEATHER_TIME_FIELD_DESC;
    private static final TField WEATHER_TITLE_FIELD_DESC;
    /**
     * String fields have no presence bit: each counts as set exactly when it is non-null.
     */
    public String carWashingInfo;
    /**
     * Assigning a numeric field directly does not mark it set; the matching IsSet setter must also
     * be called, or isSet and compareTo treat the value as absent.
     */
    public int highTemperature;
    public String largeImageUrl;
    public int lowTemperature;
    public String smallImageUrl;
    // bit 0: weather time, bit 1: low temperature, bit 2: high temperature
    private BitSet setFields;
    /**
     * Like the temperatures, this is set only through bit 0, which read sets or
     * setWeatherTimeIsSet controls.
     */
    public long weatherTime;
    public String weatherTitle;

    static {
        STRUCT_DESC = new TStruct("Weather");
        // Type codes 10, 11 and 8 are the Thrift codes that read decodes with readI64, readString
        // and readI32; the short is the field id that read switches on.
        WEATHER_TIME_FIELD_DESC = new TField("weather_time", (byte) 10, (short) 1);
        WEATHER_TITLE_FIELD_DESC = new TField("weather_title", (byte) 11, (short) 2);
        LOW_TEMPERATURE_FIELD_DESC = new TField("low_temperature", (byte) 8, (short) 3);
        HIGH_TEMPERATURE_FIELD_DESC = new TField("high_temperature", (byte) 8, (short) 4);
        LARGE_IMAGE_URL_FIELD_DESC = new TField("large_image_url", (byte) 11, (short) 5);
        SMALL_IMAGE_URL_FIELD_DESC = new TField("small_image_url", (byte) 11, (short) 6);
        CAR_WASHING_INFO_FIELD_DESC = new TField("car_washing_info", (byte) 11, (short) 7);
        Map fieldMap = new EnumMap(WeatherField.class);
        // Each entry repeats the wire name and type code of the matching descriptor above, so
        // adding or changing a field means editing both places.
        fieldMap.put(WeatherField.WEATHER_TIME, new FieldMetaData("weather_time", (byte) 3, new FieldValueMetaData((byte) 10)));
        fieldMap.put(WeatherField.WEATHER_TITLE, new FieldMetaData("weather_title", (byte) 3, new FieldValueMetaData((byte) 11)));
        fieldMap.put(WeatherField.LOW_TEMPERATURE, new FieldMetaData("low_temperature", (byte) 3, new FieldValueMetaData((byte) 8)));
        fieldMap.put(WeatherField.HIGH_TEMPERATURE, new FieldMetaData("high_temperature", (byte) 3, new FieldValueMetaData((byte) 8)));
        fieldMap.put(WeatherField.LARGE_IMAGE_URL, new FieldMetaData("large_image_url", (byte) 3, new FieldValueMetaData((byte) 11)));
        fieldMap.put(WeatherField.SMALL_IMAGE_URL, new FieldMetaData("small_image_url", (byte) 3, new FieldValueMetaData((byte) 11)));
        fieldMap.put(WeatherField.CAR_WASHING_INFO, new FieldMetaData("car_washing_info", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        // Runs once, when the class is first initialized, so the registration happens before any
        // instance exists.
        FieldMetaData.addStructMetaDataMap(Weather.class, metaDataMap);
    }
    
    /**
     * A new instance starts with all three presence bits clear, so every numeric field reports
     * unset even though it holds 0.
     */
    public Weather() {
        this.setFields = new BitSet(3);
    }
    
    /**
     * Returns null for ids outside 1 to 7, as WeatherField.fromId does.
     */
    public WeatherField getFieldById(int thriftId) {
        return WeatherField.fromId(thriftId);
    }

    @Override
    public void read(TProtocol protocol)
            throws TException {
        protocol.readStructBegin();
        for (;;) {
            TField field = protocol.readFieldBegin();
            // Type 0 is Thrift's stop marker, which write emits after the last field; it is the
            // loop's only exit.
            if (field.type == 0) {
                break;
            }
            // Unknown ids, and known ids that arrive with an unexpected type code, are skipped
            // with TProtocolUtil.skip so the stream stays aligned; fields already stored keep
            // their values.
            switch (field.id) {
            default:
                TProtocolUtil.skip(protocol, field.type);
                break;
            case 1:
                if (field.type == 10) {
                    this.weatherTime = protocol.readI64();
                    // Setting the bit lets isSetWeatherTime and compareTo tell a received 0 apart
                    // from a time that never arrived.
                    setWeatherTimeIsSet(true);
                } else {
                    TProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 2:
                if (field.type == 11) {
                    // No bit is needed here, because a title left null is how absence is recorded.
                    this.weatherTitle = protocol.readString();
                } else {
                    TProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 3:
                // A temperature sent with any type other than 8 is skipped, which leaves both the
                // value and its presence bit unchanged.
                if (field.type == 8) {
                    this.lowTemperature = protocol.readI32();
                    setLowTemperatureIsSet(true);
                } else {
                    TProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 4:
                if (field.type == 8) {
                    this.highTemperature = protocol.readI32();
                    setHighTemperatureIsSet(true);
                } else {
                    TProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 5:
                if (field.type == 11) {
                    this.largeImageUrl = protocol.readString();
                } else {
                    TProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 6:
                if (field.type == 11) {
                    this.smallImageUrl = protocol.readString();
                } else {
                    TProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 7:
                if (field.type == 11) {
                    this.carWashingInfo = protocol.readString();
                } else {
                    TProtocolUtil.skip(protocol, field.type);
                }
                break;
            }
            // Every field, whether read or skipped, must be closed before the next readFieldBegin.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // validate runs only after readStructEnd, so it sees every field that was read.
        validate();
    }
    
    /**
     * Passing false clears the bit without touching weatherTime, so the old value stays but reads
     * as unset.
     */
    public void setWeatherTimeIsSet(boolean value) {
        this.setFields.set(0, value);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast means a TFieldIdEnum of another type throws ClassCastException; null reaches
        // isSetField and throws IllegalArgumentException.
        return isSetField((WeatherField) field);
    }

    /**
     * Numeric fields are compared by value alone, ignoring presence bits; each string passes when
     * both sides are null, or both are non-null and equal. For example, title "Sunny" against null
     * returns false.
     */
    public boolean deepEquals(Weather w) {
        if (w == null) {
            return false;
        }
        if (this.weatherTime != w.weatherTime) {
            return false;
        }
        boolean thisSet = isSetWeatherTitle();
        boolean otherSet = w.isSetWeatherTitle();
        // This fails when exactly one side is set, or when both are set with different text; two
        // null titles pass.
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.weatherTitle.equals(w.weatherTitle))) {
            return false;
        }
        if (this.lowTemperature != w.lowTemperature) {
            return false;
        }
        if (this.highTemperature != w.highTemperature) {
            return false;
        }
        thisSet = isSetLargeImageUrl();
        otherSet = w.isSetLargeImageUrl();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.largeImageUrl.equals(w.largeImageUrl))) {
            return false;
        }
        thisSet = isSetSmallImageUrl();
        otherSet = w.isSetSmallImageUrl();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.smallImageUrl.equals(w.smallImageUrl))) {
            return false;
        }
        thisSet = isSetCarWashingInfo();
        otherSet = w.isSetCarWashingInfo();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.carWashingInfo.equals(w.carWashingInfo))) {
            return false;
        }
        return true;
    }

    /**
     * A null field is rejected up front; the default branch is reached only by a WeatherField
     * constant that has no case here.
     */
    public boolean isSetField(WeatherField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        boolean bool;
        switch (field) {
        case WEATHER_TIME:
            bool = isSetWeatherTime();
            break;
        case WEATHER_TITLE:
            bool = isSetWeatherTitle();
            break;
        case LOW_TEMPERATURE:
            bool = isSetLowTemperature();
            break;
        case HIGH_TEMPERATURE:
            bool = isSetHighTemperature();
            break;
        case LARGE_IMAGE_URL:
            bool = isSetLargeImageUrl();
            break;
        case SMALL_IMAGE_URL:
            bool = isSetSmallImageUrl();
            break;
        case CAR_WASHING_INFO:
            bool = isSetCarWashingInfo();
            break;
        default:
            throw new IllegalStateException();
        }
        return bool;
    }

    /**
     * Orders first by class name when the classes differ, then field by field in id order, and the
     * first non-zero result decides. In each step an unset field sorts before a set one, and two
     * set fields compare by value. For example, set times 100 and 200 give a negative result
     * without checking the title. A null argument throws NullPointerException at w.getClass().
     */
    public int compareToWeather(Weather w) {
        int i = 0;
        if (!getClass().equals(w.getClass())) {
            i = getClass().getName().compareTo(w.getClass().getName());
        } else {
            // Boolean ordering puts false before true, so the side without a weather time sorts
            // first.
            i = Boolean.valueOf(isSetWeatherTime()).compareTo(Boolean.valueOf(w.isSetWeatherTime()));
            if (i != 0) {
                return i;
            }
            if (isSetWeatherTime()) {
                // Values are compared only when both sides are set, because differing presence has
                // already returned above.
                i = TBaseHelper.compareTo(this.weatherTime, w.weatherTime);
                if (i != 0) {
                    return i;
                }
            }
            i = Boolean.valueOf(isSetWeatherTitle()).compareTo(Boolean.valueOf(w.isSetWeatherTitle()));
            if (i != 0) {
                return i;
            }
            if (isSetWeatherTitle()) {
                i = TBaseHelper.compareTo(this.weatherTitle, w.weatherTitle);
                if (i != 0) {
                    return i;
                }
            }
            i = Boolean.valueOf(isSetLowTemperature()).compareTo(Boolean.valueOf(w.isSetLowTemperature()));
            if (i != 0) {
                return i;
            }
            if (isSetLowTemperature()) {
                i = TBaseHelper.compareTo(this.lowTemperature, w.lowTemperature);
                if (i != 0) {
                    return i;
                }
            }
            i = Boolean.valueOf(isSetHighTemperature()).compareTo(Boolean.valueOf(w.isSetHighTemperature()));
            if (i != 0) {
                return i;
            }
            if (isSetHighTemperature()) {
                i = TBaseHelper.compareTo(this.highTemperature, w.highTemperature);
                if (i != 0) {
                    return i;
                }
            }
            i = Boolean.valueOf(isSetLargeImageUrl()).compareTo(Boolean.valueOf(w.isSetLargeImageUrl()));
            if (i != 0) {
                return i;
            }
            if (isSetLargeImageUrl()) {
                i = TBaseHelper.compareTo(this.largeImageUrl, w.largeImageUrl);
                if (i != 0) {
                    return i;
                }
            }
            i = Boolean.valueOf(isSetSmallImageUrl()).compareTo(Boolean.valueOf(w.isSetSmallImageUrl()));
            if (i != 0) {
                return i;
            }
            if (isSetSmallImageUrl()) {
                i = TBaseHelper.compareTo(this.smallImageUrl, w.smallImageUrl);
                if (i != 0) {
                    return i;
                }
            }
            i = Boolean.valueOf(isSetCarWashingInfo()).compareTo(Boolean.valueOf(w.isSetCarWashingInfo()));
            if (i != 0) {
                return i;
            }
            if (isSetCarWashingInfo()) {
                i = TBaseHelper.compareTo(this.carWashingInfo, w.carWashingInfo);
                if (i != 0) {
                    return i;
                }
                return 0;
            }
            // Reaching here means every field matched in both presence and value.
            return 0;
        }
        return i;
    }

    @Override
    public TFieldIdEnum fieldForId(int thriftId) {
        return getFieldById(thriftId);
    }

    public long getWeatherTime() {
        return this.weatherTime;
    }

    public String getWeatherTitle() {
        return this.weatherTitle;
    }

    public int getHighTemperature() {
        return this.highTemperature;
    }

    public int getLowTemperature() {
        return this.lowTemperature;
    }

    /**
     * Returns 0 for every instance, so hashCode stays consistent with equals whatever the field
     * values are.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public void setLowTemperatureIsSet(boolean value) {
        this.setFields.set(1, value);
    }

    public void setHighTemperatureIsSet(boolean value) {
        this.setFields.set(2, value);
    }

    public boolean isSetWeatherTime() {
        return this.setFields.get(0);
    }

    /**
     * An empty string still counts as set, because only null means absent.
     */
    public boolean isSetWeatherTitle() {
        return this.weatherTitle != null;
    }

    public boolean isSetLowTemperature() {
        return this.setFields.get(1);
    }

    public boolean isSetHighTemperature() {
        return this.setFields.get(2);
    }

    @Override
    public boolean equals(Object other) {
        // Any other type, including null, is unequal; for a Weather, deepEquals decides.
        if ((other != null) && ((other instanceof Weather))) {
            return deepEquals((Weather) other);
        }
        return false;
    }

    public String getLargeImageUrl() {
        return this.largeImageUrl;
    }

    public boolean isSetLargeImageUrl() {
        return this.largeImageUrl != null;
    }

    public String getSmallImageUrl() {
        return this.smallImageUrl;
    }

    public boolean isSetSmallImageUrl() {
        return this.smallImageUrl != null;
    }

    public String getCarWashingInfo() {
        return this.carWashingInfo;
    }

    public boolean isSetCarWashingInfo() {
        return this.carWashingInfo != null;
    }

    @Override
    public int compareTo(Object other) {
        // A non-Weather argument throws ClassCastException at the cast, and null throws
        // NullPointerException inside compareToWeather.
        return this.compareToWeather((Weather)other);
    }

    /**
     * Has no body, so neither read nor write rejects any combination of present or absent fields.
     */
    public void validate() {
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // The time is written whatever its presence bit says, so an unset time goes out as 0 and
        // the reader marks it set.
        protocol.writeFieldBegin(WEATHER_TIME_FIELD_DESC);
        protocol.writeI64(this.weatherTime);
        protocol.writeFieldEnd();
        // A null string is left out of the stream, so the reader leaves that field null and
        // reports it unset.
        if (this.weatherTitle != null) {
            protocol.writeFieldBegin(WEATHER_TITLE_FIELD_DESC);
            protocol.writeString(this.weatherTitle);
            protocol.writeFieldEnd();
        }
        // Both temperatures are also written unconditionally, with 0 sent for unset values.
        protocol.writeFieldBegin(LOW_TEMPERATURE_FIELD_DESC);
        protocol.writeI32(this.lowTemperature);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(HIGH_TEMPERATURE_FIELD_DESC);
        protocol.writeI32(this.highTemperature);
        protocol.writeFieldEnd();
        if (this.largeImageUrl != null) {
            protocol.writeFieldBegin(LARGE_IMAGE_URL_FIELD_DESC);
            protocol.writeString(this.largeImageUrl);
            protocol.writeFieldEnd();
        }
        if (this.smallImageUrl != null) {
            protocol.writeFieldBegin(SMALL_IMAGE_URL_FIELD_DESC);
            protocol.writeString(this.smallImageUrl);
            protocol.writeFieldEnd();
        }
        if (this.carWashingInfo != null) {
            protocol.writeFieldBegin(CAR_WASHING_INFO_FIELD_DESC);
            protocol.writeString(this.carWashingInfo);
            protocol.writeFieldEnd();
        }
        // The stop field is what ends the reader's field loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public String toString() {
        // Numeric fields print their value even when unset (0), and absent strings print as null;
        // a fresh instance gives "Weather(weather_time:0, weather_title:null, low_temperature:0,
        // ...)".
        StringBuilder builder = new StringBuilder("Weather(");
        builder.append("weather_time:");
        builder.append(this.weatherTime);
        builder.append(", ");
        builder.append("weather_title:");
        if (this.weatherTitle == null) {
            builder.append("null");
        } else {
            builder.append(this.weatherTitle);
        }
        builder.append(", ");
        builder.append("low_temperature:");
        builder.append(this.lowTemperature);
        builder.append(", ");
        builder.append("high_temperature:");
        builder.append(this.highTemperature);
        builder.append(", ");
        builder.append("large_image_url:");
        if (this.largeImageUrl == null) {
            builder.append("null");
        } else {
            builder.append(this.largeImageUrl);
        }
        builder.append(", ");
        builder.append("small_image_url:");
        if (this.smallImageUrl == null) {
            builder.append("null");
        } else {
            builder.append(this.smallImageUrl);
        }
        builder.append(", ");
        builder.append("car_washing_info:");
        if (this.carWashingInfo == null) {
            builder.append("null");
        } else {
            builder.append(this.carWashingInfo);
        }
        builder.append(")");
        return builder.toString();
    }
}
