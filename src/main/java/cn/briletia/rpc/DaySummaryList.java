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
 * A list of DaySummary records plus a total count and a start time. days counts as present when
 * non-null, while the two numbers use bits 0 and 1 of isSetBitfield.
 */
public class DaySummaryList implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("DaySummaryList");
    private static final a.a.c.b.c DATA_FIELD_DESC = new a.a.c.b.c("data", (byte) 15, (short) 1);
    private static final a.a.c.b.c TOTAL_COUNT_FIELD_DESC = new a.a.c.b.c("total_count", (byte) 8, (short) 2);
    private static final a.a.c.b.c ONROAD_START_TIME_FIELD_DESC = new a.a.c.b.c("onroad_start_time", (byte) 10, (short) 3);
    public static final Map META_DATA_MAP;

    static {
        // Field metadata is keyed by ReportField, and findByThriftId resolves ids through the same
        // enum.
        Map enumMap = new EnumMap(ReportField.class);
        enumMap.put(ReportField.DATA,
                new a.a.c.a.b_2("data", (byte) 3, new a.a.c.a.d((byte) 15, new a.a.c.a.f((byte) 12, DaySummary.class))));
        enumMap.put(ReportField.TOTAL_COUNT,
                new a.a.c.a.b_2("total_count", (byte) 3, new a.a.c.a.c((byte) 8)));
        enumMap.put(ReportField.ONROAD_START_TIME,
                new a.a.c.a.b_2("onroad_start_time", (byte) 3, new a.a.c.a.c((byte) 10)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        a.a.c.a.b_2.a(DaySummaryList.class, META_DATA_MAP);
    }

    /**
     * Raw list in which every element must be a DaySummary, because the writer casts each one.
     */
    public List days;
    private BitSet isSetBitfield;
    public long onroadStartTime;
    public int totalCount;

    public DaySummaryList() {
        this.isSetBitfield = new BitSet(2);
    }

    public ReportField findByThriftId(int fieldId) {
        return ReportField.findByThriftId(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            a.a.c.b.c schemeField = iprot.k();
            if (schemeField.b == (byte) 0) {
                iprot.j();
                validate();
                return;
            }
            a.a.c.b.d list;
            switch (schemeField.c) {
                case (short) 1:
                    // If the type byte is not the list type, the field goes to a.a.c.b.i.a and
                    // days keeps its previous value.
                    if (schemeField.b != (byte) 15) {
                        a.a.c.b.i.a(iprot, schemeField.b);
                        break;
                    }
                    // The header's count presizes the ArrayList and bounds the loop. A negative
                    // count makes the ArrayList constructor throw IllegalArgumentException. A
                    // count of 0 yields an empty list, which still counts as set.
                    list = iprot.o();
                    this.days = new ArrayList(list.b);
                    for (int i = 0; i < list.b; i++) {
                        DaySummary day = new DaySummary();
                        // Each element is read as a full nested struct into a fresh DaySummary.
                        day.a(iprot);
                        this.days.add(day);
                    }
                    iprot.p();
                    break;
                case (short) 2:
                    if (schemeField.b != (byte) 8) {
                        a.a.c.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        this.totalCount = iprot.v();
                        setTotalCountIsSet(true);
                        break;
                    }
                case (short) 3:
                    if (schemeField.b != (byte) 10) {
                        a.a.c.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        this.onroadStartTime = iprot.w();
                        setOnroadStartTimeIsSet(true);
                        break;
                    }
                default:
                    a.a.c.b.i.a(iprot, schemeField.b);
                    break;
            }
            iprot.l();
        }
    }

    public void setTotalCountIsSet(boolean value) {
        this.isSetBitfield.set(0, value);
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((ReportField) field);
    }

    public boolean isSetDays() {
        return this.days != null;
    }

    public boolean equalsStruct(DaySummaryList that) {
        if (that == null) {
            return false;
        }
        boolean extraDays = isSetDays();
        boolean extraThatDays = that.isSetDays();
        // Fails when only one side has days, or when both have them and they differ. List.equals
        // compares elements with DaySummary.equals. The two numbers are then compared by value,
        // ignoring their set flags.
        if ((extraDays || extraThatDays) && (!extraDays || !extraThatDays || !this.days.equals(that.days))) {
            return false;
        }
        if (this.totalCount == that.totalCount && this.onroadStartTime == that.onroadStartTime) {
            return true;
        }
        return false;
    }

    public boolean isSetField(ReportField field) {
        if (field != null) {
            switch (field) {
                case DATA:
                    return isSetDays();
                case TOTAL_COUNT:
                    return isSetTotalCount();
                case ONROAD_START_TIME:
                    return isSetOnroadStartTime();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Order is days presence and value, then totalCount, then onroadStartTime. Unset sorts before
     * set, and a null other throws NullPointerException.
     */
    public int compareToStruct(DaySummaryList other) {
        int lastComparison = 0;
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetDays()).compareTo(other.isSetDays());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDays()) {
                lastComparison = c_2.a(this.days, other.days);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(other.isSetTotalCount());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTotalCount()) {
                lastComparison = c_2.a(this.totalCount, other.totalCount);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOnroadStartTime()).compareTo(other.isSetOnroadStartTime());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOnroadStartTime()) {
                lastComparison = c_2.a(this.onroadStartTime, other.onroadStartTime);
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
        validate();
        oprot.a(STRUCT_DESC);
        // A null days is left out of the output, while an empty list is still written with a size
        // of 0.
        if (this.days != null) {
            oprot.a(DATA_FIELD_DESC);
            // Element type byte 12 matches the element type that META_DATA_MAP gives for DATA.
            oprot.a(new a.a.c.b.d((byte) 12, this.days.size()));
            // A non-DaySummary element makes this loop throw ClassCastException.
            for (DaySummary day : (List<DaySummary>) this.days) {
                day.b(oprot);
            }
            oprot.e();
            oprot.c();
        }
        // totalCount and onroadStartTime are written whether or not their flags are set, so a
        // reader always marks them as set.
        oprot.a(TOTAL_COUNT_FIELD_DESC);
        oprot.a(this.totalCount);
        oprot.c();
        oprot.a(ONROAD_START_TIME_FIELD_DESC);
        oprot.a(this.onroadStartTime);
        oprot.c();
        oprot.d();
        oprot.b();
    }

    public void setOnroadStartTimeIsSet(boolean value) {
        this.isSetBitfield.set(1, value);
    }

    public boolean isSetTotalCount() {
        return this.isSetBitfield.get(0);
    }

    public boolean isSetOnroadStartTime() {
        return this.isSetBitfield.get(1);
    }

    @Override
    public int compareTo(Object other) {
        return compareToStruct((DaySummaryList) other);
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof DaySummaryList)) {
            return false;
        }
        return equalsStruct((DaySummaryList) that);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DaySummaryList(");
        sb.append("data:");
        if (this.days == null) {
            sb.append("null");
        } else {
            sb.append(this.days);
        }
        sb.append(", ");
        sb.append("total_count:");
        sb.append(this.totalCount);
        sb.append(", ");
        sb.append("onroad_start_time:");
        sb.append(this.onroadStartTime);
        sb.append(")");
        return sb.toString();
    }
}
