/*
 * Holds one illegal-parking location record as a Thrift struct with thirteen fields, and moves it
 * to and from a TProtocol. read walks the incoming fields until the stop marker and keeps each
 * value whose wire type matches its descriptor. write emits the fields in id order using the
 * static TField descriptors. The nine primitive fields record assignment in a shared BitSet, while
 * the four String fields count as set when they are non-null; read, isSet and compareFields all
 * rely on these flags. IllegalParkingField supplies the id-to-constant mapping behind fieldForId
 * and isSet, and the static block registers per-field metadata with the Thrift library.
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

public class IllegalParkingAddress implements RpcStruct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a wire name with a Thrift field id and a type code. write hands them
     * to writeFieldBegin, and read tests field.type against the same codes, so a descriptor and
     * its read case must agree or a round trip drops the value.
     */
    private static final TStruct STRUCT_DESC = new TStruct("IllegalParkingAddress");
    /**
     * The type codes are the Thrift TType values: 8 is i32, 10 is i64, 11 is string, 4 is double
     * and 2 is bool. Ids 1 to 13 match the thriftId values in IllegalParkingField.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
    private static final TField RECENT_VIOLATION_COUNT_FIELD_DESC = new TField("recent_violation_count", (byte) 8, (short) 2);
    private static final TField LAST_VIOLATION_TIME_FIELD_DESC = new TField("last_violation_time", (byte) 10, (short) 3);
    private static final TField VIOLATION_START_TIME_FIELD_DESC = new TField("violation_start_time", (byte) 11, (short) 4);
    private static final TField VIOLATION_END_TIME_FIELD_DESC = new TField("violation_end_time", (byte) 11, (short) 5);
    private static final TField VIOLATION_FINE_FIELD_DESC = new TField("violation_fine", (byte) 8, (short) 6);
    private static final TField VIOLATION_POINTS_FIELD_DESC = new TField("violation_points", (byte) 8, (short) 7);
    private static final TField VIOLATION_TYPE_FIELD_DESC = new TField("violation_type", (byte) 11, (short) 8);
    private static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) 11, (short) 9);
    private static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short) 10);
    private static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short) 11);
    private static final TField ROAD_ID_FIELD_DESC = new TField("road_id", (byte) 8, (short) 12);
    private static final TField PROVIDED_BY_USER_FIELD_DESC = new TField("provided_by_user", (byte) 2, (short) 13);

    // Looks up the field enum constant for a thrift field id.
    @Override
    public TFieldIdEnum fieldForId(int id) {
        // Returns null for any id outside 1 to 13, because findByThriftId has no other case.
        return IllegalParkingField.findByThriftId(id);
    }

    // Tells whether the given field has been assigned a value.
    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast accepts only IllegalParkingField constants, and any other TFieldIdEnum throws
        // ClassCastException. A null passes the cast and then reaches the IllegalArgumentException
        // in the typed overload.
        return this.isSet((IllegalParkingField) field);
    }

    // ========================================
    // BEGIN Field Declarations
    // ========================================

    public int id;
    /**
     * 最近违章次数
     */
    public int recentViolationCount;
    /**
     * 最近违章时间
     */
    public long lastViolationTime;
    /**
     * 违章开始时间
     */
    public String violationStartTime;
    /**
     * 违章结束时间
     */
    public String violationEndTime;
    /**
     * 违章罚款
     */
    public int violationFine;
    /**
     * 违章扣分
     */
    public int violationPoints;
    /**
     * 违章类型
     */
    public String violationType;
    /**
     * 违章地点
     */
    public String address;
    /**
     * 违章地址纬度
     */
    public double latitude;
    /**
     * 违章地址经度
     */
    public double longitude;
    /**
     * 路ID
     */
    public int roadId;
    /**
     * 该违章点是否由用户提供
     */
    public boolean providedByUser;
    // isset flags for the primitive fields
    private BitSet issetBitfield = new BitSet(9);

    /**
     * 构造函数
     */
    public IllegalParkingAddress() {
    }

    /**
     * Keyed by IllegalParkingField. It is built once in the static block below and exposed
     * read-only.
     */
    public static final Map<IllegalParkingField, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in constant declaration order, which here is also thrift id order
        // 1 to 13. Each entry repeats the wire name and type code of the matching TField
        // descriptor, and every field carries the same requirement code 3.
        Map<IllegalParkingField, FieldMetaData> tmpMap = new EnumMap<IllegalParkingField, FieldMetaData>(IllegalParkingField.class);
        tmpMap.put(IllegalParkingField.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(IllegalParkingField.RECENT_VIOLATION_COUNT, new FieldMetaData("recent_violation_count", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(IllegalParkingField.LAST_VIOLATION_TIME, new FieldMetaData("last_violation_time", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(IllegalParkingField.VIOLATION_START_TIME, new FieldMetaData("violation_start_time", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(IllegalParkingField.VIOLATION_END_TIME, new FieldMetaData("violation_end_time", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(IllegalParkingField.VIOLATION_FINE, new FieldMetaData("violation_fine", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(IllegalParkingField.VIOLATION_POINTS, new FieldMetaData("violation_points", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(IllegalParkingField.VIOLATION_TYPE, new FieldMetaData("violation_type", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(IllegalParkingField.ADDRESS, new FieldMetaData("address", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(IllegalParkingField.LATITUDE, new FieldMetaData("latitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(IllegalParkingField.LONGITUDE, new FieldMetaData("longitude", (byte) 3, new FieldValueMetaData((byte) 4)));
        tmpMap.put(IllegalParkingField.ROAD_ID, new FieldMetaData("road_id", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(IllegalParkingField.PROVIDED_BY_USER, new FieldMetaData("provided_by_user", (byte) 3, new FieldValueMetaData((byte) 2)));

        // tmpMap is a local that is not kept anywhere else, so after wrapping, no reference
        // remains that could change the entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global struct-metadata registry under this class, so
        // FieldMetaData.getStructMetaDataMap can return it. This happens once, during class
        // initialization.
        FieldMetaData.addStructMetaDataMap(IllegalParkingAddress.class, metaDataMap);
    }

    /**
     * Same lookup as fieldForId, but typed as IllegalParkingField. It returns null for unknown ids.
     */
    public IllegalParkingField findByThriftId(int id) {
        // Delegates to the enum's static lookup and does not consult this instance, so it gives
        // the same answer on any object.
        return IllegalParkingField.findByThriftId(id);
    }

    // Reads this struct from the protocol.
    @Override
    public void read(TProtocol protocol) throws TException {
        // Fields are not cleared first, so any field absent from the stream keeps its current
        // value and isset flag. For example, reading a stream that carries only field 1 with value
        // 7 into a fresh object sets id to 7 and bit 0, and leaves every other field at zero,
        // false or null.
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the Thrift stop marker that ends the field list, and readStructEnd is
            // called only after it arrives.
            if (field.type == 0) {
                break;
            }
            // Dispatch is by numeric id, not by name, so fields may arrive in any order. A
            // repeated id overwrites the value stored earlier.
            switch (field.id) {
                case 1: // ID
                    // The value is stored only when the type byte equals the code the descriptor
                    // declares. Otherwise it is handed to TProtocolUtil.a with its type byte, and
                    // neither the field nor its flag changes.
                    if (field.type == 8) {
                        // Setting the flag right after storing the value is what lets isSetId and
                        // compareFields tell a received 0 from a field that never arrived.
                        id = protocol.readI32();
                        setIdIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                case 2: // RECENT_VIOLATION_COUNT
                    if (field.type == 8) {
                        recentViolationCount = protocol.readI32();
                        setRecentViolationCountIsSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3: // LAST_VIOLATION_TIME
                    if (field.type == 10) {
                        // Only an i64 is accepted here. An i32 sent for this id is skipped rather
                        // than widened, and lastViolationTime keeps its prior value.
                        lastViolationTime = protocol.readI64();
                        setLastViolationTimeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                case 4: // VIOLATION_START_TIME
                    if (field.type == 11) {
                        // String fields have no isset bit, so storing a non-null value here is all
                        // it takes to make isSetViolationStartTime return true.
                        violationStartTime = protocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 5: // VIOLATION_END_TIME
                    if (field.type == 11) {
                        violationEndTime = protocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 6: // VIOLATION_FINE
                    if (field.type == 8) {
                        violationFine = protocol.readI32();
                        setViolationFineIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                case 7: // VIOLATION_POINTS
                    if (field.type == 8) {
                        violationPoints = protocol.readI32();
                        setViolationPointsIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                case 8: // VIOLATION_TYPE
                    if (field.type == 11) {
                        violationType = protocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 9: // ADDRESS
                    if (field.type == 11) {
                        address = protocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 10: // LATITUDE
                    if (field.type == 4) {
                        // Only doubles are accepted for latitude and longitude. An integer sent
                        // for either id is skipped, and the field keeps its prior value.
                        latitude = protocol.readDouble();
                        setLatitudeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                case 11: // LONGITUDE
                    if (field.type == 4) {
                        longitude = protocol.readDouble();
                        setLongitudeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                case 12: // ROAD_ID
                    if (field.type == 8) {
                        roadId = protocol.readI32();
                        setRoadIdIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                case 13: // PROVIDED_BY_USER
                    if (field.type == 2) {
                        // provided_by_user is the last primitive field and uses bit 8, the final
                        // slot of the nine-bit set.
                        providedByUser = protocol.readBool();
                        setProvidedByUserIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                default:
                    // Unknown ids, such as 14, are skipped according to their type so the stream
                    // stays aligned for the next readFieldBegin.
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
            // Runs after every field, whether it was stored or skipped, so each readFieldBegin is
            // paired with a readFieldEnd.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        validate();
    }

    // Writes this struct to the protocol.
    @Override
    public void write(TProtocol protocol) throws TException {
        validate();

        // The nine primitive fields are written every time, whether or not their isset bits are
        // on. A default-constructed object therefore still sends id 0, latitude 0.0 and so on, and
        // read marks all nine as set on the receiving side.
        protocol.writeStructBegin(STRUCT_DESC);
        protocol.writeFieldBegin(ID_FIELD_DESC);
        // id goes out as a signed 32-bit value, matching type code 8 in ID_FIELD_DESC, which is
        // the code read checks for field 1.
        protocol.writeI32(id);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(RECENT_VIOLATION_COUNT_FIELD_DESC);
        protocol.writeI32(recentViolationCount);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(LAST_VIOLATION_TIME_FIELD_DESC);
        // lastViolationTime goes out as i64 to match type 10. Any other write call here would make
        // read skip the field.
        protocol.writeI64(lastViolationTime);
        protocol.writeFieldEnd();
        // Strings are written only when non-null. A null value is absent on the wire, so the
        // reader's own value for that field stays untouched.
        if (violationStartTime != null) {
            protocol.writeFieldBegin(VIOLATION_START_TIME_FIELD_DESC);
            protocol.writeString(violationStartTime);
            protocol.writeFieldEnd();
        }
        if (violationEndTime != null) {
            protocol.writeFieldBegin(VIOLATION_END_TIME_FIELD_DESC);
            protocol.writeString(violationEndTime);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(VIOLATION_FINE_FIELD_DESC);
        protocol.writeI32(violationFine);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(VIOLATION_POINTS_FIELD_DESC);
        protocol.writeI32(violationPoints);
        protocol.writeFieldEnd();
        if (violationType != null) {
            protocol.writeFieldBegin(VIOLATION_TYPE_FIELD_DESC);
            protocol.writeString(violationType);
            protocol.writeFieldEnd();
        }
        if (address != null) {
            protocol.writeFieldBegin(ADDRESS_FIELD_DESC);
            protocol.writeString(address);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(LATITUDE_FIELD_DESC);
        protocol.writeDouble(latitude);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(LONGITUDE_FIELD_DESC);
        protocol.writeDouble(longitude);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(ROAD_ID_FIELD_DESC);
        protocol.writeI32(roadId);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(PROVIDED_BY_USER_FIELD_DESC);
        protocol.writeBool(providedByUser);
        protocol.writeFieldEnd();
        // Emits the type-0 marker that ends read's loop. Without it, a reader would parse whatever
        // follows as another field.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Builds one line in wire-name order, for example IllegalParkingAddress(id:7,
     * recent_violation_count:0, ..., provided_by_user:false). Null strings print as null, and
     * isset flags are not shown, so an unset 0 looks the same as an assigned 0.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IllegalParkingAddress(");

        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("recent_violation_count:");
        sb.append(this.recentViolationCount);
        sb.append(", ");
        sb.append("last_violation_time:");
        sb.append(this.lastViolationTime);
        sb.append(", ");
        sb.append("violation_start_time:");
        if (this.violationStartTime == null) {
            sb.append("null");
        } else {
            sb.append(this.violationStartTime);
        }
        sb.append(", ");
        sb.append("violation_end_time:");
        if (this.violationEndTime == null) {
            sb.append("null");
        } else {
            sb.append(this.violationEndTime);
        }
        sb.append(", ");
        sb.append("violation_fine:");
        sb.append(this.violationFine);
        sb.append(", ");
        sb.append("violation_points:");
        sb.append(this.violationPoints);
        sb.append(", ");
        sb.append("violation_type:");
        if (this.violationType == null) {
            sb.append("null");
        } else {
            sb.append(this.violationType);
        }
        sb.append(", ");
        sb.append("address:");
        if (this.address == null) {
            sb.append("null");
        } else {
            sb.append(this.address);
        }
        sb.append(", ");
        sb.append("latitude:");
        sb.append(this.latitude);
        sb.append(", ");
        sb.append("longitude:");
        sb.append(this.longitude);
        sb.append(", ");
        sb.append("road_id:");
        sb.append(this.roadId);
        sb.append(", ");
        sb.append("provided_by_user:");
        sb.append(this.providedByUser);
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    /**
     * Marks whether id has been assigned a value
     *
     * @param set true if id is set
     */
    public void setIdIsSet(boolean set) {
        // Bit indices follow the nine primitive fields: id is 0, recent_violation_count 1,
        // last_violation_time 2, violation_fine 3, violation_points 4, latitude 5, longitude 6,
        // road_id 7 and provided_by_user 8. Passing false clears the bit but leaves the value
        // itself unchanged.
        this.issetBitfield.set(0, set);
    }

    /**
     * @return true if id is set (has been assigned a value) and false otherwise
     */
    public boolean isSetId() {
        // Reports bit 0 only. After a direct assignment such as obj.id = 5 without
        // setIdIsSet(true), this still returns false, and compareFields treats id as unset.
        return issetBitfield.get(0);
    }

    public int getId() {
        // Returns the raw value whatever the flag says, so 0 may mean either unset or assigned 0.
        return this.id;
    }

    /**
     * Returns the recent_violation_count
     *
     * @return integer
     */
    public int getRecentViolationCount() {
        return this.recentViolationCount;
    }

    /**
     * Marks whether recent_violation_count has been assigned a value
     *
     * @param set true if recent_violation_count is set
     */
    public void setRecentViolationCountIsSet(boolean set) {
        // Bit 1. Direct writes to the public field do not touch it.
        this.issetBitfield.set(1, set);
    }

    /**
     * @return true if recent_violation_count is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRecentViolationCount() {
        return issetBitfield.get(1);
    }

    /**
     * Returns the last_violation_time
     *
     * @return long
     */
    public long getLastViolationTime() {
        return this.lastViolationTime;
    }

    /**
     * Marks whether last_violation_time has been assigned a value
     *
     * @param set true if last_violation_time is set
     */
    public void setLastViolationTimeIsSet(boolean set) {
        // Bit 2. Clearing it does not reset lastViolationTime.
        this.issetBitfield.set(2, set);
    }

    /**
     * @return true if last_violation_time is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLastViolationTime() {
        return issetBitfield.get(2);
    }

    /**
     * @return true if violation_start_time is set (not null) and false otherwise
     */
    public boolean isSetViolationStartTime() {
        // No bit backs the String fields; nullness is the flag, so assigning null is the only way
        // to mark one unset.
        return this.violationStartTime != null;
    }

    /**
     * @return true if violation_end_time is set (not null) and false otherwise
     */
    public boolean isSetViolationEndTime() {
        return this.violationEndTime != null;
    }

    /**
     * Returns the violation_fine
     *
     * @return integer
     */
    public int getViolationFine() {
        return this.violationFine;
    }

    /**
     * Marks whether violation_fine has been assigned a value
     *
     * @param set true if violation_fine is set
     */
    public void setViolationFineIsSet(boolean set) {
        // Bit 3. read sets it only when an i32 arrives for id 6.
        this.issetBitfield.set(3, set);
    }

    /**
     * @return true if violation_fine is set (has been assigned a value) and false otherwise
     */
    public boolean isSetViolationFine() {
        return issetBitfield.get(3);
    }

    /**
     * Returns the violation_points
     *
     * @return integer
     */
    public int getViolationPoints() {
        return this.violationPoints;
    }

    /**
     * Marks whether violation_points has been assigned a value
     *
     * @param set true if violation_points is set
     */
    public void setViolationPointsIsSet(boolean set) {
        // Bit 4. read sets it only when an i32 arrives for id 7.
        this.issetBitfield.set(4, set);
    }

    /**
     * @return true if violation_points is set (has been assigned a value) and false otherwise
     */
    public boolean isSetViolationPoints() {
        return issetBitfield.get(4);
    }

    /**
     * Returns the violation_type
     *
     * @return String
     */
    public String getViolationType() {
        return this.violationType;
    }

    /**
     * @return true if violation_type is set (not null) and false otherwise
     */
    public boolean isSetViolationType() {
        return this.violationType != null;
    }

    /**
     * Returns the address
     *
     * @return String
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * @return true if address is set (not null) and false otherwise
     */
    public boolean isSetAddress() {
        return this.address != null;
    }

    /**
     * Returns the latitude
     *
     * @return double
     */
    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Marks whether latitude has been assigned a value
     *
     * @param set true if latitude is set
     */
    public void setLatitudeIsSet(boolean set) {
        // Bit 5. read sets it only when a double arrives for id 10.
        this.issetBitfield.set(5, set);
    }

    /**
     * @return true if latitude is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLatitude() {
        return issetBitfield.get(5);
    }

    /**
     * Returns the longitude
     *
     * @return double
     */
    public double getLongitude() {
        return this.longitude;
    }

    /**
     * Marks whether longitude has been assigned a value
     *
     * @param set true if longitude is set
     */
    public void setLongitudeIsSet(boolean set) {
        // Bit 6. read sets it only when a double arrives for id 11.
        this.issetBitfield.set(6, set);
    }

    /**
     * @return true if longitude is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLongitude() {
        return issetBitfield.get(6);
    }

    /**
     * Returns the road_id
     *
     * @return integer
     */
    public int getRoadId() {
        return this.roadId;
    }

    /**
     * Marks whether road_id has been assigned a value
     *
     * @param set true if road_id is set
     */
    public void setRoadIdIsSet(boolean set) {
        // Bit 7. read sets it only when an i32 arrives for id 12.
        this.issetBitfield.set(7, set);
    }

    /**
     * @return true if road_id is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRoadId() {
        return issetBitfield.get(7);
    }

    /**
     * Returns the provided_by_user
     *
     * @return boolean
     */
    public boolean isProvidedByUser() {
        return this.providedByUser;
    }

    /**
     * Marks whether provided_by_user has been assigned a value
     *
     * @param set true if provided_by_user is set
     */
    public void setProvidedByUserIsSet(boolean set) {
        // Bit 8, the highest index in the nine-bit set.
        this.issetBitfield.set(8, set);
    }

    /**
     * @return true if provided_by_user is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProvidedByUser() {
        return issetBitfield.get(8);
    }

    public boolean isSet(IllegalParkingField field) {
        // Null is rejected up front with IllegalArgumentException; switching on a null enum would
        // otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Primitive fields answer from their bit, and String fields answer from a null check.
        switch (field) {
            case ID:
                return isSetId();
            case RECENT_VIOLATION_COUNT:
                return isSetRecentViolationCount();
            case LAST_VIOLATION_TIME:
                return isSetLastViolationTime();
            case VIOLATION_START_TIME:
                return isSetViolationStartTime();
            case VIOLATION_END_TIME:
                return isSetViolationEndTime();
            case VIOLATION_FINE:
                return isSetViolationFine();
            case VIOLATION_POINTS:
                return isSetViolationPoints();
            case VIOLATION_TYPE:
                return isSetViolationType();
            case ADDRESS:
                return isSetAddress();
            case LATITUDE:
                return isSetLatitude();
            case LONGITUDE:
                return isSetLongitude();
            case ROAD_ID:
                return isSetRoadId();
            case PROVIDED_BY_USER:
                return isSetProvidedByUser();
        }
        // Reached only if a constant is added to IllegalParkingField without a matching case here.
        // The compiler also needs a statement after a switch that has no default.
        throw new IllegalStateException();
    }

    /**
     * Accepts any IllegalParkingAddress, subclasses included, through instanceof. Null and every
     * other type give false.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof IllegalParkingAddress)
            return this.isEqualTo((IllegalParkingAddress) that);
        return false;
    }

    /**
     * Compares values, not isset flags, so an object whose id was never set and one whose id was
     * explicitly set to 0 are equal.
     */
    public boolean isEqualTo(IllegalParkingAddress that) {
        if (that == null)
            return false;

        if (this.id != that.id)
            return false;

        if (this.recentViolationCount != that.recentViolationCount)
            return false;

        if (this.lastViolationTime != that.lastViolationTime)
            return false;

        // Both null counts as equal and exactly one null as unequal. String.equals is called only
        // when both are present, so no null is dereferenced.
        boolean this_present_violationStartTime = this.isSetViolationStartTime();
        boolean that_present_violationStartTime = that.isSetViolationStartTime();
        if (this_present_violationStartTime || that_present_violationStartTime) {
            if (!(this_present_violationStartTime && that_present_violationStartTime))
                return false;
            if (!this.violationStartTime.equals(that.violationStartTime))
                return false;
        }

        boolean this_present_violationEndTime = this.isSetViolationEndTime();
        boolean that_present_violationEndTime = that.isSetViolationEndTime();
        if (this_present_violationEndTime || that_present_violationEndTime) {
            if (!(this_present_violationEndTime && that_present_violationEndTime))
                return false;
            if (!this.violationEndTime.equals(that.violationEndTime))
                return false;
        }

        if (this.violationFine != that.violationFine)
            return false;

        if (this.violationPoints != that.violationPoints)
            return false;

        boolean this_present_violationType = this.isSetViolationType();
        boolean that_present_violationType = that.isSetViolationType();
        if (this_present_violationType || that_present_violationType) {
            if (!(this_present_violationType && that_present_violationType))
                return false;
            if (!this.violationType.equals(that.violationType))
                return false;
        }

        boolean this_present_address = this.isSetAddress();
        boolean that_present_address = that.isSetAddress();
        if (this_present_address || that_present_address) {
            if (!(this_present_address && that_present_address))
                return false;
            if (!this.address.equals(that.address))
                return false;
        }

        // Doubles are compared with !=, so a NaN latitude makes an object unequal even to itself,
        // while 0.0 and -0.0 count as equal.
        if (this.latitude != that.latitude)
            return false;

        if (this.longitude != that.longitude)
            return false;

        if (this.roadId != that.roadId)
            return false;

        if (this.providedByUser != that.providedByUser)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * The cast throws ClassCastException for any other type. A null argument passes the cast and
     * then throws NullPointerException at that.getClass() in compareFields.
     */
    @Override
    public int compareTo(Object otherObject) {
        IllegalParkingAddress other = (IllegalParkingAddress) otherObject;
        return compareFields(other);
    }

    /**
     * Orders by class name when the classes differ, else field by field.
     *
     * @param that the non-null struct to compare with
     */
    public int compareFields(IllegalParkingAddress that) {
        // Only a subclass can make the classes differ; in that case the result is the
        // lexicographic order of the fully qualified class names.
        if (!getClass().equals(that.getClass())) {
            return getClass().getName().compareTo(that.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are visited in id order. An unset flag sorts before a set one because Boolean
        // false is less than true; for example, this unset and that set gives -1 here. Values are
        // compared only when both flags are set, a field unset on both sides is skipped, and the
        // first nonzero result is returned.
        lastComparison = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(that.isSetId()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, that.id);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetRecentViolationCount()).compareTo(Boolean.valueOf(that.isSetRecentViolationCount()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetRecentViolationCount()) {
            lastComparison = TBaseHelper.compareTo(this.recentViolationCount, that.recentViolationCount);
            if (lastComparison != 0)
                return lastComparison;
        }

        // Because flags count here but not in isEqualTo, a default-constructed object and a copy
        // read back from its own write output are equal, yet this method returns a negative value:
        // the copy has all nine bits set.
        lastComparison = Boolean.valueOf(this.isSetLastViolationTime()).compareTo(Boolean.valueOf(that.isSetLastViolationTime()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetLastViolationTime()) {
            lastComparison = TBaseHelper.compareTo(this.lastViolationTime, that.lastViolationTime);
            if (lastComparison != 0)
                return lastComparison;
        }

        // From here on, the String fields use non-null as their flag, so null sorts before any
        // present string.
        lastComparison = Boolean.valueOf(this.isSetViolationStartTime()).compareTo(Boolean.valueOf(that.isSetViolationStartTime()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetViolationStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.violationStartTime, that.violationStartTime);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetViolationEndTime()).compareTo(Boolean.valueOf(that.isSetViolationEndTime()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetViolationEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.violationEndTime, that.violationEndTime);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetViolationFine()).compareTo(Boolean.valueOf(that.isSetViolationFine()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetViolationFine()) {
            lastComparison = TBaseHelper.compareTo(this.violationFine, that.violationFine);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetViolationPoints()).compareTo(Boolean.valueOf(that.isSetViolationPoints()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetViolationPoints()) {
            lastComparison = TBaseHelper.compareTo(this.violationPoints, that.violationPoints);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetViolationType()).compareTo(Boolean.valueOf(that.isSetViolationType()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetViolationType()) {
            lastComparison = TBaseHelper.compareTo(this.violationType, that.violationType);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetAddress()).compareTo(Boolean.valueOf(that.isSetAddress()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetAddress()) {
            lastComparison = TBaseHelper.compareTo(this.address, that.address);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetLatitude()).compareTo(Boolean.valueOf(that.isSetLatitude()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetLatitude()) {
            lastComparison = TBaseHelper.compareTo(this.latitude, that.latitude);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetLongitude()).compareTo(Boolean.valueOf(that.isSetLongitude()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetLongitude()) {
            lastComparison = TBaseHelper.compareTo(this.longitude, that.longitude);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetRoadId()).compareTo(Boolean.valueOf(that.isSetRoadId()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetRoadId()) {
            lastComparison = TBaseHelper.compareTo(this.roadId, that.roadId);
            if (lastComparison != 0)
                return lastComparison;
        }

        lastComparison = Boolean.valueOf(this.isSetProvidedByUser()).compareTo(Boolean.valueOf(that.isSetProvidedByUser()));
        if (lastComparison != 0)
            return lastComparison;
        if (this.isSetProvidedByUser()) {
            lastComparison = TBaseHelper.compareTo(this.providedByUser, that.providedByUser);
            if (lastComparison != 0)
                return lastComparison;
        }
        // Zero means every flag pair matched and every pair of set values compared equal.
        return 0;
    }
}
