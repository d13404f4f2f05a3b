/*
 * Holds one record of weekly figures (a long time value, an int city id, two lists of doubles and
 * nine double totals and maxima) and converts it to and from the Thrift wire format. read pulls
 * fields from a TProtocol by numeric id and sets a presence bit in isSetBitVector for each scalar
 * it accepts. write emits all thirteen fields back in id order. The two lists have no bit and
 * count as present when non-null. equalsOther, compareToOther and toString walk the same fields in
 * the same order, and WeeklySummaryField maps ids and wire names to fields.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are public, so callers can assign them directly; doing so skips the setters and leaves a
 * scalar's presence bit clear, which changes what compareToOther and isSet report but not what
 * equalsOther, write or toString produce.
 */
public class WeeklySummary implements RpcStruct, Serializable, Cloneable {
    /**
     * Descriptors passed to the protocol by write; each pairs a wire name with a Thrift type code
     * (10 = i64, 8 = i32, 15 = list, 4 = double) and the field id that read switches on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("WeeklySummary");
    private static final TField TIME_FIELD_DESC = new TField("time", (byte) 10, (short) 1);
    private static final TField CITY_ID_FIELD_DESC = new TField("city_id", (byte) 8, (short) 2);
    private static final TField TOTAL_DISTANCES_FIELD_DESC = new TField("total_distances", (byte) 15, (short) 3);
    private static final TField TOTAL_TIMES_FIELD_DESC = new TField("total_times", (byte) 15, (short) 4);
    private static final TField USER_TOTAL_TIME_FIELD_DESC = new TField("user_total_time", (byte) 4, (short) 5);
    private static final TField COUNTRY_TOTAL_TIME_FIELD_DESC = new TField("country_total_time", (byte) 4, (short) 6);
    private static final TField CITY_TOTAL_TIME_FIELD_DESC = new TField("city_total_time", (byte) 4, (short) 7);
    private static final TField USER_TOTAL_DISTANCE_FIELD_DESC = new TField("user_total_distance", (byte) 4, (short) 8);
    private static final TField COUNTRY_TOTAL_DISTANCE_FIELD_DESC = new TField("country_total_distance", (byte) 4, (short) 9);
    private static final TField CITY_TOTAL_DISTANCE_FIELD_DESC = new TField("city_total_distance", (byte) 4, (short) 10);
    private static final TField USER_MAX_SPEED_FIELD_DESC = new TField("user_max_speed", (byte) 4, (short) 11);
    private static final TField COUNTRY_MAX_SPEED_FIELD_DESC = new TField("country_max_speed", (byte) 4, (short) 12);
    private static final TField CITY_MAX_SPEED_FIELD_DESC = new TField("city_max_speed", (byte) 4, (short) 13);
    /**
     * Field values in id order 1 to 13; scalars start at 0 or 0.0 until assigned.
     */
    public long time;
    public int cityId;
    /**
     * Raw lists whose elements must be Double: read fills them with boxed doubles and write casts
     * each element to Double, so any other element type fails there with ClassCastException; null
     * means absent.
     */
    public List totalDistances;
    public List totalTimes;
    public double userTotalTime;
    public double countryTotalTime;
    public double cityTotalTime;
    public double userTotalDistance;
    public double countryTotalDistance;
    public double cityTotalDistance;
    public double userMaxSpeed;
    public double countryMaxSpeed;
    public double cityMaxSpeed;
    /**
     * Unmodifiable map from each WeeklySummaryField to its metadata, built once in the static
     * block below.
     */
    public static final Map metaDataMap;
    /**
     * Presence bits for the eleven scalars: 0 time, 1 cityId, 2 to 4 the total times, 5 to 7 the
     * total distances, 8 to 10 the max speeds, each trio in user, country, city order.
     */
    private BitSet isSetBitVector = new BitSet(11);

    static {
        // EnumMap keeps entries in enum declaration order, which is also id order; requirement
        // byte 3 is Thrift's default requirement, neither required nor optional.
        Map map = new EnumMap(WeeklySummaryField.class);
        map.put(WeeklySummaryField.TIME, new FieldMetaData(
                "time", (byte) 3, new FieldValueMetaData((byte) 10)));
        map.put(WeeklySummaryField.CITY_ID, new FieldMetaData(
                "city_id", (byte) 3, new FieldValueMetaData((byte) 8)));
        // List fields record both the container type (15) and the element type (4, double).
        map.put(WeeklySummaryField.TOTAL_DISTANCES, new FieldMetaData(
                "total_distances", (byte) 3, new ListMetaData(
                (byte) 15, new FieldValueMetaData((byte) 4))));
        map.put(WeeklySummaryField.TOTAL_TIMES, new FieldMetaData(
                "total_times", (byte) 3, new ListMetaData(
                (byte) 15, new FieldValueMetaData((byte) 4))));
        map.put(WeeklySummaryField.USER_TOTAL_TIME, new FieldMetaData(
                "user_total_time", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(WeeklySummaryField.COUNTRY_TOTAL_TIME, new FieldMetaData(
                "country_total_time", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(WeeklySummaryField.CITY_TOTAL_TIME, new FieldMetaData(
                "city_total_time", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(WeeklySummaryField.USER_TOTAL_DISTANCE, new FieldMetaData(
                "user_total_distance", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(WeeklySummaryField.COUNTRY_TOTAL_DISTANCE, new FieldMetaData(
                "country_total_distance", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(WeeklySummaryField.CITY_TOTAL_DISTANCE, new FieldMetaData(
                "city_total_distance", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(WeeklySummaryField.USER_MAX_SPEED, new FieldMetaData(
                "user_max_speed", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(WeeklySummaryField.COUNTRY_MAX_SPEED, new FieldMetaData(
                "country_max_speed", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(WeeklySummaryField.CITY_MAX_SPEED, new FieldMetaData(
                "city_max_speed", (byte) 3, new FieldValueMetaData((byte) 4)));
        // Wrapping makes the shared static map read-only for every caller.
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the map in Thrift's global metadata registry so it can be looked up by class.
        FieldMetaData.addStructMetaDataMap(WeeklySummary.class, metaDataMap);
    }

    /**
     * Returns the stored value even when bit 0 is clear, in which case it is 0.
     */
    public long getTime() {
        return time;
    }

    /**
     * Stores the value and marks bit 0, returning this so calls can be chained.
     */
    public WeeklySummary setTime(long time) {
        this.time = time;
        setTimeIsSet(true);
        return this;
    }

    /**
     * Returns null for any id other than 1 to 13, as findByThriftId does.
     */
    public WeeklySummaryField fieldForId(int fieldId) {
        return WeeklySummaryField.findByThriftId(fieldId);
    }

    // Reads the struct field by field from the protocol, skipping unknown or mistyped fields.
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        TField field;
        while (true) {
            field = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the struct, so validate runs only after a
            // complete struct has been consumed.
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            // When an id matches but the wire type differs, the value is skipped and the earlier
            // value and its bit stay as they were; a repeated id overwrites the earlier value.
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        time = iprot.readI64();
                        setTimeIsSet(true);
                        break;
                    }
                    // Skipping consumes a value of the declared wire type so the stream stays
                    // aligned on the next field header.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 8) {
                        cityId = iprot.readI32();
                        setCityIdIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == 15) {
                        // The header gives the element count, used both as initial capacity and as
                        // the number of doubles read; any earlier list is replaced, and an empty
                        // list (count 0) still counts as present because it is non-null.
                        TList listMetadata = iprot.readListBegin();
                        totalDistances = new ArrayList(listMetadata.size);
                        for (int i = 0; i < listMetadata.size; i++) {
                            double value = iprot.readDouble();
                            // Boxed to Double, the element type that write later casts back to.
                            totalDistances.add(value);
                        }
                        iprot.readListEnd();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == 15) {
                        // Same as field 3: a new list replaces totalTimes, and being non-null is
                        // what marks it present.
                        TList listMetadata = iprot.readListBegin();
                        totalTimes = new ArrayList(listMetadata.size);
                        for (int i = 0; i < listMetadata.size; i++) {
                            double value = iprot.readDouble();
                            totalTimes.add(value);
                        }
                        iprot.readListEnd();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    // Fields 5 to 13 are all doubles (type 4); each accepted value also sets its
                    // presence bit, indices 2 to 10 in the same order.
                    if (field.type == 4) {
                        userTotalTime = iprot.readDouble();
                        setUserTotalTimeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == 4) {
                        countryTotalTime = iprot.readDouble();
                        setCountryTotalTimeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 7:
                    if (field.type == 4) {
                        cityTotalTime = iprot.readDouble();
                        setCityTotalTimeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 8:
                    if (field.type == 4) {
                        userTotalDistance = iprot.readDouble();
                        setUserTotalDistanceIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 9:
                    if (field.type == 4) {
                        countryTotalDistance = iprot.readDouble();
                        setCountryTotalDistanceIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 10:
                    if (field.type == 4) {
                        cityTotalDistance = iprot.readDouble();
                        setCityTotalDistanceIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 11:
                    if (field.type == 4) {
                        userMaxSpeed = iprot.readDouble();
                        setUserMaxSpeedIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 12:
                    if (field.type == 4) {
                        countryMaxSpeed = iprot.readDouble();
                        setCountryMaxSpeedIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 13:
                    if (field.type == 4) {
                        cityMaxSpeed = iprot.readDouble();
                        setCityMaxSpeedIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                // Unknown ids are skipped whole, so a struct carrying ids this class does not know
                // still reads.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Every field, accepted or skipped, is closed before the next readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    /**
     * Passing false clears the bit without touching the stored value.
     */
    public void setTimeIsSet(boolean value) {
        this.isSetBitVector.set(0, value);
    }

    // Tells whether the given field has been assigned.
    @Override
    public boolean isSet(TFieldIdEnum field) {
        // Casts to WeeklySummaryField, so an id enum of another struct throws ClassCastException.
        return isSetField((WeeklySummaryField) field);
    }

    /**
     * Starts with every scalar at 0 or 0.0 with its bit clear and both lists null.
     */
    public WeeklySummary() {
    }

    /**
     * Compares field by field in id order and stops at the first difference. Scalars compare by
     * value alone, ignoring presence bits, so a field set to 0 equals one never set. Lists must be
     * both null or both non-null and then equal. Example: totalDistances [1.0, 2.0] against [1.0,
     * 2.0] matches, while [1.0] against null returns false.
     */
    public boolean equalsOther(WeeklySummary other) {
        if (other == null) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        if (cityId != other.cityId) {
            return false;
        }
        boolean thisPresentTotalDistances = isSetTotalDistances();
        boolean otherPresentTotalDistances = other.isSetTotalDistances();
        // Both absent counts as a match and falls through to the next field.
        if (!thisPresentTotalDistances && !otherPresentTotalDistances) {
        } else {
            if (!thisPresentTotalDistances || !otherPresentTotalDistances) {
                return false;
            }
            // List.equals compares the boxed elements with Double.equals, so here NaN matches NaN
            // and 0.0 does not match -0.0.
            if (!totalDistances.equals(other.totalDistances)) {
                return false;
            }
        }
        boolean thisPresentTotalTimes = isSetTotalTimes();
        boolean otherPresentTotalTimes = other.isSetTotalTimes();
        if (!thisPresentTotalTimes && !otherPresentTotalTimes) {
        } else {
            if (!thisPresentTotalTimes || !otherPresentTotalTimes) {
                return false;
            }
            if (!totalTimes.equals(other.totalTimes)) {
                return false;
            }
        }
        // Primitive doubles use ==, so unlike the list elements, 0.0 and -0.0 are equal here.
        if (userTotalTime != other.userTotalTime) {
            return false;
        }
        if (countryTotalTime != other.countryTotalTime) {
            return false;
        }
        if (cityTotalTime != other.cityTotalTime) {
            return false;
        }
        if (userTotalDistance != other.userTotalDistance) {
            return false;
        }
        if (countryTotalDistance != other.countryTotalDistance) {
            return false;
        }
        if (cityTotalDistance != other.cityTotalDistance) {
            return false;
        }
        if (userMaxSpeed != other.userMaxSpeed) {
            return false;
        }
        if (countryMaxSpeed != other.countryMaxSpeed) {
            return false;
        }
        if (cityMaxSpeed != other.cityMaxSpeed) {
            return false;
        }
        return true;
    }

    /**
     * Maps each enum constant to its own presence check; a null field throws
     * IllegalArgumentException.
     */
    public boolean isSetField(WeeklySummaryField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case TIME:
                return isSetTime();
            case CITY_ID:
                return isSetCityId();
            case TOTAL_DISTANCES:
                return isSetTotalDistances();
            case TOTAL_TIMES:
                return isSetTotalTimes();
            case USER_TOTAL_TIME:
                return isSetUserTotalTime();
            case COUNTRY_TOTAL_TIME:
                return isSetCountryTotalTime();
            case CITY_TOTAL_TIME:
                return isSetCityTotalTime();
            case USER_TOTAL_DISTANCE:
                return isSetUserTotalDistance();
            case COUNTRY_TOTAL_DISTANCE:
                return isSetCountryTotalDistance();
            case CITY_TOTAL_DISTANCE:
                return isSetCityTotalDistance();
            case USER_MAX_SPEED:
                return isSetUserMaxSpeed();
            case COUNTRY_MAX_SPEED:
                return isSetCountryMaxSpeed();
            case CITY_MAX_SPEED:
                return isSetCityMaxSpeed();
        }
        // Reached only if an enum constant has no case above.
        throw new IllegalStateException();
    }

    /**
     * Orders by each field in id order: first by presence, where an unset field sorts before a set
     * one because false < true, then by value when both are set; the first nonzero result is
     * returned. Example: if only this has time set the result is 1 before any value is read; if
     * both have time 5 and cityId 3 against 7, the result is negative.
     */
    public int compareToOther(WeeklySummary typedOther) {
        int lastComparison;
        lastComparison = 0;
        // Objects of different classes, such as subclasses, are ordered by class name; a null
        // argument throws NullPointerException here.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetTime()).compareTo(Boolean.valueOf(typedOther.isSetTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, since a presence mismatch has already
        // returned above.
        if (isSetTime()) {
            lastComparison = TBaseHelper.compareTo(time, typedOther.time);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityId()).compareTo(Boolean.valueOf(typedOther.isSetCityId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityId()) {
            lastComparison = TBaseHelper.compareTo(cityId, typedOther.cityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // List presence comes from null checks, so the helper compares lists only when both are
        // non-null.
        lastComparison = Boolean.valueOf(isSetTotalDistances()).compareTo(Boolean.valueOf(typedOther.isSetTotalDistances()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalDistances()) {
            lastComparison = TBaseHelper.compareTo(totalDistances, typedOther.totalDistances);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalTimes()).compareTo(Boolean.valueOf(typedOther.isSetTotalTimes()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalTimes()) {
            lastComparison = TBaseHelper.compareTo(totalTimes, typedOther.totalTimes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserTotalTime()).compareTo(Boolean.valueOf(typedOther.isSetUserTotalTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserTotalTime()) {
            lastComparison = TBaseHelper.compareTo(userTotalTime, typedOther.userTotalTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryTotalTime()).compareTo(Boolean.valueOf(typedOther.isSetCountryTotalTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryTotalTime()) {
            lastComparison = TBaseHelper.compareTo(countryTotalTime, typedOther.countryTotalTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityTotalTime()).compareTo(Boolean.valueOf(typedOther.isSetCityTotalTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityTotalTime()) {
            lastComparison = TBaseHelper.compareTo(cityTotalTime, typedOther.cityTotalTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserTotalDistance()).compareTo(Boolean.valueOf(typedOther.isSetUserTotalDistance()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserTotalDistance()) {
            lastComparison = TBaseHelper.compareTo(userTotalDistance, typedOther.userTotalDistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryTotalDistance()).compareTo(Boolean.valueOf(typedOther.isSetCountryTotalDistance()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryTotalDistance()) {
            lastComparison = TBaseHelper.compareTo(countryTotalDistance, typedOther.countryTotalDistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityTotalDistance()).compareTo(Boolean.valueOf(typedOther.isSetCityTotalDistance()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityTotalDistance()) {
            lastComparison = TBaseHelper.compareTo(cityTotalDistance, typedOther.cityTotalDistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserMaxSpeed()).compareTo(Boolean.valueOf(typedOther.isSetUserMaxSpeed()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserMaxSpeed()) {
            lastComparison = TBaseHelper.compareTo(userMaxSpeed, typedOther.userMaxSpeed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryMaxSpeed()).compareTo(Boolean.valueOf(typedOther.isSetCountryMaxSpeed()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryMaxSpeed()) {
            lastComparison = TBaseHelper.compareTo(countryMaxSpeed, typedOther.countryMaxSpeed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityMaxSpeed()).compareTo(Boolean.valueOf(typedOther.isSetCityMaxSpeed()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityMaxSpeed()) {
            lastComparison = TBaseHelper.compareTo(cityMaxSpeed, typedOther.cityMaxSpeed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Looks up the field enum by its numeric id.

    // Writes the struct to the protocol; optional lists are written only when present.
    @Override
    public void write(TProtocol oprot) throws TException {
        // validate has no checks, so writing proceeds with whatever values the fields hold.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);

        // Scalars are written whether or not their bits are set, so an unset field goes out as 0
        // or 0.0 and reads back as set.
        oprot.writeFieldBegin(TIME_FIELD_DESC);
        oprot.writeI64(time);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
        oprot.writeI32(cityId);
        oprot.writeFieldEnd();

        // A null list is left off the wire, and read then keeps it null.
        if (totalDistances != null) {
            oprot.writeFieldBegin(TOTAL_DISTANCES_FIELD_DESC);
            // The header declares element type 4 and the current size; each element is unboxed
            // through a cast to Double.
            oprot.writeListBegin(new TList((byte) 4, totalDistances.size()));
            for (Object _iter0 : totalDistances) {
                oprot.writeDouble((Double) _iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (totalTimes != null) {
            oprot.writeFieldBegin(TOTAL_TIMES_FIELD_DESC);
            oprot.writeListBegin(new TList((byte) 4, totalTimes.size()));
            for (Object _iter1 : totalTimes) {
                oprot.writeDouble((Double) _iter1);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(USER_TOTAL_TIME_FIELD_DESC);
        oprot.writeDouble(userTotalTime);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(COUNTRY_TOTAL_TIME_FIELD_DESC);
        oprot.writeDouble(countryTotalTime);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(CITY_TOTAL_TIME_FIELD_DESC);
        oprot.writeDouble(cityTotalTime);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(USER_TOTAL_DISTANCE_FIELD_DESC);
        oprot.writeDouble(userTotalDistance);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(COUNTRY_TOTAL_DISTANCE_FIELD_DESC);
        oprot.writeDouble(countryTotalDistance);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(CITY_TOTAL_DISTANCE_FIELD_DESC);
        oprot.writeDouble(cityTotalDistance);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(USER_MAX_SPEED_FIELD_DESC);
        oprot.writeDouble(userMaxSpeed);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(COUNTRY_MAX_SPEED_FIELD_DESC);
        oprot.writeDouble(countryMaxSpeed);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(CITY_MAX_SPEED_FIELD_DESC);
        oprot.writeDouble(cityMaxSpeed);
        oprot.writeFieldEnd();

        // The stop marker is what read's type-0 check waits for to end the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Bit 1 tracks cityId; read calls this after storing the value.
     */
    public void setCityIdIsSet(boolean value) {
        this.isSetBitVector.set(1, value);
    }

    public boolean isSetTime() {
        return this.isSetBitVector.get(0);
    }

    public void setUserTotalTimeIsSet(boolean value) {
        this.isSetBitVector.set(2, value);
    }

    public boolean isSetCityId() {
        return this.isSetBitVector.get(1);
    }

    /**
     * Has no checks, so no field is required; read calls it after the stop marker and write before
     * the first field.
     */
    public void validate() {
    }

    /**
     * Casts, so a non-WeeklySummary argument throws ClassCastException and null throws
     * NullPointerException inside compareToOther.
     */
    @Override
    public int compareTo(Object other) {
        return compareToOther((WeeklySummary) other);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this struct.
     */
    public List getTotalDistances() {
        return totalDistances;
    }

    public void setCountryTotalTimeIsSet(boolean value) {
        this.isSetBitVector.set(3, value);
    }

    public void setCityTotalTimeIsSet(boolean value) {
        this.isSetBitVector.set(4, value);
    }

    /**
     * Presence means non-null, so an empty list counts as set.
     */
    public boolean isSetTotalDistances() {
        return totalDistances != null;
    }

    /**
     * Delegates to equalsOther for any WeeklySummary, subclasses included; null and other types
     * are unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof WeeklySummary) {
            return equalsOther((WeeklySummary) that);
        }
        return false;
    }

    public List getTotalTimes() {
        return totalTimes;
    }

    public void setUserTotalDistanceIsSet(boolean value) {
        this.isSetBitVector.set(5, value);
    }

    public void setCountryTotalDistanceIsSet(boolean value) {
        this.isSetBitVector.set(6, value);
    }

    public boolean isSetTotalTimes() {
        return totalTimes != null;
    }

    /**
     * Returns 0.0 when the field was never set; isSetUserTotalTime tells that apart from a real
     * zero.
     */
    public double getUserTotalTime() {
        return userTotalTime;
    }

    public void setCityTotalDistanceIsSet(boolean value) {
        this.isSetBitVector.set(7, value);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void setUserMaxSpeedIsSet(boolean value) {
        this.isSetBitVector.set(8, value);
    }

    public boolean isSetUserTotalTime() {
        return this.isSetBitVector.get(2);
    }

    public double getCountryTotalTime() {
        return countryTotalTime;
    }

    public void setCountryMaxSpeedIsSet(boolean value) {
        this.isSetBitVector.set(9, value);
    }

    public void setCityMaxSpeedIsSet(boolean value) {
        this.isSetBitVector.set(10, value);
    }

    public boolean isSetCountryTotalTime() {
        return this.isSetBitVector.get(3);
    }

    public double getCityTotalTime() {
        return cityTotalTime;
    }

    public boolean isSetCityTotalTime() {
        return this.isSetBitVector.get(4);
    }

    public double getUserTotalDistance() {
        return userTotalDistance;
    }

    public boolean isSetUserTotalDistance() {
        return this.isSetBitVector.get(5);
    }

    public double getCountryTotalDistance() {
        return countryTotalDistance;
    }

    public boolean isSetCountryTotalDistance() {
        return this.isSetBitVector.get(6);
    }

    public double getCityTotalDistance() {
        return cityTotalDistance;
    }

    public boolean isSetCityTotalDistance() {
        return this.isSetBitVector.get(7);
    }

    public double getUserMaxSpeed() {
        return userMaxSpeed;
    }

    /**
     * Prints every field in id order under its wire name, scalars regardless of their bits; lists
     * print through their own toString, for example total_distances:[1.0, 2.0], or as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WeeklySummary(");
        sb.append("time:");
        sb.append(this.time);
        sb.append(", ");
        sb.append("city_id:");
        sb.append(this.cityId);
        sb.append(", ");
        sb.append("total_distances:");
        if (this.totalDistances == null) {
            sb.append("null");
        } else {
            sb.append(this.totalDistances);
        }
        sb.append(", ");
        sb.append("total_times:");
        if (this.totalTimes == null) {
            sb.append("null");
        } else {
            sb.append(this.totalTimes);
        }
        sb.append(", ");
        sb.append("user_total_time:");
        sb.append(this.userTotalTime);
        sb.append(", ");
        sb.append("country_total_time:");
        sb.append(this.countryTotalTime);
        sb.append(", ");
        sb.append("city_total_time:");
        sb.append(this.cityTotalTime);
        sb.append(", ");
        sb.append("user_total_distance:");
        sb.append(this.userTotalDistance);
        sb.append(", ");
        sb.append("country_total_distance:");
        sb.append(this.countryTotalDistance);
        sb.append(", ");
        sb.append("city_total_distance:");
        sb.append(this.cityTotalDistance);
        sb.append(", ");
        sb.append("user_max_speed:");
        sb.append(this.userMaxSpeed);
        sb.append(", ");
        sb.append("country_max_speed:");
        sb.append(this.countryMaxSpeed);
        sb.append(", ");
        sb.append("city_max_speed:");
        sb.append(this.cityMaxSpeed);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 8 is set by read when field 11 arrives as a double.
     */
    public boolean isSetUserMaxSpeed() {
        return this.isSetBitVector.get(8);
    }

    public double getCountryMaxSpeed() {
        return countryMaxSpeed;
    }

    public boolean isSetCountryMaxSpeed() {
        return this.isSetBitVector.get(9);
    }

    /**
     * Like the other getters, returns 0.0 when the field was never set; isSetCityMaxSpeed tells
     * the two cases apart.
     */
    public double getCityMaxSpeed() {
        return cityMaxSpeed;
    }

    public boolean isSetCityMaxSpeed() {
        return this.isSetBitVector.get(10);
    }

}
