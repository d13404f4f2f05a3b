/*
 * Holds one time and distance pair and moves it to and from a Thrift protocol. read walks field
 * headers until the stop header, and stores a value and sets its presence bit only when both id
 * and type byte match. write emits both fields unconditionally. Presence lives in isSetBitfield
 * (bit 0 for time, bit 1 for distance) and feeds compareToStruct and isSetField. equalsStruct,
 * hashCode and toString look only at the values.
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

public class DaySummary implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DaySummary");
    /**
     * Type byte 10 here must match the check in read that guards readI64, and 4 the check guarding
     * readDouble. Changing one without the other makes read skip the field.
     */
    private static final TField TIME_FIELD_DESC = new TField("time", (byte) 10, (short) 1);
    private static final TField DISTANCE_FIELD_DESC = new TField("distance", (byte) 4, (short) 2);
    public static final Map META_DATA_MAP;

    static {
        // Built once at class load, keyed by DaySummaryField, wrapped read-only and registered
        // with FieldMetaData under DaySummary.class.
        Map enumMap = new EnumMap(DaySummaryField.class);
        enumMap.put(DaySummaryField.TIME,
                new FieldMetaData("time", (byte) 3, new FieldValueMetaData((byte) 10)));
        enumMap.put(DaySummaryField.DISTANCE,
                new FieldMetaData("distance", (byte) 3, new FieldValueMetaData((byte) 4)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(DaySummary.class, META_DATA_MAP);
    }

    public double distance;
    private BitSet isSetBitfield;
    public long time;

    public DaySummary() {
        // The BitSet starts empty, so both fields report unset until read or a setter marks them,
        // even though time and distance already hold 0 and 0.0.
        this.isSetBitfield = new BitSet(2);
    }

    public DaySummaryField findByThriftId(int fieldId) {
        return DaySummaryField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // A header with type byte 0 ends the struct. An unknown id, or a type byte other than the
        // expected one, goes to TProtocolUtil.a, and the field keeps its current value and flag.
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            // A field that appears twice in the stream is read twice, and the later value wins.
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type != (byte) 10) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.time = iprot.readI64();
                        setTimeIsSet(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.type != (byte) 4) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.distance = iprot.readDouble();
                        setDistanceIsSet(true);
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            // readFieldEnd runs after every field, skipped ones included, before the next header
            // is read.
            iprot.readFieldEnd();
        }
    }

    public void setTimeIsSet(boolean value) {
        this.isSetBitfield.set(0, value);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSetField((DaySummaryField) field);
    }

    public boolean isSetTime() {
        return this.isSetBitfield.get(0);
    }

    public boolean equalsStruct(DaySummary that) {
        // Compares values only, not presence bits, so a new instance equals one whose time 0 and
        // distance 0.0 were read off the wire. Doubles use ==, so NaN never matches, not even
        // itself, while 0.0 matches -0.0.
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

    public int compareToStruct(DaySummary other) {
        int lastComparison = 0;
        // An unset field sorts before a set one because Boolean false orders before true. For
        // example, this with time unset against other with time set returns a negative number.
        // Values are compared only when both flags are true, and a null other throws
        // NullPointerException at getClass.
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTime()) {
                lastComparison = TBaseHelper.compareTo(this.time, other.time);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetDistance()).compareTo(other.isSetDistance());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDistance()) {
                lastComparison = TBaseHelper.compareTo(this.distance, other.distance);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Objects of different runtime classes are ordered by class name instead of field values.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Presence bits are not consulted, so an unset time or distance is still written as its
        // current value, 0 and 0.0 on a new instance.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(TIME_FIELD_DESC);
        oprot.writeI64(this.time);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(DISTANCE_FIELD_DESC);
        oprot.writeDouble(this.distance);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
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
        // Any argument that is not a DaySummary throws ClassCastException.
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
        // Every instance hashes to 0, which keeps hashCode consistent with equalsStruct and puts
        // all instances in one hash bucket.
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
