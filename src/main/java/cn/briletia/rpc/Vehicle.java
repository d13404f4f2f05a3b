/*
 * Holds a vehicle record and converts it to and from the Thrift wire format. read walks the
 * incoming fields by numeric id and fills the public fields. write emits them in id order, ending
 * with a stop marker. Reference fields count as present when non-null. The two primitive fields
 * record presence in issetFlags instead. That flag-or-null rule drives isSet, isEqualTo,
 * compareWith, toString and write alike. A static block registers per-field metadata, keyed by
 * VehicleField, with Thrift's FieldMetaData.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Vehicle implements RpcStruct, Serializable, Cloneable {
    /**
     * Headers handed to writeFieldBegin in write. Each id and type code must match the matching
     * case in read and the id in VehicleField, or the reading side skips the field. The codes
     * follow Thrift's TType: 8 is I32, 11 string, 14 set, 12 struct and 10 I64.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Vehicle");
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
    private static final TField LICENSE_PLATE_NUM_FIELD_DESC = new TField("license_plate_num", (byte) 11, (short) 2);
    private static final TField ENGINE_NUM_FIELD_DESC = new TField("engine_num", (byte) 11, (short) 3);
    private static final TField BODY_NUM_FIELD_DESC = new TField("body_num", (byte) 11, (short) 4);
    private static final TField DRIVING_CITIES_FIELD_DESC = new TField("driving_cities", (byte) 14, (short) 5);
    private static final TField VEHICLE_TYPE_FIELD_DESC = new TField("vehicle_type", (byte) 12, (short) 6);
    private static final TField BRAND_TYPE_FIELD_DESC = new TField("brand_type", (byte) 12, (short) 7);
    private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte) 11, (short) 8);
    private static final TField REGISTRATION_TIME_FIELD_DESC = new TField("registration_time", (byte) 10, (short) 9);
    private static final TField VEHICLE_STATUS_FIELD_DESC = new TField("vehicle_status", (byte) 8, (short) 10);
    /**
     * Assigned once in the static block at the end of the class, as an unmodifiable map from
     * VehicleField to FieldMetaData.
     */
    public static final Map metaDataMap;
    // bit 0: id is set, bit 1: registration_time is set
    private BitSet issetFlags;
    /**
     * For these reference fields, being set simply means being non-null. Assigning null through a
     * setter or the public field marks the field absent.
     */
    public String bodyNum;
    public String comment;
    public String engineNum;
    public String licensePlateNum;
    public Brand brandType;
    public VehicleType vehicleType;
    /**
     * Raw set of Integer city ids. The copy constructor and write cast it to Set<Integer>, so an
     * element of another type fails with ClassCastException there.
     */
    public Set drivingCities;
    /**
     * Only counts when bit 1 of issetFlags is on. Otherwise write skips it and isEqualTo ignores
     * whatever number it holds.
     */
    public long registrationTime;
    /**
     * Always written by write. Its presence flag, bit 0, matters only to compareWith and isSet.
     */
    public int vehicleId;
    /**
     * Null when the field was absent, or when read met a number that ResponseCode.findByValue does
     * not know.
     */
    public ResponseCode vehicleStatus;

    /**
     * A new BitSet starts all clear, so a fresh Vehicle reports neither an id nor a registration
     * time as set.
     */
    public Vehicle() {
        this.issetFlags = new BitSet(2);
    }

    /**
     * Copy constructor. Strings and the enum are shared because they are immutable. The city set
     * and the two nested structs get new objects, so changes to them through the copy do not reach
     * the source.
     */
    public Vehicle(Vehicle vehicle) {
        this.issetFlags = new BitSet(2);
        // Clearing and then OR-ing reproduces exactly the source's two flags.
        this.issetFlags.clear();
        this.issetFlags.or(vehicle.issetFlags);
        // Both primitives are copied unconditionally because they cannot be null. The flags copied
        // above decide whether they count as set.
        this.vehicleId = vehicle.vehicleId;
        if (vehicle.isLicensePlateNumSet()) {
            this.licensePlateNum = vehicle.licensePlateNum;
        }
        if (vehicle.isEngineNumSet()) {
            this.engineNum = vehicle.engineNum;
        }
        if (vehicle.isBodyNumSet()) {
            this.bodyNum = vehicle.bodyNum;
        }
        if (vehicle.isDrivingCitiesSet()) {
            // Builds a fresh HashSet of the same Integer ids, so adding a city to the copy leaves
            // the source's set unchanged.
            Set hashSet = new HashSet();
            for (Integer num : (Set<Integer>) vehicle.drivingCities) {
                hashSet.add(num);
            }
            this.drivingCities = hashSet;
        }
        if (vehicle.isVehicleTypeSet()) {
            // Nested structs are rebuilt through their own copy constructors instead of sharing
            // the source's reference.
            this.vehicleType = new VehicleType(vehicle.vehicleType);
        }
        if (vehicle.isBrandTypeSet()) {
            this.brandType = new Brand(vehicle.brandType);
        }
        if (vehicle.isCommentSet()) {
            this.comment = vehicle.comment;
        }
        this.registrationTime = vehicle.registrationTime;
        if (vehicle.isVehicleStatusSet()) {
            this.vehicleStatus = vehicle.vehicleStatus;
        }
    }

    /**
     * Assigning the public field vehicleId directly leaves this flag untouched. Call
     * setIdSet(true) for compareWith and isSet to see the id as present.
     */
    public void setIdSet(boolean isSet) {
        this.issetFlags.set(0, isSet);
    }

    public boolean isSetId() {
        return this.issetFlags.get(0);
    }

    /**
     * Returns the stored number whether or not the id flag is set, so a new Vehicle yields 0.
     */
    public int getVehicleId() {
        return this.vehicleId;
    }

    public boolean isLicensePlateNumSet() {
        return this.licensePlateNum != null;
    }

    public String getLicensePlateNum() {
        return this.licensePlateNum;
    }

    /**
     * Like the other setters, returns this so that calls can be chained. Passing null makes
     * isLicensePlateNumSet false.
     */
    public Vehicle setLicensePlateNum(String licencePlateNum) {
        this.licensePlateNum = licencePlateNum;
        return this;
    }

    public boolean isEngineNumSet() {
        return this.engineNum != null;
    }

    public String getEngineNum() {
        return this.engineNum;
    }

    public Vehicle setEngineNum(String engineNumber) {
        this.engineNum = engineNumber;
        return this;
    }

    public boolean isBodyNumSet() {
        return this.bodyNum != null;
    }

    public String getBodyNum() {
        return this.bodyNum;
    }

    public Vehicle setBodyNum(String bodyNum) {
        this.bodyNum = bodyNum;
        return this;
    }

    public Set getDrivingCities() {
        return this.drivingCities;
    }

    public boolean isDrivingCitiesSet() {
        return this.drivingCities != null;
    }

    /**
     * Keeps the caller's set itself, not a copy, so later changes made through either reference
     * are visible to both.
     */
    public Vehicle setDrivingCities(Set cityIdSet) {
        this.drivingCities = cityIdSet;
        return this;
    }

    /**
     * Creates the set on first use. Adding an id that is already present leaves the set unchanged,
     * because it is a Set. The int is boxed to Integer.
     */
    public void addDrivingCity(int cityId) {
        if (this.drivingCities == null) {
            this.drivingCities = new HashSet();
        }
        this.drivingCities.add(cityId);
    }

    public boolean isVehicleTypeSet() {
        return this.vehicleType != null;
    }

    public VehicleType getVehicleType() {
        return this.vehicleType;
    }

    public boolean isBrandTypeSet() {
        return this.brandType != null;
    }

    public Brand getBrandType() {
        return this.brandType;
    }

    public boolean isCommentSet() {
        return this.comment != null;
    }

    public String getComment() {
        return this.comment;
    }

    public Vehicle setComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Clearing this flag hides registrationTime from write, isEqualTo, compareWith and toString,
     * but keeps the stored number.
     */
    public void setRegistrationTimeSet(boolean isSet) {
        this.issetFlags.set(1, isSet);
    }

    public boolean isRegistrationTimeSet() {
        return this.issetFlags.get(1);
    }

    public long getRegistrationTime() {
        return this.registrationTime;
    }

    /**
     * Raises the flag as well. That is why, unlike the id, the value set here is always written
     * and compared.
     */
    public Vehicle setRegistrationTime(long registrationTime) {
        this.registrationTime = registrationTime;
        setRegistrationTimeSet(true);
        return this;
    }

    public boolean isVehicleStatusSet() {
        return this.vehicleStatus != null;
    }

    public ResponseCode getVehicleStatus() {
        return this.vehicleStatus;
    }

    /**
     * Casts to VehicleField. Any other TFieldIdEnum implementation throws ClassCastException.
     */
    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSet((VehicleField) field);
    }

    /**
     * A null field throws IllegalArgumentException. Each of the ten VehicleField constants has a
     * case, so the IllegalStateException in the default is reached only by a constant without one.
     */
    public boolean isSet(VehicleField field) {
        if (field != null) {
            boolean isSet;
            switch (field) {
                case ID:
                    isSet = isSetId();
                    break;
                case LICENSE_PLATE_NUM:
                    isSet = isLicensePlateNumSet();
                    break;
                case ENGINE_NUM:
                    isSet = isEngineNumSet();
                    break;
                case BODY_NUM:
                    isSet = isBodyNumSet();
                    break;
                case DRIVING_CITIES:
                    isSet = isDrivingCitiesSet();
                    break;
                case VEHICLE_TYPE:
                    isSet = isVehicleTypeSet();
                    break;
                case BRAND_TYPE:
                    isSet = isBrandTypeSet();
                    break;
                case COMMENT:
                    isSet = isCommentSet();
                    break;
                case REGISTRATION_TIME:
                    isSet = isRegistrationTimeSet();
                    break;
                case VEHICLE_STATUS:
                    isSet = isVehicleStatusSet();
                    break;
                default:
                    throw new IllegalStateException();
            }
            return isSet;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns null for ids outside 1 to 10, as VehicleField.findByThriftId does.
     */
    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return fieldForThriftId(fieldId);
    }

    public VehicleField fieldForThriftId(int fieldId) {
        return VehicleField.findByThriftId(fieldId);
    }

    @Override
    public boolean equals(Object that) {
        // instanceof is already false for null, so both checks send null to false. Subclasses of
        // Vehicle pass through to isEqualTo.
        if (that == null || !(that instanceof Vehicle)) {
            return false;
        }
        return isEqualTo((Vehicle) that);
    }

    /**
     * Compares vehicleId first, whatever the id flags say. Each optional field then matches only
     * if it is absent on both sides, or present on both with equal values. One side present and
     * the other absent is unequal. Example: comment "a" against a null comment returns false,
     * while null against null goes on to the next field.
     */
    public boolean isEqualTo(Vehicle that) {
        if (that == null || this.vehicleId != that.vehicleId) {
            return false;
        }
        boolean z;
        boolean isLicensePlateNumSet = isLicensePlateNumSet();
        boolean isLicensePlateNumSet2 = that.isLicensePlateNumSet();
        if (isLicensePlateNumSet || isLicensePlateNumSet2) {
            if (!isLicensePlateNumSet || !isLicensePlateNumSet2 || !this.licensePlateNum.equals(that.licensePlateNum)) {
                return false;
            }
        }
        isLicensePlateNumSet = isEngineNumSet();
        isLicensePlateNumSet2 = that.isEngineNumSet();
        if (isLicensePlateNumSet || isLicensePlateNumSet2) {
            if (!isLicensePlateNumSet || !isLicensePlateNumSet2 || !this.engineNum.equals(that.engineNum)) {
                return false;
            }
        }
        isLicensePlateNumSet = isBodyNumSet();
        isLicensePlateNumSet2 = that.isBodyNumSet();
        if (isLicensePlateNumSet || isLicensePlateNumSet2) {
            if (!isLicensePlateNumSet || !isLicensePlateNumSet2 || !this.bodyNum.equals(that.bodyNum)) {
                return false;
            }
        }
        isLicensePlateNumSet = isDrivingCitiesSet();
        isLicensePlateNumSet2 = that.isDrivingCitiesSet();
        if (isLicensePlateNumSet || isLicensePlateNumSet2) {
            if (!isLicensePlateNumSet || !isLicensePlateNumSet2 || !this.drivingCities.equals(that.drivingCities)) {
                return false;
            }
        }
        isLicensePlateNumSet = isVehicleTypeSet();
        isLicensePlateNumSet2 = that.isVehicleTypeSet();
        if (isLicensePlateNumSet || isLicensePlateNumSet2) {
            // Nested values are compared with the nested classes' own methods: equalsTo for
            // VehicleType and isEqualTo for Brand.
            if (!isLicensePlateNumSet || !isLicensePlateNumSet2 || !this.vehicleType.equalsTo(that.vehicleType)) {
                return false;
            }
        }
        isLicensePlateNumSet = isBrandTypeSet();
        isLicensePlateNumSet2 = that.isBrandTypeSet();
        if (isLicensePlateNumSet || isLicensePlateNumSet2) {
            if (!isLicensePlateNumSet || !isLicensePlateNumSet2 || !this.brandType.isEqualTo(that.brandType)) {
                return false;
            }
        }
        isLicensePlateNumSet = isCommentSet();
        isLicensePlateNumSet2 = that.isCommentSet();
        if (isLicensePlateNumSet || isLicensePlateNumSet2) {
            if (!isLicensePlateNumSet || !isLicensePlateNumSet2 || !this.comment.equals(that.comment)) {
                return false;
            }
        }
        // Uses the flags rather than null checks. Values are compared only when both flags are on,
        // so two vehicles with unset times holding 5 and 7 still match here.
        isLicensePlateNumSet = isRegistrationTimeSet();
        isLicensePlateNumSet2 = that.isRegistrationTimeSet();
        if ((!isLicensePlateNumSet && !isLicensePlateNumSet2) || (isLicensePlateNumSet && isLicensePlateNumSet2 && this.registrationTime == that.registrationTime)) {
            z = true;
        } else {
            z = false;
        }
        // A mismatch in registration time returns false at once. Otherwise the vehicle status
        // alone decides the result.
        if (z) {
            isLicensePlateNumSet = isVehicleStatusSet();
            isLicensePlateNumSet2 = that.isVehicleStatusSet();
            if (isLicensePlateNumSet || isLicensePlateNumSet2) {
                return isLicensePlateNumSet && isLicensePlateNumSet2 && this.vehicleStatus.equals(that.vehicleStatus);
            } else {
                return true;
            }
        } else {
            return z;
        }
    }

    /**
     * Every instance hashes to 0. Equal vehicles therefore always share a hash, and hash-based
     * collections place all vehicles under that one value.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Casts to Vehicle, so another type throws ClassCastException. A null argument throws
     * NullPointerException at other.getClass() in compareWith.
     */
    @Override
    public int compareTo(Object other) {
        return compareWith((Vehicle) other);
    }

    /**
     * Orders field by field, in wire-id order, and stops at the first difference. For each field,
     * presence is compared before value.
     */
    public int compareWith(Vehicle other) {
        int lastComparison;
        // Different runtime classes are ordered by class name alone, and no fields are looked at.
        if (getClass().equals(other.getClass())) {
            // Boolean ordering puts false before true, so an absent field sorts first. Example:
            // this id set and the other's not gives 1.
            lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
            if (lastComparison == 0) {
                if (isSetId()) {
                    lastComparison = TBaseHelper.compareTo(this.vehicleId, other.vehicleId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(isLicensePlateNumSet()).compareTo(Boolean.valueOf(other.isLicensePlateNumSet()));
                if (lastComparison == 0) {
                    if (isLicensePlateNumSet()) {
                        lastComparison = TBaseHelper.compareTo(this.licensePlateNum, other.licensePlateNum);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    lastComparison = Boolean.valueOf(isEngineNumSet()).compareTo(Boolean.valueOf(other.isEngineNumSet()));
                    if (lastComparison == 0) {
                        if (isEngineNumSet()) {
                            lastComparison = TBaseHelper.compareTo(this.engineNum, other.engineNum);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        lastComparison = Boolean.valueOf(isBodyNumSet()).compareTo(Boolean.valueOf(other.isBodyNumSet()));
                        if (lastComparison == 0) {
                            if (isBodyNumSet()) {
                                lastComparison = TBaseHelper.compareTo(this.bodyNum, other.bodyNum);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            lastComparison = Boolean.valueOf(isDrivingCitiesSet()).compareTo(Boolean.valueOf(other.isDrivingCitiesSet()));
                            if (lastComparison == 0) {
                                if (isDrivingCitiesSet()) {
                                    // Set ordering is left to TBaseHelper's set comparison. It is
                                    // reached only when both sides have a non-null set.
                                    lastComparison = TBaseHelper.compareTo(this.drivingCities, other.drivingCities);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }
                                lastComparison = Boolean.valueOf(isVehicleTypeSet()).compareTo(Boolean.valueOf(other.isVehicleTypeSet()));
                                if (lastComparison == 0) {
                                    if (isVehicleTypeSet()) {
                                        lastComparison = TBaseHelper.compareTo(this.vehicleType, other.vehicleType);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }
                                    lastComparison = Boolean.valueOf(isBrandTypeSet()).compareTo(Boolean.valueOf(other.isBrandTypeSet()));
                                    if (lastComparison == 0) {
                                        if (isBrandTypeSet()) {
                                            lastComparison = TBaseHelper.compareTo(this.brandType, other.brandType);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }
                                        lastComparison = Boolean.valueOf(isCommentSet()).compareTo(Boolean.valueOf(other.isCommentSet()));
                                        if (lastComparison == 0) {
                                            if (isCommentSet()) {
                                                lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }
                                            lastComparison = Boolean.valueOf(isRegistrationTimeSet()).compareTo(Boolean.valueOf(other.isRegistrationTimeSet()));
                                            if (lastComparison == 0) {
                                                if (isRegistrationTimeSet()) {
                                                    lastComparison = TBaseHelper.compareTo(this.registrationTime, other.registrationTime);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }
                                                lastComparison = Boolean.valueOf(isVehicleStatusSet()).compareTo(Boolean.valueOf(other.isVehicleStatusSet()));
                                                if (lastComparison == 0) {
                                                    if (isVehicleStatusSet()) {
                                                        lastComparison = TBaseHelper.compareTo(this.vehicleStatus, other.vehicleStatus);
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }
                                                    // Every field tied in both presence and value, so
                                                    // the two vehicles sort as equal.
                                                    lastComparison = 0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            lastComparison = getClass().getName().compareTo(other.getClass().getName());
        }
        return lastComparison;
    }

    /**
     * Reads fields until the stop marker and assigns each recognized one. Fields missing from the
     * stream keep whatever value this object already held.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker. validate runs only after the whole struct has been
            // consumed.
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            TSet citySet;
            int i;
            // Dispatches on the field id. A known id arriving with the wrong type code is skipped
            // with TProtocolUtil.skip, so its bytes are consumed and the stream stays aligned.
            switch (field.id) {
                case 1:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.vehicleId = iprot.readI32();
                        // The id flag is raised only after readI32 returns, so an exception during
                        // that read leaves it clear.
                        setIdSet(true);
                        break;
                    }
                case 2:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.licensePlateNum = iprot.readString();
                        break;
                    }
                case 3:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.engineNum = iprot.readString();
                        break;
                    }
                case 4:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.bodyNum = iprot.readString();
                        break;
                    }
                case 5:
                    if (field.type != (byte) 14) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        citySet = iprot.readSetBegin();
                        // Replaces any existing set rather than merging into it. The initial
                        // capacity is twice the announced size: a header of 3 ids gives capacity
                        // 6.
                        this.drivingCities = new HashSet(citySet.size * 2);
                        i = 0;
                        // Reads exactly the count given in the set header, each as an I32. The
                        // element type in the header is not checked.
                        while (i < citySet.size) {
                            this.drivingCities.add(Integer.valueOf(iprot.readI32()));
                            i++;
                        }
                        iprot.readSetEnd();
                        break;
                    }
                case 6:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // A fresh nested object is created on each occurrence. Its own read
                        // consumes the bytes up to and including its stop marker.
                        this.vehicleType = new VehicleType();
                        this.vehicleType.read(iprot);
                        break;
                    }
                case 7:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.brandType = new Brand();
                        this.brandType.read(iprot);
                        break;
                    }
                case 8:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.comment = iprot.readString();
                        break;
                    }
                case 9:
                    if (field.type != (byte) 10) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.registrationTime = iprot.readI64();
                        setRegistrationTimeSet(true);
                        break;
                    }
                case 10:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // Unknown numbers become null through findByValue, so the status then
                        // reads as unset rather than failing the read.
                        this.vehicleStatus = ResponseCode.findByValue(iprot.readI32());
                        break;
                    }
                // Ids other than 1 to 10 are skipped, so a stream carrying extra fields still
                // parses.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Called after every field, including skipped ones, to close the header opened by
            // readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    /**
     * read calls this after the stop field and write calls it before any output, so a check placed
     * here covers both directions.
     */
    public void validate() {
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI32(this.vehicleId);
        oprot.writeFieldEnd();
        if (this.licensePlateNum != null) {
            oprot.writeFieldBegin(LICENSE_PLATE_NUM_FIELD_DESC);
            oprot.writeString(this.licensePlateNum);
            oprot.writeFieldEnd();
        }
        if (this.engineNum != null && isEngineNumSet()) {
            oprot.writeFieldBegin(ENGINE_NUM_FIELD_DESC);
            oprot.writeString(this.engineNum);
            oprot.writeFieldEnd();
        }
        if (this.bodyNum != null && isBodyNumSet()) {
            oprot.writeFieldBegin(BODY_NUM_FIELD_DESC);
            oprot.writeString(this.bodyNum);
            oprot.writeFieldEnd();
        }
        if (this.drivingCities != null) {
            oprot.writeFieldBegin(DRIVING_CITIES_FIELD_DESC);
            // The set header carries element type 8 (I32) and the element count. Ids then go out
            // in the set's iteration order, which read does not depend on.
            oprot.writeSetBegin(new TSet((byte) 8, this.drivingCities.size()));
            for (Integer cityId : (Set<Integer>) this.drivingCities) {
                oprot.writeI32(cityId.intValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if (this.vehicleType != null && isVehicleTypeSet()) {
            oprot.writeFieldBegin(VEHICLE_TYPE_FIELD_DESC);
            this.vehicleType.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.brandType != null && isBrandTypeSet()) {
            oprot.writeFieldBegin(BRAND_TYPE_FIELD_DESC);
            this.brandType.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.comment != null && isCommentSet()) {
            oprot.writeFieldBegin(COMMENT_FIELD_DESC);
            oprot.writeString(this.comment);
            oprot.writeFieldEnd();
        }
        // Follows the flag, not the value, so a time of 0 set through setRegistrationTime is still
        // written.
        if (isRegistrationTimeSet()) {
            oprot.writeFieldBegin(REGISTRATION_TIME_FIELD_DESC);
            oprot.writeI64(this.registrationTime);
            oprot.writeFieldEnd();
        }
        if (this.vehicleStatus != null && isVehicleStatusSet()) {
            oprot.writeFieldBegin(VEHICLE_STATUS_FIELD_DESC);
            // Sent as getValue's number, the same number read maps back through
            // ResponseCode.findByValue.
            oprot.writeI32(this.vehicleStatus.getValue());
            oprot.writeFieldEnd();
        }
        // The stop marker that ends read's loop on the receiving side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Vehicle(");
        sb.append("id:");
        sb.append(this.vehicleId);
        sb.append(", ");
        sb.append("license_plate_num:");
        if (this.licensePlateNum == null) {
            sb.append("null");
        } else {
            sb.append(this.licensePlateNum);
        }
        if (isEngineNumSet()) {
            sb.append(", ");
            sb.append("engine_num:");
            if (this.engineNum == null) {
                sb.append("null");
            } else {
                sb.append(this.engineNum);
            }
        }
        if (isBodyNumSet()) {
            sb.append(", ");
            sb.append("body_num:");
            if (this.bodyNum == null) {
                sb.append("null");
            } else {
                sb.append(this.bodyNum);
            }
        }
        sb.append(", ");
        sb.append("driving_cities:");
        if (this.drivingCities == null) {
            sb.append("null");
        } else {
            sb.append(this.drivingCities);
        }
        if (isVehicleTypeSet()) {
            sb.append(", ");
            sb.append("vehicle_type:");
            if (this.vehicleType == null) {
                sb.append("null");
            } else {
                sb.append(this.vehicleType);
            }
        }
        if (isBrandTypeSet()) {
            sb.append(", ");
            sb.append("brand_type:");
            if (this.brandType == null) {
                sb.append("null");
            } else {
                sb.append(this.brandType);
            }
        }
        if (isCommentSet()) {
            sb.append(", ");
            sb.append("comment:");
            if (this.comment == null) {
                sb.append("null");
            } else {
                sb.append(this.comment);
            }
        }
        // Controlled by bit 1 of issetFlags, so a stored time is hidden while the flag is off.
        if (isRegistrationTimeSet()) {
            sb.append(", ");
            sb.append("registration_time:");
            sb.append(this.registrationTime);
        }
        if (isVehicleStatusSet()) {
            sb.append(", ");
            sb.append("vehicle_status:");
            if (this.vehicleStatus == null) {
                sb.append("null");
            } else {
                sb.append(this.vehicleStatus);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        // Requirement code 3 is Thrift's default requirement, used for id, license_plate_num and
        // driving_cities. Code 2 marks optional fields. Value codes follow TType, with 16 marking
        // the enum field.
        Map enumMap = new EnumMap(VehicleField.class);
        enumMap.put(VehicleField.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(VehicleField.LICENSE_PLATE_NUM, new FieldMetaData("license_plate_num", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(VehicleField.ENGINE_NUM, new FieldMetaData("engine_num", (byte) 2, new FieldValueMetaData((byte) 11)));
        enumMap.put(VehicleField.BODY_NUM, new FieldMetaData("body_num", (byte) 2, new FieldValueMetaData((byte) 11)));
        enumMap.put(VehicleField.DRIVING_CITIES, new FieldMetaData("driving_cities", (byte) 3, new SetMetaData((byte) 14, new FieldValueMetaData((byte) 8))));
        enumMap.put(VehicleField.VEHICLE_TYPE, new FieldMetaData("vehicle_type", (byte) 2, new StructMetaData((byte) 12, VehicleType.class)));
        enumMap.put(VehicleField.BRAND_TYPE, new FieldMetaData("brand_type", (byte) 2, new StructMetaData((byte) 12, Brand.class)));
        enumMap.put(VehicleField.COMMENT, new FieldMetaData("comment", (byte) 2, new FieldValueMetaData((byte) 11)));
        enumMap.put(VehicleField.REGISTRATION_TIME, new FieldMetaData("registration_time", (byte) 2, new FieldValueMetaData((byte) 10)));
        enumMap.put(VehicleField.VEHICLE_STATUS, new FieldMetaData("vehicle_status", (byte) 2, new EnumMetaData((byte) 16, ResponseCode.class)));
        // The map is wrapped unmodifiable and then registered under Vehicle.class with
        // FieldMetaData. It stays readable through the public metaDataMap.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(Vehicle.class, metaDataMap);
    }
}
