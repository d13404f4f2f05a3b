/*
 * Holds one location record (an int id, two doubles and two optional strings) and converts it to
 * and from a Thrift protocol stream. read walks the incoming fields by id and type code, and write
 * emits them in id order; both call validate. Presence of the three primitives is tracked in a
 * shared BitSet that read and the setXIsSet methods update, while each string counts as present
 * when non-null. isEqualTo, compareToStruct, isSetField and toString all consult these presence
 * checks, and field metadata is registered with the Thrift library when the class loads.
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

public class LocationInfo implements RpcStruct, Serializable, Cloneable {

    private static final TStruct STRUCT_DESC = new TStruct("Location");

    /**
     * Each descriptor pairs a wire name, a Thrift type code and a field id: 8 is I32, 4 is DOUBLE
     * and 11 is STRING, matching the type checks in read.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short)1);

    private static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short)2);

    private static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short)3);

    private static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) 11, (short)4);

    private static final TField REMARK_FIELD_DESC = new TField("remark", (byte) 11, (short)5);

    // bits 0..2 record whether id, latitude and longitude have been assigned
    private BitSet setFields = new BitSet(3);

    /**
     * Keyed by LocationField, each entry gives the requirement type and the value type code.
     * Requirement type 3 is Thrift's default kind and 2 is optional, so only address and remark
     * are optional.
     */
    public static final Map metaDataMap;

    static {
        Map tmpMap = new EnumMap(LocationField.class);
        tmpMap.put(LocationField.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(LocationField.LATITUDE, new FieldMetaData("latitude", (byte)3, new FieldValueMetaData((byte)4)));
        tmpMap.put(LocationField.LONGITUDE, new FieldMetaData("longitude", (byte)3, new FieldValueMetaData((byte)4)));
        tmpMap.put(LocationField.ADDRESS, new FieldMetaData("address", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(LocationField.REMARK, new FieldMetaData("remark", (byte)2, new FieldValueMetaData((byte)11)));
        // Wrapping the map stops callers from altering it after it is registered.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LocationInfo.class, metaDataMap);
    }

    /**
     * Assigning this public field directly does not touch the presence bits, so isSetId stays
     * false unless setIdIsSet(true) is also called.
     */
    public int id;

    public double latitude;

    public double longitude;

    public String address;

    public String remark;

    /**
     * Changes bit 0 only; the id value itself is left as it is.
     */
    public void setIdIsSet(boolean value) {
        setFields.set(0, value);
    }

    public int getId() {
        return this.id;
    }

    public void setLatitudeIsSet(boolean value) {
        setFields.set(1, value);
    }

    public void setLongitudeIsSet(boolean value) {
        setFields.set(2, value);
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Returns this so calls can be chained. Passing null makes isSetAddress false and drops the
     * field from write.
     */
    public LocationInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getRemark() {
        return this.remark;
    }

    public LocationInfo setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Returns null for ids outside 1..5.
     */
    public LocationField findField(int fieldId) {
        return LocationField.fromId(fieldId);
    }

    /**
     * Reads fields until the STOP marker, then ends the struct and validates. A known id whose
     * type code disagrees with the schema is skipped rather than read, and so is any unknown id.
     * Fields absent from the stream keep their current values and set bits.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which ends the field list.
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 8) {
                        this.id = iprot.readI32();
                        // Only this path, or an explicit setter call, marks a primitive as
                        // present. The string fields need no bit because non-null already means
                        // present.
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 4) {
                        this.latitude = iprot.readDouble();
                        setLatitudeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 4) {
                        this.longitude = iprot.readDouble();
                        setLongitudeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.address = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.remark = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Skipping consumes the value's bytes, so the next readFieldBegin lands on a
                    // field header.
                    TProtocolUtil.skip(iprot, field.type);
            }
            // Runs after every field, skipped ones included, to keep the protocol positioned for
            // the next header.
            iprot.readFieldEnd();
        }
    }

    /**
     * Empty, so read and write accept any combination of present fields.
     */
    public void validate() {
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // Casts to LocationField, so a field enum of another type throws ClassCastException.
        return isSetField((LocationField)field);
    }

    public boolean isSetId() {
        return this.setFields.get(0);
    }

    public boolean isSetLatitude() {
        return this.setFields.get(1);
    }

    public boolean isSetLongitude() {
        return this.setFields.get(2);
    }

    /**
     * Strings need no set bit: null means absent.
     */
    public boolean isSetAddress() {
        return this.address != null;
    }

    public boolean isSetRemark() {
        return this.remark != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof LocationInfo) {
            return isEqualTo((LocationInfo)that);
        }
        return false;
    }

    /**
     * Compares id and the two doubles by raw value whether or not their set bits are on, then the
     * strings with presence first. One string present and the other absent is unequal; both absent
     * is equal. Because the doubles use !=, two NaN latitudes compare unequal while 0.0 equals
     * -0.0.
     */
    public boolean isEqualTo(LocationInfo that) {
        if (that == null) {
            return false;
        }
        if (this.id != that.id) {
            return false;
        }
        if (this.latitude != that.latitude) {
            return false;
        }
        if (this.longitude != that.longitude) {
            return false;
        }
        boolean this_present_address = isSetAddress();
        boolean that_present_address = that.isSetAddress();
        if (this_present_address || that_present_address) {
            if (!this_present_address || !that_present_address) {
                return false;
            }
            if (!this.address.equals(that.address)) {
                return false;
            }
        }
        boolean this_present_remark = isSetRemark();
        boolean that_present_remark = that.isSetRemark();
        if (this_present_remark || that_present_remark) {
            if (!this_present_remark || !that_present_remark) {
                return false;
            }
            if (!this.remark.equals(that.remark)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with isEqualTo
        // because equal objects share it.
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        // A non-LocationInfo argument throws ClassCastException, and a null argument fails at
        // getClass in compareToStruct.
        return compareToStruct((LocationInfo)other);
    }

    /**
     * Orders field by field in id order, first by presence and then by value when both are
     * present. An absent field sorts before a present one because Boolean false orders below true.
     * Example: an unset id against a set id of 3 returns a negative result at once, and set ids 3
     * and 7 return a negative result from the value step.
     */
    public int compareToStruct(LocationInfo other) {
        int lastComparison;
        // Only differs for subclasses, which are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is compared only when this side is set; the presence step above has already
        // made both sides agree.
        if (isSetId() && (lastComparison = TBaseHelper.compareTo(this.id, other.id)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(other.isSetLatitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLatitude() && (lastComparison = TBaseHelper.compareTo(this.latitude, other.latitude)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(other.isSetLongitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongitude() && (lastComparison = TBaseHelper.compareTo(this.longitude, other.longitude)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddress() && (lastComparison = TBaseHelper.compareTo(this.address, other.address)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetRemark()).compareTo(other.isSetRemark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemark() && (lastComparison = TBaseHelper.compareTo(this.remark, other.remark)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findField(fieldId);
    }

    /**
     * A null field throws IllegalArgumentException.
     */
    public boolean isSetField(LocationField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ID:
                return isSetId();
            case LATITUDE:
                return isSetLatitude();
            case LONGITUDE:
                return isSetLongitude();
            case ADDRESS:
                return isSetAddress();
            case REMARK:
                return isSetRemark();
        }
        // Reached only if LocationField gains a constant that has no case here.
        throw new IllegalStateException();
    }

    /**
     * Always writes id, latitude and longitude, even when their set bits are off, so a fresh
     * instance sends 0, 0.0 and 0.0. Each string is written only when non-null, and the closing
     * STOP marker tells the reader where the struct ends.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI32(this.id);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
        oprot.writeDouble(this.latitude);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
        oprot.writeDouble(this.longitude);
        oprot.writeFieldEnd();
        // The null check and isSetAddress test the same condition.
        if (this.address != null && isSetAddress()) {
            oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        if (this.remark != null && isSetRemark()) {
            oprot.writeFieldBegin(REMARK_FIELD_DESC);
            oprot.writeString(this.remark);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints the three primitives every time and each string only when present. For example, id 7
     * with only an address of x gives Location(id:7, latitude:0.0, longitude:0.0, address:x).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Location(");
        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("latitude:");
        sb.append(this.latitude);
        sb.append(", ");
        sb.append("longitude:");
        sb.append(this.longitude);
        if (isSetAddress()) {
            sb.append(", ");
            sb.append("address:");
            if (this.address == null) {
                sb.append("null");
            } else {
                sb.append(this.address);
            }
        }
        if (isSetRemark()) {
            sb.append(", ");
            sb.append("remark:");
            if (this.remark == null) {
                sb.append("null");
            } else {
                sb.append(this.remark);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
