/*
 * Carries a list of DaySummary records with a total count and an on-road start time, and moves
 * them to and from a Thrift protocol. read replaces days with a fresh ArrayList, filling each
 * element through DaySummary.read. write emits each element through DaySummary.write. days counts
 * as present when it is non-null, while total count and start time use bits 0 and 1 of
 * isSetBitfield. Field metadata and id lookup go through ReportField.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class DaySummaryList implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DaySummaryList");
    /**
     * Type byte 15 must agree with the list check in read, and 8 and 10 with the checks guarding
     * readI32 and readI64. A mismatch makes read skip that field.
     */
    private static final TField DATA_FIELD_DESC = new TField("data", (byte) 15, (short) 1);
    private static final TField TOTAL_COUNT_FIELD_DESC = new TField("total_count", (byte) 8, (short) 2);
    private static final TField ONROAD_START_TIME_FIELD_DESC = new TField("onroad_start_time", (byte) 10, (short) 3);
    public static final Map META_DATA_MAP;

    static {
        // Registered once at class load under DaySummaryList.class. The DATA entry records the
        // list element as a DaySummary struct.
        Map enumMap = new EnumMap(ReportField.class);
        enumMap.put(ReportField.DATA,
                new FieldMetaData("data", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, DaySummary.class))));
        enumMap.put(ReportField.TOTAL_COUNT,
                new FieldMetaData("total_count", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(ReportField.ONROAD_START_TIME,
                new FieldMetaData("onroad_start_time", (byte) 3, new FieldValueMetaData((byte) 10)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(DaySummaryList.class, META_DATA_MAP);
    }

    /**
     * A raw List expected to hold only DaySummary objects. write casts each element, so anything
     * else throws ClassCastException there.
     */
    public List days;
    private BitSet isSetBitfield;
    public long onroadStartTime;
    public int totalCount;

    public DaySummaryList() {
        // Two bits, for total count and start time. days needs no bit because null marks it
        // absent.
        this.isSetBitfield = new BitSet(2);
    }

    public ReportField findByThriftId(int fieldId) {
        return ReportField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            TList list;
            switch (schemeField.id) {
                case (short) 1:
                    // If the type byte is not the list type, the field goes to TProtocolUtil.a and
                    // days keeps its previous value.
                    if (schemeField.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    // The size in the list header sets both the ArrayList capacity and the loop
                    // count. A negative size makes the ArrayList constructor throw
                    // IllegalArgumentException, and zero yields an empty but non-null list, which
                    // counts as set.
                    list = iprot.readListBegin();
                    this.days = new ArrayList(list.size);
                    for (int i = 0; i < list.size; i++) {
                        DaySummary day = new DaySummary();
                        // Each element is read as a complete nested struct, consuming its own
                        // field headers and stop header before the next element starts.
                        day.read(iprot);
                        this.days.add(day);
                    }
                    iprot.readListEnd();
                    break;
                case (short) 2:
                    if (schemeField.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.totalCount = iprot.readI32();
                        setTotalCountIsSet(true);
                        break;
                    }
                case (short) 3:
                    if (schemeField.type != (byte) 10) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.onroadStartTime = iprot.readI64();
                        setOnroadStartTimeIsSet(true);
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void setTotalCountIsSet(boolean value) {
        this.isSetBitfield.set(0, value);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSetField((ReportField) field);
    }

    public boolean isSetDays() {
        // An empty list still counts as set; only null is absent.
        return this.days != null;
    }

    public boolean equalsStruct(DaySummaryList that) {
        if (that == null) {
            return false;
        }
        boolean extraDays = isSetDays();
        boolean extraThatDays = that.isSetDays();
        // days match when both are null, or when both are non-null and List.equals holds element
        // by element through DaySummary.equals. For example, null against an empty list is
        // unequal.
        if ((extraDays || extraThatDays) && (!extraDays || !extraThatDays || !this.days.equals(that.days))) {
            return false;
        }
        // The two scalars are compared by value only, ignoring their presence bits.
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

    public int compareToStruct(DaySummaryList other) {
        int lastComparison = 0;
        if (getClass().equals(other.getClass())) {
            // Each field compares presence first, with unset ordered before set, then compares
            // values only when both are set. The first nonzero result ends the comparison, and
            // lists are ordered by TBaseHelper.compareTo.
            lastComparison = Boolean.valueOf(isSetDays()).compareTo(other.isSetDays());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDays()) {
                lastComparison = TBaseHelper.compareTo(this.days, other.days);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(other.isSetTotalCount());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTotalCount()) {
                lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOnroadStartTime()).compareTo(other.isSetOnroadStartTime());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOnroadStartTime()) {
                lastComparison = TBaseHelper.compareTo(this.onroadStartTime, other.onroadStartTime);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Objects of different runtime classes are ordered by class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // days is the only field left out when absent; the scalars below are written even if their
        // bits are unset.
        if (this.days != null) {
            oprot.writeFieldBegin(DATA_FIELD_DESC);
            // The header carries element type byte 12 and the size taken before the loop, and read
            // uses that size as its element count.
            oprot.writeListBegin(new TList((byte) 12, this.days.size()));
            for (DaySummary day : (List<DaySummary>) this.days) {
                day.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
        oprot.writeI32(this.totalCount);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(ONROAD_START_TIME_FIELD_DESC);
        oprot.writeI64(this.onroadStartTime);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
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
        // Throws ClassCastException for anything that is not a DaySummaryList.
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
        // Every instance hashes to 0, consistent with equalsStruct.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DaySummaryList(");
        sb.append("data:");
        // A null days prints as null; otherwise the list's own toString is appended.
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
