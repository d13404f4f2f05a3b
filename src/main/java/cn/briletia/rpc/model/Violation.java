/*
 * Models a single traffic violation record as a Thrift struct with fourteen numbered fields, and
 * converts it to and from any Thrift protocol. read walks the incoming field stream, matches each
 * field by id and wire type, stores the value and sets a presence bit for primitive fields. write
 * emits the fields in id order, leaving out optional or null ones. Primitive fields track presence
 * through a shared BitSet, and object fields count as present when non-null; equality, ordering
 * and toString all depend on that split. A static block registers per-field metadata with the
 * Thrift runtime when the class loads.
 */
package cn.briletia.rpc.model;

import cn.briletia.rpc.CheckPoint;
import cn.briletia.rpc.HandleStatus;
import cn.briletia.rpc.RpcStruct;
import cn.briletia.rpc.ViolationField;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Implements the project's RpcStruct contract so generic RPC code can serialize, compare and
 * introspect it. Fields are public, so code that writes them directly skips the presence bits that
 * write, compareTo and toString consult.
 */
public class Violation implements RpcStruct, Serializable, Cloneable {
    /**
     * Struct and field descriptors used only by write. Each TField pairs a wire name, a Thrift
     * type code and a field id. The ids 1 to 14 must match the case labels in read, or sent values
     * would be skipped on the receiving side.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Violation");
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
    private static final TField VEHICLE_ID_FIELD_DESC = new TField("vehicle_id", (byte) 8, (short) 2);
    private static final TField CHECK_POINT_FIELD_DESC = new TField("check_point", (byte) 12, (short) 3);
    private static final TField VIOLATION_TYPE_FIELD_DESC = new TField("violation_type", (byte) 11, (short) 4);
    private static final TField VIOLATION_TIME_FIELD_DESC = new TField("violation_time", (byte) 10, (short) 5);
    private static final TField VIOLATION_FINE_FIELD_DESC = new TField("violation_fine", (byte) 8, (short) 6);
    private static final TField IS_READ_FIELD_DESC = new TField("is_read", (byte) 2, (short) 7);
    private static final TField VIOLATION_STATUS_FIELD_DESC = new TField("violation_status", (byte) 8, (short) 8);
    private static final TField VIOLATION_ADDRESS_FIELD_DESC = new TField("violation_address", (byte) 11, (short) 9);
    /**
     * Latitude and longitude use type code 4, which is Thrift's double, matching the readDouble
     * and writeDouble calls.
     */
    private static final TField VIOLATION_LATITUDE_FIELD_DESC = new TField("violation_latitude", (byte) 4, (short) 10);
    private static final TField VIOLATION_LONGITUDE_FIELD_DESC = new TField("violation_longitude", (byte) 4, (short) 11);
    private static final TField VIOLATION_POINTS_FIELD_DESC = new TField("violation_points", (byte) 8, (short) 12);
    private static final TField VIOLATION_COUNT_FIELD_DESC = new TField("violation_count", (byte) 8, (short) 13);
    /**
     * Field 14 is one of two optional fields; the metadata block gives it requirement 2 while the
     * others get 3.
     */
    private static final TField MODIFIABLE_FIELD_DESC = new TField("modifiable", (byte) 2, (short) 14);

    /**
     * Immutable map from each ViolationField to its Thrift metadata, built once in the static
     * block and shared by every instance.
     */
    public static final Map METADATA_MAP;
    /**
     * Wire field 1 (id). It is exposed through getId, and the presence bit at index 0 tracks it.
     */
    public int violationId;
    public int vehicleId;
    /**
     * Nested struct field. It is present only when non-null; there is no presence bit for it.
     */
    public CheckPoint checkPoint;
    public String violationType;
    public long violationTime;
    public int violationFine;
    public boolean isRead;
    /**
     * Enum field sent on the wire as its int value via getValue and decoded with
     * HandleStatus.fromValue. It is present only when non-null.
     */
    public HandleStatus violationStatus;
    public String violationAddress;
    public double violationLatitude;
    public double violationLongitude;
    public int violationPoints;
    /**
     * Optional field. write and toString skip it unless bit 8 is set, so assigning the field
     * directly without setCountIsSet(true) leaves it off the wire.
     */
    public int violationCount;
    // one bit per primitive field, marking whether it has been assigned
    private BitSet fieldSet;
    /**
     * Optional flag. write and toString skip it unless bit 9 is set through setModifiableIsSet or
     * read.
     */
    public boolean modifiable;

    public Violation() {
        // Ten bits cover the ten primitive fields that need presence tracking, at indices 0
        // through 9. The five reference fields and the int field use no bits. Every bit starts
        // clear, so a new instance reports those fields as unset.
        this.fieldSet = new BitSet(10);
        // Starts out false with its presence bit clear, so a fresh instance omits modifiable when
        // written.
        this.modifiable = false;
    }

    public boolean getModifiable() {
        return this.modifiable;
    }

    public boolean isModifiableSet() {
        // Bit 9 is the last index in fieldSet and belongs to modifiable only.
        return this.fieldSet.get(9);
    }

    /**
     * Called at the end of read and at the start of write. It checks nothing and throws nothing,
     * so no field is enforced as required in either direction.
     */
    public void validate() {
    }

    public int getId() {
        return this.violationId;
    }

    /**
     * Maps a numeric Thrift field id to its enum constant. What comes back for an unknown id
     * depends on ViolationField.fromId.
     */
    public ViolationField findFieldById(int fieldId) {
        return ViolationField.fromId(fieldId);
    }

    /**
     * Reads fields until the protocol reports a STOP field of type 0, then ends the struct and
     * calls validate. The instance is not cleared first. A field absent from the stream keeps
     * whatever value and presence bit it already had.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's STOP marker. It is the only exit from the loop, so a stream
            // without one keeps reading until the protocol throws.
            if (schemeField.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            // Dispatches on the field id. Each case accepts the value only if the wire type
            // matches the declared type. Otherwise it skips the value with TProtocolUtil.skip, so
            // a type mismatch is dropped quietly instead of failing the read.
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type == (byte) 8) {
                        this.violationId = iprot.readI32();
                        // Marks the int as present. Without this, compareTo and isSet would treat
                        // a received id of 0 the same as one that was never sent.
                        setIdIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 2:
                    if (schemeField.type == (byte) 8) {
                        this.vehicleId = iprot.readI32();
                        setVehicleIdIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 3:
                    if (schemeField.type == (byte) 12) {
                        // A fresh CheckPoint is allocated for every occurrence and reads its own
                        // nested struct from the same protocol. A repeated field 3 replaces the
                        // earlier object instead of merging into it.
                        this.checkPoint = new CheckPoint();
                        this.checkPoint.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 4:
                    if (schemeField.type == (byte) 11) {
                        // Strings and the enum carry no presence bit. Receiving the field is
                        // enough to make them non-null and therefore present.
                        this.violationType = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 5:
                    if (schemeField.type == (byte) 10) {
                        this.violationTime = iprot.readI64();
                        setViolationTimeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 6:
                    if (schemeField.type == (byte) 8) {
                        this.violationFine = iprot.readI32();
                        setViolationFineIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 7:
                    if (schemeField.type == (byte) 2) {
                        this.isRead = iprot.readBool();
                        setIsReadIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 8:
                    if (schemeField.type == (byte) 8) {
                        // The int read from the wire is turned into a HandleStatus here. How an
                        // unmatched int is handled depends on HandleStatus.fromValue.
                        this.violationStatus = HandleStatus.fromValue(iprot.readI32());
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 9:
                    if (schemeField.type == (byte) 11) {
                        this.violationAddress = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 10:
                    if (schemeField.type == (byte) 4) {
                        this.violationLatitude = iprot.readDouble();
                        setLatitudeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 11:
                    if (schemeField.type == (byte) 4) {
                        this.violationLongitude = iprot.readDouble();
                        setLongitudeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 12:
                    if (schemeField.type == (byte) 8) {
                        this.violationPoints = iprot.readI32();
                        setPointsIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 13:
                    if (schemeField.type == (byte) 8) {
                        this.violationCount = iprot.readI32();
                        setCountIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case (short) 14:
                    if (schemeField.type == (byte) 2) {
                        this.modifiable = iprot.readBool();
                        // Setting bit 9 here is what lets a round-tripped instance write
                        // modifiable again. An instance that never received field 14 keeps it
                        // unset and omits it.
                        setModifiableIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                // Unknown field ids are skipped whole, whatever their type, so a sender with extra
                // fields can still be read.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            // Every case falls through to here, so each field, whether stored or skipped, is
            // closed before the next readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    public void setIdIsSet(boolean z) {
        this.fieldSet.set(0, z);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSet((ViolationField) field);
    }

    /**
     * Compares field by field and returns at the first mismatch. The nullable fields and the two
     * optional fields must match in presence and, when present, in value. The other primitive
     * fields are compared by value alone, whatever their presence bits. For example, id 7 unset
     * and id 7 set compare equal here.
     */
    public boolean equalsViolation(Violation that) {
        if (that == null || this.violationId != that.violationId || this.vehicleId != that.vehicleId) {
            return false;
        }
        boolean this_present_checkPoint = hasCheckPoint();
        boolean that_present_checkPoint = that.hasCheckPoint();
        // This pattern fails when exactly one side has the value, or both have it and the values
        // differ. Both absent passes. For example, both null passes, null against a CheckPoint
        // fails, and two CheckPoints fall through to isEqualTo.
        if ((this_present_checkPoint || that_present_checkPoint) && !(this_present_checkPoint && that_present_checkPoint && this.checkPoint.isEqualTo(that.checkPoint))) {
            return false;
        }
        boolean this_present_violationType = hasViolationType();
        boolean that_present_violationType = that.hasViolationType();
        if ((this_present_violationType || that_present_violationType) && !(this_present_violationType && that_present_violationType && this.violationType.equals(that.violationType))) {
            return false;
        }
        if (this.violationTime != that.violationTime || this.violationFine != that.violationFine || this.isRead != that.isRead) {
            return false;
        }
        boolean this_present_violationStatus = hasViolationStatus();
        boolean that_present_violationStatus = that.hasViolationStatus();
        if ((this_present_violationStatus || that_present_violationStatus) && !(this_present_violationStatus && that_present_violationStatus && this.violationStatus.equals(that.violationStatus))) {
            return false;
        }
        boolean this_present_violationAddress = hasViolationAddress();
        boolean that_present_violationAddress = that.hasViolationAddress();
        if ((this_present_violationAddress || that_present_violationAddress) && !(this_present_violationAddress && that_present_violationAddress && this.violationAddress.equals(that.violationAddress))) {
            return false;
        }
        // Doubles are compared with !=, so two NaN latitudes count as unequal and 0.0 against -0.0
        // counts as equal.
        if (this.violationLatitude != that.violationLatitude || this.violationLongitude != that.violationLongitude || this.violationPoints != that.violationPoints) {
            return false;
        }
        boolean this_present_violationCount = isCountSet();
        boolean that_present_violationCount = that.isCountSet();
        // Count presence matters here. If one side has count 0 with its bit set and the other has
        // 0 with the bit clear, the result is false.
        if ((this_present_violationCount || that_present_violationCount) && !(this_present_violationCount && that_present_violationCount && this.violationCount == that.violationCount)) {
            return false;
        }
        boolean this_present_modifiable = isModifiableSet();
        boolean that_present_modifiable = that.isModifiableSet();
        if ((this_present_modifiable || that_present_modifiable) && !(this_present_modifiable && that_present_modifiable && this.modifiable == that.modifiable)) {
            return false;
        }
        return true;
    }

    /**
     * Reports presence for one field. It uses the BitSet for primitive fields and a null check for
     * reference fields. A null argument throws IllegalArgumentException. The default branch is
     * reached only if ViolationField gains a constant this switch does not list.
     */
    public boolean isSet(ViolationField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ID:
                return isIdSet();
            case VEHICLE_ID:
                return isVehicleIdSet();
            case CHECK_POINT:
                return hasCheckPoint();
            case VIOLATION_TYPE:
                return hasViolationType();
            case VIOLATION_TIME:
                return isViolationTimeSet();
            case VIOLATION_FINE:
                return isViolationFineSet();
            case IS_READ:
                return isReadSet();
            case VIOLATION_STATUS:
                return hasViolationStatus();
            case VIOLATION_ADDRESS:
                return hasViolationAddress();
            case VIOLATION_LATITUDE:
                return isLatitudeSet();
            case VIOLATION_LONGITUDE:
                return isLongitudeSet();
            case VIOLATION_POINTS:
                return isPointsSet();
            case VIOLATION_COUNT:
                return isCountSet();
            case MODIFIABLE:
                return isModifiableSet();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Orders two instances field by field, in field-id order. For each field it first compares
     * presence, where an unset field sorts before a set one. Only when both are set does it
     * compare the values, returning the first nonzero result. A null argument throws
     * NullPointerException at getClass.
     */
    public int compareToViolation(Violation typedOther) {
        int lastComparison;
        // Instances of different runtime classes are ordered by class name so the result stays
        // consistent, for example with a subclass.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        // Boolean false sorts before true. For example, if this id is unset and the other is set,
        // false.compareTo(true) gives a negative result, so this instance sorts first.
        lastComparison = Boolean.valueOf(isIdSet()).compareTo(Boolean.valueOf(typedOther.isIdSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isIdSet()) {
            lastComparison = TBaseHelper.compareTo(this.violationId, typedOther.violationId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isVehicleIdSet()).compareTo(Boolean.valueOf(typedOther.isVehicleIdSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isVehicleIdSet()) {
            lastComparison = TBaseHelper.compareTo(this.vehicleId, typedOther.vehicleId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasCheckPoint()).compareTo(Boolean.valueOf(typedOther.hasCheckPoint()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCheckPoint()) {
            // Delegates to TBaseHelper.compareTo on the nested CheckPoint, which depends on how
            // CheckPoint orders itself.
            lastComparison = TBaseHelper.compareTo(this.checkPoint, typedOther.checkPoint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasViolationType()).compareTo(Boolean.valueOf(typedOther.hasViolationType()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasViolationType()) {
            lastComparison = TBaseHelper.compareTo(this.violationType, typedOther.violationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isViolationTimeSet()).compareTo(Boolean.valueOf(typedOther.isViolationTimeSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isViolationTimeSet()) {
            lastComparison = TBaseHelper.compareTo(this.violationTime, typedOther.violationTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isViolationFineSet()).compareTo(Boolean.valueOf(typedOther.isViolationFineSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isViolationFineSet()) {
            lastComparison = TBaseHelper.compareTo(this.violationFine, typedOther.violationFine);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isReadSet()).compareTo(Boolean.valueOf(typedOther.isReadSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isReadSet()) {
            lastComparison = TBaseHelper.compareTo(this.isRead, typedOther.isRead);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasViolationStatus()).compareTo(Boolean.valueOf(typedOther.hasViolationStatus()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasViolationStatus()) {
            // Enum values are ordered through TBaseHelper by their Comparable ordering, which for
            // a Java enum is declaration order rather than the wire int.
            lastComparison = TBaseHelper.compareTo(this.violationStatus, typedOther.violationStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasViolationAddress()).compareTo(Boolean.valueOf(typedOther.hasViolationAddress()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasViolationAddress()) {
            lastComparison = TBaseHelper.compareTo(this.violationAddress, typedOther.violationAddress);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isLatitudeSet()).compareTo(Boolean.valueOf(typedOther.isLatitudeSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isLatitudeSet()) {
            lastComparison = TBaseHelper.compareTo(this.violationLatitude, typedOther.violationLatitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isLongitudeSet()).compareTo(Boolean.valueOf(typedOther.isLongitudeSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isLongitudeSet()) {
            lastComparison = TBaseHelper.compareTo(this.violationLongitude, typedOther.violationLongitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isPointsSet()).compareTo(Boolean.valueOf(typedOther.isPointsSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isPointsSet()) {
            lastComparison = TBaseHelper.compareTo(this.violationPoints, typedOther.violationPoints);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isCountSet()).compareTo(Boolean.valueOf(typedOther.isCountSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isCountSet()) {
            lastComparison = TBaseHelper.compareTo(this.violationCount, typedOther.violationCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isModifiableSet()).compareTo(Boolean.valueOf(typedOther.isModifiableSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isModifiableSet()) {
            lastComparison = TBaseHelper.compareTo(this.modifiable, typedOther.modifiable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero here means every field matched in presence and, where set, in value. This is
        // stricter than equalsViolation for primitive fields whose presence bits differ.
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findFieldById(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI32(this.violationId);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VEHICLE_ID_FIELD_DESC);
        oprot.writeI32(this.vehicleId);
        oprot.writeFieldEnd();

        // A null CheckPoint is left out entirely instead of being written empty, so the receiver's
        // hasCheckPoint also reports false.
        if (this.checkPoint != null) {
            oprot.writeFieldBegin(CHECK_POINT_FIELD_DESC);
            this.checkPoint.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.violationType != null) {
            oprot.writeFieldBegin(VIOLATION_TYPE_FIELD_DESC);
            oprot.writeString(this.violationType);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(VIOLATION_TIME_FIELD_DESC);
        oprot.writeI64(this.violationTime);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VIOLATION_FINE_FIELD_DESC);
        oprot.writeI32(this.violationFine);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(IS_READ_FIELD_DESC);
        oprot.writeBool(this.isRead);
        oprot.writeFieldEnd();

        if (this.violationStatus != null) {
            oprot.writeFieldBegin(VIOLATION_STATUS_FIELD_DESC);
            oprot.writeI32(this.violationStatus.getValue());
            oprot.writeFieldEnd();
        }
        if (this.violationAddress != null) {
            oprot.writeFieldBegin(VIOLATION_ADDRESS_FIELD_DESC);
            oprot.writeString(this.violationAddress);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(VIOLATION_LATITUDE_FIELD_DESC);
        oprot.writeDouble(this.violationLatitude);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VIOLATION_LONGITUDE_FIELD_DESC);
        oprot.writeDouble(this.violationLongitude);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VIOLATION_POINTS_FIELD_DESC);
        oprot.writeI32(this.violationPoints);
        oprot.writeFieldEnd();
        // Optional fields are gated on their presence bits, not on their values. A count of 0 with
        // its bit set is still sent.
        if (isCountSet()) {
            oprot.writeFieldBegin(VIOLATION_COUNT_FIELD_DESC);
            oprot.writeI32(this.violationCount);
            oprot.writeFieldEnd();
        }
        if (isModifiableSet()) {
            oprot.writeFieldBegin(MODIFIABLE_FIELD_DESC);
            oprot.writeBool(this.modifiable);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void setVehicleIdIsSet(boolean z) {
        this.fieldSet.set(1, z);
    }

    public boolean isIdSet() {
        return this.fieldSet.get(0);
    }

    public int getVehicleId() {
        return this.vehicleId;
    }

    public void setViolationTimeIsSet(boolean z) {
        this.fieldSet.set(2, z);
    }

    @Override
    public int compareTo(Object x0) {
        return compareToViolation((Violation) x0);
    }

    public void setViolationFineIsSet(boolean z) {
        this.fieldSet.set(3, z);
    }

    public boolean isVehicleIdSet() {
        return this.fieldSet.get(1);
    }

    /**
     * The only setter in the class that also marks its presence bit. It returns this so calls can
     * be chained.
     */
    public Violation setIsRead(boolean isRead) {
        this.isRead = isRead;
        setIsReadIsSet(true);
        return this;
    }

    public CheckPoint getCheckPoint() {
        return this.checkPoint;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof Violation)) {
            return false;
        }
        return equalsViolation((Violation) that);
    }

    public void setIsReadIsSet(boolean z) {
        this.fieldSet.set(4, z);
    }

    public boolean hasCheckPoint() {
        return this.checkPoint != null;
    }

    public String getViolationType() {
        return this.violationType;
    }

    public void setLatitudeIsSet(boolean z) {
        this.fieldSet.set(5, z);
    }

    public void setLongitudeIsSet(boolean z) {
        this.fieldSet.set(6, z);
    }

    public boolean hasViolationType() {
        return this.violationType != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public long getViolationTime() {
        return this.violationTime;
    }

    public void setPointsIsSet(boolean z) {
        this.fieldSet.set(7, z);
    }

    public void setCountIsSet(boolean z) {
        this.fieldSet.set(8, z);
    }

    public boolean isViolationTimeSet() {
        return this.fieldSet.get(2);
    }

    public int getViolationFine() {
        return this.violationFine;
    }

    public void setModifiableIsSet(boolean z) {
        this.fieldSet.set(9, z);
    }

    public boolean isViolationFineSet() {
        return this.fieldSet.get(3);
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public boolean isReadSet() {
        return this.fieldSet.get(4);
    }

    public HandleStatus getViolationStatus() {
        return this.violationStatus;
    }

    public boolean hasViolationStatus() {
        return this.violationStatus != null;
    }

    public String getViolationAddress() {
        return this.violationAddress;
    }

    public boolean hasViolationAddress() {
        return this.violationAddress != null;
    }

    public double getViolationLatitude() {
        return this.violationLatitude;
    }

    public boolean isLatitudeSet() {
        return this.fieldSet.get(5);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Violation(");
        sb.append("id:");
        sb.append(this.violationId);
        sb.append(", ");
        sb.append("vehicle_id:");
        sb.append(this.vehicleId);
        sb.append(", ");
        sb.append("check_point:");
        if (this.checkPoint == null) {
            sb.append("null");
        } else {
            // Appending the object calls CheckPoint's own toString, so the nested struct appears
            // inline.
            sb.append(this.checkPoint);
        }
        sb.append(", ");
        sb.append("violation_type:");
        if (this.violationType == null) {
            sb.append("null");
        } else {
            sb.append(this.violationType);
        }
        sb.append(", ");
        sb.append("violation_time:");
        sb.append(this.violationTime);
        sb.append(", ");
        sb.append("violation_fine:");
        sb.append(this.violationFine);
        sb.append(", ");
        sb.append("is_read:");
        sb.append(this.isRead);
        sb.append(", ");
        sb.append("violation_status:");
        if (this.violationStatus == null) {
            sb.append("null");
        } else {
            sb.append(this.violationStatus);
        }
        sb.append(", ");
        sb.append("violation_address:");
        if (this.violationAddress == null) {
            sb.append("null");
        } else {
            sb.append(this.violationAddress);
        }
        sb.append(", ");
        sb.append("violation_latitude:");
        sb.append(this.violationLatitude);
        sb.append(", ");
        sb.append("violation_longitude:");
        sb.append(this.violationLongitude);
        sb.append(", ");
        sb.append("violation_points:");
        sb.append(this.violationPoints);
        // Optional fields appear only when their bits are set, and each brings its own leading
        // separator so the output never has a trailing comma. For example, an instance with only
        // count set ends "violation_points:0, violation_count:3)".
        if (isCountSet()) {
            sb.append(", ");
            sb.append("violation_count:");
            sb.append(this.violationCount);
        }
        if (isModifiableSet()) {
            sb.append(", ");
            sb.append("modifiable:");
            sb.append(this.modifiable);
        }
        sb.append(")");
        return sb.toString();
    }

    public double getViolationLongitude() {
        return this.violationLongitude;
    }

    public boolean isLongitudeSet() {
        return this.fieldSet.get(6);
    }

    public int getViolationPoints() {
        return this.violationPoints;
    }

    public boolean isPointsSet() {
        return this.fieldSet.get(7);
    }

    public int getViolationCount() {
        return this.violationCount;
    }

    public boolean isCountSet() {
        return this.fieldSet.get(8);
    }

    static {
        // Builds the metadata once per class load. The EnumMap is keyed by ViolationField so
        // lookups follow enum order. Requirement code 3 marks default fields and 2 marks the two
        // optional ones, the same split that write uses to decide what to omit.
        Map tmpMap = new EnumMap(ViolationField.class);
        tmpMap.put(ViolationField.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ViolationField.VEHICLE_ID, new FieldMetaData("vehicle_id", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ViolationField.CHECK_POINT, new FieldMetaData("check_point", (byte) 3, new StructMetaData((byte) 12, CheckPoint.class)));
        tmpMap.put(ViolationField.VIOLATION_TYPE, new FieldMetaData("violation_type", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ViolationField.VIOLATION_TIME, new FieldMetaData("violation_time", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(ViolationField.VIOLATION_FINE, new FieldMetaData("violation_fine", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ViolationField.IS_READ, new FieldMetaData("is_read", (byte) 3, new FieldValueMetaData((byte) 2)));
        // The status is described as an enum of type 16 bound to HandleStatus, although it travels
        // on the wire as an i32.
        tmpMap.put(ViolationField.VIOLATION_STATUS, new FieldMetaData("violation_status", (byte) 3, new EnumMetaData((byte) 16, HandleStatus.class)));
        tmpMap.put(ViolationField.VIOLATION_ADDRESS, new FieldMetaData("violation_address", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ViolationField.VIOLATION_LATITUDE, new FieldMetaData("violation_latitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(ViolationField.VIOLATION_LONGITUDE, new FieldMetaData("violation_longitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(ViolationField.VIOLATION_POINTS, new FieldMetaData("violation_points", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ViolationField.VIOLATION_COUNT, new FieldMetaData("violation_count", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ViolationField.MODIFIABLE, new FieldMetaData("modifiable", (byte) 2, new FieldValueMetaData((byte) 2)));
        // The map is wrapped read-only before it is published through the public static field, so
        // callers cannot alter the shared metadata.
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Registers the map with the Thrift runtime under this class, so generic tools can look up
        // field metadata by struct class without an instance.
        FieldMetaData.addStructMetaDataMap(Violation.class, METADATA_MAP);
    }
}
