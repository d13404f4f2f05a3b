package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Holds weekly summary values under numeric field ids 1 to 13. Primitive fields track presence in
 * isSetBitVector, while the two lists count as present when they are non-null. Reading, writing,
 * equality and ordering all walk the fields in id order.
 */
public class WeeklySummary implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("WeeklySummary");
    /**
     * Each descriptor's name, id and type byte must match the WeeklySummaryField constant, the
     * metaDataMap entry, and the case and type check in the read switch. If the type byte
     * disagrees, the reader skips that field instead of reading it.
     */
    private static final a.a.c.b.c TIME_FIELD_DESC = new a.a.c.b.c("time", (byte) 10, (short) 1);
    private static final a.a.c.b.c CITY_ID_FIELD_DESC = new a.a.c.b.c("city_id", (byte) 8, (short) 2);
    /**
     * The list element type in metaDataMap must match the element type written in the list header,
     * which is the same for both lists.
     */
    private static final a.a.c.b.c TOTAL_DISTANCES_FIELD_DESC = new a.a.c.b.c("total_distances", (byte) 15, (short) 3);
    private static final a.a.c.b.c TOTAL_TIMES_FIELD_DESC = new a.a.c.b.c("total_times", (byte) 15, (short) 4);
    private static final a.a.c.b.c USER_TOTAL_TIME_FIELD_DESC = new a.a.c.b.c("user_total_time", (byte) 4, (short) 5);
    private static final a.a.c.b.c COUNTRY_TOTAL_TIME_FIELD_DESC = new a.a.c.b.c("country_total_time", (byte) 4, (short) 6);
    private static final a.a.c.b.c CITY_TOTAL_TIME_FIELD_DESC = new a.a.c.b.c("city_total_time", (byte) 4, (short) 7);
    private static final a.a.c.b.c USER_TOTAL_DISTANCE_FIELD_DESC = new a.a.c.b.c("user_total_distance", (byte) 4, (short) 8);
    private static final a.a.c.b.c COUNTRY_TOTAL_DISTANCE_FIELD_DESC = new a.a.c.b.c("country_total_distance", (byte) 4, (short) 9);
    private static final a.a.c.b.c CITY_TOTAL_DISTANCE_FIELD_DESC = new a.a.c.b.c("city_total_distance", (byte) 4, (short) 10);
    private static final a.a.c.b.c USER_MAX_SPEED_FIELD_DESC = new a.a.c.b.c("user_max_speed", (byte) 4, (short) 11);
    private static final a.a.c.b.c COUNTRY_MAX_SPEED_FIELD_DESC = new a.a.c.b.c("country_max_speed", (byte) 4, (short) 12);
    private static final a.a.c.b.c CITY_MAX_SPEED_FIELD_DESC = new a.a.c.b.c("city_max_speed", (byte) 4, (short) 13);
    public long time;
    public int cityId;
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
    public static final Map metaDataMap;
    /**
     * One bit per primitive field: 0 is time, 1 is cityId, 2-4 are the three total times, 5-7 the
     * three total distances and 8-10 the three max speeds. The lists have no bit, so adding a
     * primitive field needs a new index here.
     */
    private BitSet isSetBitVector = new BitSet(11);

    static {
        // EnumMap iterates in enum declaration order, which is also field id order.
        Map map = new EnumMap(WeeklySummaryField.class);
        map.put(WeeklySummaryField.TIME, new a.a.c.a.b_2(
                "time", (byte) 3, new a.a.c.a.c((byte) 10)));
        map.put(WeeklySummaryField.CITY_ID, new a.a.c.a.b_2(
                "city_id", (byte) 3, new a.a.c.a.c((byte) 8)));
        map.put(WeeklySummaryField.TOTAL_DISTANCES, new a.a.c.a.b_2(
                "total_distances", (byte) 3, new a.a.c.a.d(
                (byte) 15, new a.a.c.a.c((byte) 4))));
        map.put(WeeklySummaryField.TOTAL_TIMES, new a.a.c.a.b_2(
                "total_times", (byte) 3, new a.a.c.a.d(
                (byte) 15, new a.a.c.a.c((byte) 4))));
        map.put(WeeklySummaryField.USER_TOTAL_TIME, new a.a.c.a.b_2(
                "user_total_time", (byte) 3, new a.a.c.a.c((byte) 4)));
        map.put(WeeklySummaryField.COUNTRY_TOTAL_TIME, new a.a.c.a.b_2(
                "country_total_time", (byte) 3, new a.a.c.a.c((byte) 4)));
        map.put(WeeklySummaryField.CITY_TOTAL_TIME, new a.a.c.a.b_2(
                "city_total_time", (byte) 3, new a.a.c.a.c((byte) 4)));
        map.put(WeeklySummaryField.USER_TOTAL_DISTANCE, new a.a.c.a.b_2(
                "user_total_distance", (byte) 3, new a.a.c.a.c((byte) 4)));
        map.put(WeeklySummaryField.COUNTRY_TOTAL_DISTANCE, new a.a.c.a.b_2(
                "country_total_distance", (byte) 3, new a.a.c.a.c((byte) 4)));
        map.put(WeeklySummaryField.CITY_TOTAL_DISTANCE, new a.a.c.a.b_2(
                "city_total_distance", (byte) 3, new a.a.c.a.c((byte) 4)));
        map.put(WeeklySummaryField.USER_MAX_SPEED, new a.a.c.a.b_2(
                "user_max_speed", (byte) 3, new a.a.c.a.c((byte) 4)));
        map.put(WeeklySummaryField.COUNTRY_MAX_SPEED, new a.a.c.a.b_2(
                "country_max_speed", (byte) 3, new a.a.c.a.c((byte) 4)));
        map.put(WeeklySummaryField.CITY_MAX_SPEED, new a.a.c.a.b_2(
                "city_max_speed", (byte) 3, new a.a.c.a.c((byte) 4)));
        // The map is made unmodifiable before it is handed on, so later code cannot change the
        // shared metadata.
        metaDataMap = Collections.unmodifiableMap(map);
        a.a.c.a.b_2.a(WeeklySummary.class, metaDataMap);
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns this so setters can be chained. Raising bit 0 makes compare and isSetTime treat the
     * value as present even when it is 0.
     */
    public WeeklySummary setTime(long time) {
        this.time = time;
        setTimeIsSet(true);
        return this;
    }

    /**
     * Gives null for an id outside 1 to 13 instead of throwing.
     */
    public WeeklySummaryField fieldForId(int fieldId) {
        return WeeklySummaryField.findByThriftId(fieldId);
    }

    // Reads the struct field by field from the protocol, skipping unknown or mistyped fields.
    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        // Fields absent from the input keep whatever this instance held before, including their
        // presence bits. A reused instance can therefore carry values from an earlier read.
        iprot.i();
        a.a.c.b.c field;
        while (true) {
            field = iprot.k();
            // A type byte of 0 ends the struct. validate runs only after that marker.
            if (field.b == 0) {
                iprot.j();
                validate();
                return;
            }
            switch (field.c) {
                case 1:
                    // The value is taken only when the type byte matches the descriptor. Otherwise
                    // the field is skipped, and time keeps its earlier value and presence bit.
                    if (field.b == 10) {
                        time = iprot.w();
                        setTimeIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 2:
                    if (field.b == 8) {
                        cityId = iprot.v();
                        setCityIdIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 3:
                    if (field.b == 15) {
                        // The list is presized from the header count. A negative count makes the
                        // ArrayList constructor throw IllegalArgumentException. A list read here
                        // replaces any earlier one rather than appending to it.
                        a.a.c.b.d listMetadata = iprot.o();
                        totalDistances = new ArrayList(listMetadata.b);
                        for (int i = 0; i < listMetadata.b; i++) {
                            double value = iprot.x();
                            // Values are boxed to Double, which the writer later casts back
                            // element by element.
                            totalDistances.add(value);
                        }
                        iprot.p();
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 4:
                    if (field.b == 15) {
                        // Same handling as the distances list. No presence bit is set because
                        // presence comes from the list being non-null.
                        a.a.c.b.d listMetadata = iprot.o();
                        totalTimes = new ArrayList(listMetadata.b);
                        for (int i = 0; i < listMetadata.b; i++) {
                            double value = iprot.x();
                            totalTimes.add(value);
                        }
                        iprot.p();
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 5:
                    if (field.b == 4) {
                        userTotalTime = iprot.x();
                        setUserTotalTimeIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 6:
                    if (field.b == 4) {
                        countryTotalTime = iprot.x();
                        setCountryTotalTimeIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 7:
                    if (field.b == 4) {
                        cityTotalTime = iprot.x();
                        setCityTotalTimeIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 8:
                    if (field.b == 4) {
                        userTotalDistance = iprot.x();
                        setUserTotalDistanceIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 9:
                    if (field.b == 4) {
                        countryTotalDistance = iprot.x();
                        setCountryTotalDistanceIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 10:
                    if (field.b == 4) {
                        cityTotalDistance = iprot.x();
                        setCityTotalDistanceIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 11:
                    if (field.b == 4) {
                        userMaxSpeed = iprot.x();
                        setUserMaxSpeedIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 12:
                    if (field.b == 4) {
                        countryMaxSpeed = iprot.x();
                        setCountryMaxSpeedIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 13:
                    if (field.b == 4) {
                        cityMaxSpeed = iprot.x();
                        setCityMaxSpeedIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                // Unknown ids are skipped, so input that carries extra fields can still be read.
                default:
                    a.a.c.b.i.a(iprot, field.b);
                    break;
            }
            iprot.l();
        }
    }

    public void setTimeIsSet(boolean value) {
        // Passing false only clears the bit. The old value stays in the field, where equalsOther
        // still compares it and the writer still sends it.
        this.isSetBitVector.set(0, value);
    }

    // Tells whether the given field has been assigned.
    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((WeeklySummaryField) field);
    }

    /**
     * Starts with all bits clear, both lists null and every primitive at 0.
     */
    public WeeklySummary() {
    }

    /**
     * Primitive fields compare by value alone, ignoring presence bits, so an unset field equals
     * one set to 0. Doubles use !=, so NaN never equals itself and 0.0 equals -0.0.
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
        // Both lists absent counts as equal. Exactly one absent does not, and an empty list
        // differs from a null one.
        if (!thisPresentTotalDistances && !otherPresentTotalDistances) {
        } else {
            if (!thisPresentTotalDistances || !otherPresentTotalDistances) {
                return false;
            }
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
     * A null field throws IllegalArgumentException. The closing IllegalStateException is reached
     * only if a constant is added without a case here.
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
        throw new IllegalStateException();
    }

    /**
     * If the classes differ, the result is ordered by class name. Otherwise fields are compared in
     * id order, presence first and then value. Presence matters here although equalsOther ignores
     * it, so two equal summaries can still compare as nonzero. A null argument throws
     * NullPointerException at getClass.
     */
    public int compareToOther(WeeklySummary typedOther) {
        int lastComparison;
        lastComparison = 0;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        // Boolean false sorts before true, so the summary without the field comes first.
        lastComparison = Boolean.valueOf(isSetTime()).compareTo(Boolean.valueOf(typedOther.isSetTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTime()) {
            lastComparison = c_2.a(time, typedOther.time);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityId()).compareTo(Boolean.valueOf(typedOther.isSetCityId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityId()) {
            lastComparison = c_2.a(cityId, typedOther.cityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalDistances()).compareTo(Boolean.valueOf(typedOther.isSetTotalDistances()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalDistances()) {
            lastComparison = c_2.a(totalDistances, typedOther.totalDistances);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalTimes()).compareTo(Boolean.valueOf(typedOther.isSetTotalTimes()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalTimes()) {
            lastComparison = c_2.a(totalTimes, typedOther.totalTimes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserTotalTime()).compareTo(Boolean.valueOf(typedOther.isSetUserTotalTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserTotalTime()) {
            lastComparison = c_2.a(userTotalTime, typedOther.userTotalTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryTotalTime()).compareTo(Boolean.valueOf(typedOther.isSetCountryTotalTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryTotalTime()) {
            lastComparison = c_2.a(countryTotalTime, typedOther.countryTotalTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityTotalTime()).compareTo(Boolean.valueOf(typedOther.isSetCityTotalTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityTotalTime()) {
            lastComparison = c_2.a(cityTotalTime, typedOther.cityTotalTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserTotalDistance()).compareTo(Boolean.valueOf(typedOther.isSetUserTotalDistance()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserTotalDistance()) {
            lastComparison = c_2.a(userTotalDistance, typedOther.userTotalDistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryTotalDistance()).compareTo(Boolean.valueOf(typedOther.isSetCountryTotalDistance()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryTotalDistance()) {
            lastComparison = c_2.a(countryTotalDistance, typedOther.countryTotalDistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityTotalDistance()).compareTo(Boolean.valueOf(typedOther.isSetCityTotalDistance()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityTotalDistance()) {
            lastComparison = c_2.a(cityTotalDistance, typedOther.cityTotalDistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserMaxSpeed()).compareTo(Boolean.valueOf(typedOther.isSetUserMaxSpeed()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserMaxSpeed()) {
            lastComparison = c_2.a(userMaxSpeed, typedOther.userMaxSpeed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryMaxSpeed()).compareTo(Boolean.valueOf(typedOther.isSetCountryMaxSpeed()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryMaxSpeed()) {
            lastComparison = c_2.a(countryMaxSpeed, typedOther.countryMaxSpeed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityMaxSpeed()).compareTo(Boolean.valueOf(typedOther.isSetCityMaxSpeed()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityMaxSpeed()) {
            lastComparison = c_2.a(cityMaxSpeed, typedOther.cityMaxSpeed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Looks up the field enum by its numeric id.
    @Override
    public a.a.c.f b(int fieldId) {
        return fieldForId(fieldId);
    }

    // Writes the struct to the protocol; optional lists are written only when present.
    @Override
    public void b(a.a.c.b.g oprot) {
        // validate has an empty body, so any combination of present fields is written.
        validate();

        oprot.a(STRUCT_DESC);

        // Primitive fields are written regardless of their presence bit. An unset field goes out
        // as 0, and the reader then marks it set.
        oprot.a(TIME_FIELD_DESC);
        oprot.a(time);
        oprot.c();

        oprot.a(CITY_ID_FIELD_DESC);
        oprot.a(cityId);
        oprot.c();

        // Only non-null lists are written. An empty list is still written, with a count of 0.
        if (totalDistances != null) {
            oprot.a(TOTAL_DISTANCES_FIELD_DESC);
            // The header carries the element type from the metadata and the count from size(), so
            // the list must not change while it is being written.
            oprot.a(new a.a.c.b.d((byte) 4, totalDistances.size()));
            for (Object _iter0 : totalDistances) {
                // Every element must be a Double. Any other type throws ClassCastException partway
                // through the write.
                oprot.a((Double) _iter0);
            }
            oprot.e();
            oprot.c();
        }
        if (totalTimes != null) {
            oprot.a(TOTAL_TIMES_FIELD_DESC);
            oprot.a(new a.a.c.b.d((byte) 4, totalTimes.size()));
            for (Object _iter1 : totalTimes) {
                oprot.a((Double) _iter1);
            }
            oprot.e();
            oprot.c();
        }
        oprot.a(USER_TOTAL_TIME_FIELD_DESC);
        oprot.a(userTotalTime);
        oprot.c();

        oprot.a(COUNTRY_TOTAL_TIME_FIELD_DESC);
        oprot.a(countryTotalTime);
        oprot.c();

        oprot.a(CITY_TOTAL_TIME_FIELD_DESC);
        oprot.a(cityTotalTime);
        oprot.c();

        oprot.a(USER_TOTAL_DISTANCE_FIELD_DESC);
        oprot.a(userTotalDistance);
        oprot.c();

        oprot.a(COUNTRY_TOTAL_DISTANCE_FIELD_DESC);
        oprot.a(countryTotalDistance);
        oprot.c();

        oprot.a(CITY_TOTAL_DISTANCE_FIELD_DESC);
        oprot.a(cityTotalDistance);
        oprot.c();

        oprot.a(USER_MAX_SPEED_FIELD_DESC);
        oprot.a(userMaxSpeed);
        oprot.c();

        oprot.a(COUNTRY_MAX_SPEED_FIELD_DESC);
        oprot.a(countryMaxSpeed);
        oprot.c();

        oprot.a(CITY_MAX_SPEED_FIELD_DESC);
        oprot.a(cityMaxSpeed);
        oprot.c();

        oprot.d();
        oprot.b();
    }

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
     * Empty, so no field is required by either reading or writing.
     */
    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not a WeeklySummary.
        return compareToOther((WeeklySummary) other);
    }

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
     * Presence of a list is simply a non-null reference, so an empty list counts as present.
     */
    public boolean isSetTotalDistances() {
        return totalDistances != null;
    }

    /**
     * Accepts any WeeklySummary instance, including subclasses, and delegates to equalsOther.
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

    public double getUserTotalTime() {
        return userTotalTime;
    }

    public void setCityTotalDistanceIsSet(boolean value) {
        this.isSetBitVector.set(7, value);
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals for every pair of instances, since equal summaries
        // always get the same value.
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

    @Override
    public String toString() {
        // Prints every primitive even when unset, so an unset field shows as 0. Absent lists print
        // as null.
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

    public boolean isSetUserMaxSpeed() {
        return this.isSetBitVector.get(8);
    }

    public double getCountryMaxSpeed() {
        return countryMaxSpeed;
    }

    public boolean isSetCountryMaxSpeed() {
        return this.isSetBitVector.get(9);
    }

    public double getCityMaxSpeed() {
        return cityMaxSpeed;
    }

    public boolean isSetCityMaxSpeed() {
        return this.isSetBitVector.get(10);
    }

}
