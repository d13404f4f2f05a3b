package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Per-day record of a time and a distance. Both are always written, so the set flags only affect
 * comparison and isSetField.
 */
public class DaySummary implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("DaySummary");
    private static final a.a.c.b.c TIME_FIELD_DESC = new a.a.c.b.c("time", (byte) 10, (short) 1);
    private static final a.a.c.b.c DISTANCE_FIELD_DESC = new a.a.c.b.c("distance", (byte) 4, (short) 2);
    public static final Map META_DATA_MAP;

    static {
        Map enumMap = new EnumMap(DaySummaryField.class);
        enumMap.put(DaySummaryField.TIME,
                new a.a.c.a.b_2("time", (byte) 3, new a.a.c.a.c((byte) 10)));
        enumMap.put(DaySummaryField.DISTANCE,
                new a.a.c.a.b_2("distance", (byte) 3, new a.a.c.a.c((byte) 4)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        a.a.c.a.b_2.a(DaySummary.class, META_DATA_MAP);
    }

    public double distance;
    private BitSet isSetBitfield;
    public long time;

    public DaySummary() {
        // Bit 0 tracks time and bit 1 tracks distance.
        this.isSetBitfield = new BitSet(2);
    }

    public DaySummaryField findByThriftId(int fieldId) {
        return DaySummaryField.findByThriftId(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        // A header with type byte 0 ends the struct. An unknown id, or a type byte other than the
        // expected one, goes to a.a.c.b.i.a, and the field keeps its current value and flag.
        iprot.i();
        while (true) {
            a.a.c.b.c schemeField = iprot.k();
            if (schemeField.b == (byte) 0) {
                iprot.j();
                validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b != (byte) 10) {
                        a.a.c.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        this.time = iprot.w();
                        setTimeIsSet(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.b != (byte) 4) {
                        a.a.c.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        this.distance = iprot.x();
                        setDistanceIsSet(true);
                        break;
                    }
                default:
                    a.a.c.b.i.a(iprot, schemeField.b);
                    break;
            }
            iprot.l();
        }
    }

    public void setTimeIsSet(boolean value) {
        this.isSetBitfield.set(0, value);
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((DaySummaryField) field);
    }

    public boolean isSetTime() {
        return this.isSetBitfield.get(0);
    }

    /**
     * Compares values only and ignores set flags. distance uses ==, so NaN never equals itself and
     * 0.0 equals -0.0.
     */
    public boolean equalsStruct(DaySummary that) {
        if (that != null && this.time == that.time && this.distance == that.distance) {
            return true;
        }
        return false;
    }

    public boolean isSetField(DaySummaryField field) {
        if (field != null) {
            switch (field) {
                case TIME:
                    return isSetTime();
                case DISTANCE:
                    return isSetDistance();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * A null other throws NullPointerException. Unset fields sort before set ones, and time
     * decides before distance.
     */
    public int compareToStruct(DaySummary other) {
        int lastComparison = 0;
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTime()) {
                lastComparison = c_2.a(this.time, other.time);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetDistance()).compareTo(other.isSetDistance());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDistance()) {
                lastComparison = c_2.a(this.distance, other.distance);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return findByThriftId(fieldId);
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        // Both fields are written regardless of their flags, so an unset time goes out as 0 and
        // reads back as set.
        validate();
        oprot.a(STRUCT_DESC);
        oprot.a(TIME_FIELD_DESC);
        oprot.a(this.time);
        oprot.c();
        oprot.a(DISTANCE_FIELD_DESC);
        oprot.a(this.distance);
        oprot.c();
        oprot.d();
        oprot.b();
    }

    public void setDistanceIsSet(boolean value) {
        this.isSetBitfield.set(1, value);
    }

    public boolean isSetDistance() {
        return this.isSetBitfield.get(1);
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        return compareToStruct((DaySummary) other);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof DaySummary)) {
            return false;
        }
        return equalsStruct((DaySummary) that);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DaySummary(");
        sb.append("time:");
        sb.append(this.time);
        sb.append(", ");
        sb.append("distance:");
        sb.append(this.distance);
        sb.append(")");
        return sb.toString();
    }
}
