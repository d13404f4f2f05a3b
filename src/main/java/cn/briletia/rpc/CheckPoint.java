/*
 * Holds one checkpoint record as public fields and converts it to and from a Thrift protocol
 * stream. Presence of each numeric field is tracked by a bit in __isset_bit_vector, while each
 * string field counts as present when it is non-null. read walks the incoming field headers by id
 * and sets the matching bits, and write emits the fields in id order, ending with a STOP marker
 * that read depends on to end its loop. isEqualTo, compareTo and toString visit the fields in the
 * same id order, and the static block registers per-field metadata keyed by CheckPointField.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class CheckPoint implements RpcStruct, Serializable, Cloneable {
    /**
     * Wire descriptors pairing each field name and type with its numeric id; the ids here must
     * match the case labels in read and the ids in CheckPointField, or written fields would be
     * read back into the wrong member or skipped.
     */
    private final static TStruct STRUCT_DESC = new TStruct("CheckPoint");
    private final static TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
    private final static TField ADDED_TIME_FIELD_DESC = new TField("added_time", TType.I64, (short)2);
    private final static TField ADDRESS_FIELD_DESC = new TField("address", TType.STRING, (short)3);
    private final static TField LATITUDE_FIELD_DESC = new TField("latitude", TType.DOUBLE, (short)4);
    private final static TField LONGITUDE_FIELD_DESC = new TField("longitude", TType.DOUBLE, (short)5);
    private final static TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)6);
    private final static TField AREA_FIELD_DESC = new TField("area", TType.STRING, (short)7);
    private final static TField CITY_ID_FIELD_DESC = new TField("city_id", TType.I32, (short)8);
    private final static TField SPEED_LIMIT_FIELD_DESC = new TField("speed_limit", TType.I32, (short)9);
    private final static TField TOTAL_VIOLATION_COUNT_FIELD_DESC = new TField("total_violation_count", TType.I32, (short)10);
    private final static TField RECENT_VIOLATION_COUNT_FIELD_DESC = new TField("recent_violation_count", TType.I32, (short)11);
    private final static TField DANGEROUS_RATE_FIELD_DESC = new TField("dangerous_rate", TType.DOUBLE, (short)12);

    /**
     * Fields are public, so they can be assigned directly, but assigning a numeric field this way
     * does not touch its bit in __isset_bit_vector; isSet and compareTo then still treat it as
     * unset until the matching set...Set(true) or fluent setter is called.
     */
    public int checkPointId;
    public long addedTime;
    public String address;
    public double latitude;
    public double longitude;
    public String name;
    public String area;
    public int cityId;
    public int speedLimit;
    public int totalViolationCount;
    public int recentViolationCount;
    public double dangerousRate;

    // isset id assignments
    private static final int __CHECKPOINTID_ISSET_ID = 0;
    private static final int __ADDEDTIME_ISSET_ID = 1;
    private static final int __LATITUDE_ISSET_ID = 2;
    private static final int __LONGITUDE_ISSET_ID = 3;
    private static final int __CITYID_ISSET_ID = 4;
    private static final int __SPEEDLIMIT_ISSET_ID = 5;
    private static final int __TOTALVIOLATIONCOUNT_ISSET_ID = 6;
    private static final int __RECENTVIOLATIONCOUNT_ISSET_ID = 7;
    private static final int __DANGEROUSRATE_ISSET_ID = 8;
    /**
     * Nine bits, one per numeric field, at the index given by the constants above; the three
     * string fields have no bit because null stands for unset. A new instance starts with every
     * bit clear.
     */
    private BitSet __isset_bit_vector = new BitSet(9);

    /**
     * Read-only field metadata keyed by CheckPointField, filled once in the static block below.
     */
    public static final Map<CheckPointField, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in constant order. The byte type codes equal the Thrift TType
        // values of the descriptors above (8 is I32, 10 is I64, 11 is STRING, 4 is DOUBLE), and
        // every field is DEFAULT, so none is required.
        Map<CheckPointField, FieldMetaData> tmpMap = new EnumMap<CheckPointField, FieldMetaData>(CheckPointField.class);
        tmpMap.put(CheckPointField.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(CheckPointField.ADDED_TIME, new FieldMetaData("added_time", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)10)));
        tmpMap.put(CheckPointField.ADDRESS, new FieldMetaData("address", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(CheckPointField.LATITUDE, new FieldMetaData("latitude", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)4)));
        tmpMap.put(CheckPointField.LONGITUDE, new FieldMetaData("longitude", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)4)));
        tmpMap.put(CheckPointField.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(CheckPointField.AREA, new FieldMetaData("area", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(CheckPointField.CITY_ID, new FieldMetaData("city_id", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(CheckPointField.SPEED_LIMIT, new FieldMetaData("speed_limit", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(CheckPointField.TOTAL_VIOLATION_COUNT, new FieldMetaData("total_violation_count", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(CheckPointField.RECENT_VIOLATION_COUNT, new FieldMetaData("recent_violation_count", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(CheckPointField.DANGEROUS_RATE, new FieldMetaData("dangerous_rate", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData((byte)4)));
        // Wrapped as unmodifiable before publishing, then registered with FieldMetaData under
        // CheckPoint.class so generic Thrift code can look up this struct's fields.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CheckPoint.class, metaDataMap);
    }

    /**
     * Leaves every number at zero, every string null and every isset bit clear, so isSet reports
     * false for all twelve fields.
     */
    public CheckPoint() {
    }

    /**
     * Copies another instance field by field, including its presence bits. Strings are shared by
     * reference, which is enough because String is immutable; numbers are copied whether or not
     * their bit is set. Passing null throws NullPointerException on the first access.
     */
    public CheckPoint(CheckPoint other) {
        // Clearing and then OR-ing with the source bits leaves this object with exactly the
        // source's flags.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.checkPointId = other.checkPointId;
        this.addedTime = other.addedTime;
        // Only set strings are copied; an unset one is null in the source and already null here.
        if (other.isSetAddress()) {
            this.address = other.address;
        }
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        if (other.isSetName()) {
            this.name = other.name;
        }
        if (other.isSetArea()) {
            this.area = other.area;
        }
        this.cityId = other.cityId;
        this.speedLimit = other.speedLimit;
        this.totalViolationCount = other.totalViolationCount;
        this.recentViolationCount = other.recentViolationCount;
        this.dangerousRate = other.dangerousRate;
    }

    public int getCheckPointId() {
        return this.checkPointId;
    }

    /**
     * Returns null for an id outside 1 to 12, as findByThriftId does.
     */
    public CheckPointField findField(int fieldId) {
        return CheckPointField.findByThriftId(fieldId);
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findField(fieldId);
    }

    /**
     * Casts to CheckPointField, so a field enum belonging to another struct throws
     * ClassCastException.
     */
    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSet((CheckPointField)field);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true)
        {
            TField field = iprot.readFieldBegin();
            // STOP carries no value and no field end, so the loop exits before readFieldEnd.
            if (field.type == TType.STOP) { 
                break;
            }
            switch (field.id)
            {
                case 1: // ID
                    // The bit is set only after the value has been read with the expected type.
                    if (field.type == TType.I32) {
                        this.checkPointId = iprot.readI32();
                        setCheckPointIdSet(true);
                    } else { 
                        // Consumes the whole value of the unexpected type, however nested, so the
                        // next readFieldBegin starts at a field header.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // ADDED_TIME
                    if (field.type == TType.I64) {
                        this.addedTime = iprot.readI64();
                        setAddedTimeSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // ADDRESS
                    if (field.type == TType.STRING) {
                        // String fields set no bit; becoming non-null is what makes isSetAddress
                        // true.
                        this.address = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // LATITUDE
                    if (field.type == TType.DOUBLE) {
                        this.latitude = iprot.readDouble();
                        setLatitudeSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // LONGITUDE
                    if (field.type == TType.DOUBLE) {
                        this.longitude = iprot.readDouble();
                        setLongitudeSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: // NAME
                    if (field.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: // AREA
                    if (field.type == TType.STRING) {
                        this.area = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: // CITY_ID
                    if (field.type == TType.I32) {
                        this.cityId = iprot.readI32();
                        setCityIdSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: // SPEED_LIMIT
                    if (field.type == TType.I32) {
                        this.speedLimit = iprot.readI32();
                        setSpeedLimitSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10: // TOTAL_VIOLATION_COUNT
                    if (field.type == TType.I32) {
                        this.totalViolationCount = iprot.readI32();
                        setTotalViolationCountSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11: // RECENT_VIOLATION_COUNT
                    if (field.type == TType.I32) {
                        this.recentViolationCount = iprot.readI32();
                        setRecentViolationCountSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12: // DANGEROUS_RATE
                    if (field.type == TType.DOUBLE) {
                        this.dangerousRate = iprot.readDouble();
                        setDangerousRateSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped rather than rejected, so streams carrying extra fields
                // still decode.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            // Called for every field, stored or skipped, to pair with readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate checks nothing here, so a struct missing any field is accepted.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI32(this.checkPointId);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(ADDED_TIME_FIELD_DESC);
        oprot.writeI64(this.addedTime);
        oprot.writeFieldEnd();
        // A null address omits field 3 entirely, and read on the receiving side then leaves its
        // address as it was.
        if (this.address != null) {
            oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
        oprot.writeDouble(this.latitude);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
        oprot.writeDouble(this.longitude);
        oprot.writeFieldEnd();
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.area != null) {
            oprot.writeFieldBegin(AREA_FIELD_DESC);
            oprot.writeString(this.area);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
        oprot.writeI32(this.cityId);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SPEED_LIMIT_FIELD_DESC);
        oprot.writeI32(this.speedLimit);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TOTAL_VIOLATION_COUNT_FIELD_DESC);
        oprot.writeI32(this.totalViolationCount);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RECENT_VIOLATION_COUNT_FIELD_DESC);
        oprot.writeI32(this.recentViolationCount);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(DANGEROUS_RATE_FIELD_DESC);
        oprot.writeDouble(this.dangerousRate);
        oprot.writeFieldEnd();
        // The STOP marker is what ends the loop in read; without it the reader would treat the
        // following bytes as another field header.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
    public boolean isSet(CheckPointField field) {
        // Null names no field, so it is rejected before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ID:
            return isSetCheckPointId();
        case ADDED_TIME:
            return isSetAddedTime();
        case ADDRESS:
            return isSetAddress();
        case LATITUDE:
            return isSetLatitude();
        case LONGITUDE:
            return isSetLongitude();
        case NAME:
            return isSetName();
        case AREA:
            return isSetArea();
        case CITY_ID:
            return isSetCityId();
        case SPEED_LIMIT:
            return isSetSpeedLimit();
        case TOTAL_VIOLATION_COUNT:
            return isSetTotalViolationCount();
        case RECENT_VIOLATION_COUNT:
            return isSetRecentViolationCount();
        case DANGEROUS_RATE:
            return isSetDangerousRate();
        }
        // Reached only for a CheckPointField constant not handled by the switch above.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof CheckPoint)
            return isEqualTo((CheckPoint)other);
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. The nine numeric
     * fields are always treated as present, so they are compared by value and their isset bits
     * play no part; doubles use ==, so 0.0 equals -0.0 and NaN equals nothing. A string field
     * matches when both are null or both are non-null and equal. Example: two fresh instances are
     * equal, and setting address to "x" on one makes them unequal.
     */
    public boolean isEqualTo(CheckPoint other) {
        if (other == null) {
            return false;
        }

        boolean this_present_checkPointId = true;
        boolean that_present_checkPointId = true;
        if (this_present_checkPointId || that_present_checkPointId) {
            if (!(this_present_checkPointId && that_present_checkPointId))
                return false;
            if (!(this.checkPointId == other.checkPointId))
                return false;
        }

        boolean this_present_addedTime = true;
        boolean that_present_addedTime = true;
        if (this_present_addedTime || that_present_addedTime) {
            if (!(this_present_addedTime && that_present_addedTime))
                return false;
            if (!(this.addedTime == other.addedTime))
                return false;
        }

        // Presence follows non-null: one null and one non-null is unequal, and both null skips the
        // field.
        boolean this_present_address = true && this.isSetAddress();
        boolean that_present_address = true && other.isSetAddress();
        if (this_present_address || that_present_address) {
            if (!(this_present_address && that_present_address))
                return false;
            if (!(this.address.equals(other.address)))
                return false;
        }

        boolean this_present_latitude = true;
        boolean that_present_latitude = true;
        if (this_present_latitude || that_present_latitude) {
            if (!(this_present_latitude && that_present_latitude))
                return false;
            if (!(this.latitude == other.latitude))
                return false;
        }

        boolean this_present_longitude = true;
        boolean that_present_longitude = true;
        if (this_present_longitude || that_present_longitude) {
            if (!(this_present_longitude && that_present_longitude))
                return false;
            if (!(this.longitude == other.longitude))
                return false;
        }

        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && other.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name))
                return false;
            if (!(this.name.equals(other.name)))
                return false;
        }

        boolean this_present_area = true && this.isSetArea();
        boolean that_present_area = true && other.isSetArea();
        if (this_present_area || that_present_area) {
            if (!(this_present_area && that_present_area))
                return false;
            if (!(this.area.equals(other.area)))
                return false;
        }

        boolean this_present_cityId = true;
        boolean that_present_cityId = true;
        if (this_present_cityId || that_present_cityId) {
            if (!(this_present_cityId && that_present_cityId))
                return false;
            if (!(this.cityId == other.cityId))
                return false;
        }

        boolean this_present_speedLimit = true;
        boolean that_present_speedLimit = true;
        if (this_present_speedLimit || that_present_speedLimit) {
            if (!(this_present_speedLimit && that_present_speedLimit))
                return false;
            if (!(this.speedLimit == other.speedLimit))
                return false;
        }

        boolean this_present_totalViolationCount = true;
        boolean that_present_totalViolationCount = true;
        if (this_present_totalViolationCount || that_present_totalViolationCount) {
            if (!(this_present_totalViolationCount && that_present_totalViolationCount))
                return false;
            if (!(this.totalViolationCount == other.totalViolationCount))
                return false;
        }

        boolean this_present_recentViolationCount = true;
        boolean that_present_recentViolationCount = true;
        if (this_present_recentViolationCount || that_present_recentViolationCount) {
            if (!(this_present_recentViolationCount && that_present_recentViolationCount))
                return false;
            if (!(this.recentViolationCount == other.recentViolationCount))
                return false;
        }

        boolean this_present_dangerousRate = true;
        boolean that_present_dangerousRate = true;
        if (this_present_dangerousRate || that_present_dangerousRate) {
            if (!(this_present_dangerousRate && that_present_dangerousRate))
                return false;
            if (!(this.dangerousRate == other.dangerousRate))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object otherObject) {
        return compareTo((CheckPoint)otherObject);
    }

    /**
     * Orders by class name first, then for each field in id order compares presence and, only when
     * both are present, the values. Presence comes from isset bits for numbers and non-null for
     * strings, and false sorts before true, so an unset field ranks below a set one. Here the bits
     * matter: equal numbers with different bits compare nonzero, and numbers whose bits are both
     * clear are skipped. Example: speedLimit unset here and set in other gives
     * false.compareTo(true), a negative result. A null argument throws NullPointerException.
     */
    public int compareTo(CheckPoint other) {
        // Instances of different runtime classes order by fully qualified class name before any
        // field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Once this step returns zero both sides agree on presence, so testing only this side's
        // flag below is enough.
        lastComparison = Boolean.valueOf(isSetCheckPointId()).compareTo(other.isSetCheckPointId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckPointId()) {
            lastComparison = TBaseHelper.compareTo(this.checkPointId, other.checkPointId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddedTime()).compareTo(other.isSetAddedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddedTime()) {
            lastComparison = TBaseHelper.compareTo(this.addedTime, other.addedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddress()) {
            // Both strings are non-null at this point, so TBaseHelper can order them with
            // String.compareTo.
            lastComparison = TBaseHelper.compareTo(this.address, other.address);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(other.isSetLatitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLatitude()) {
            lastComparison = TBaseHelper.compareTo(this.latitude, other.latitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(other.isSetLongitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongitude()) {
            lastComparison = TBaseHelper.compareTo(this.longitude, other.longitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetArea()).compareTo(other.isSetArea());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetArea()) {
            lastComparison = TBaseHelper.compareTo(this.area, other.area);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityId()).compareTo(other.isSetCityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityId()) {
            lastComparison = TBaseHelper.compareTo(this.cityId, other.cityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpeedLimit()).compareTo(other.isSetSpeedLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpeedLimit()) {
            lastComparison = TBaseHelper.compareTo(this.speedLimit, other.speedLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalViolationCount()).compareTo(other.isSetTotalViolationCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalViolationCount()) {
            lastComparison = TBaseHelper.compareTo(this.totalViolationCount, other.totalViolationCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRecentViolationCount()).compareTo(other.isSetRecentViolationCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecentViolationCount()) {
            lastComparison = TBaseHelper.compareTo(this.recentViolationCount, other.recentViolationCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDangerousRate()).compareTo(other.isSetDangerousRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDangerousRate()) {
            lastComparison = TBaseHelper.compareTo(this.dangerousRate, other.dangerousRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckPoint(");
        // first becomes false after the leading field, so each later field gets a ", " separator
        // and the leading one does not.
        boolean first = true;

        sb.append("id:");
        sb.append(this.checkPointId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("added_time:");
        sb.append(this.addedTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("address:");
        if (this.address == null) {
            sb.append("null");
        } else {
            sb.append(this.address);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("latitude:");
        sb.append(this.latitude);
        first = false;
        if (!first) sb.append(", ");
        sb.append("longitude:");
        sb.append(this.longitude);
        first = false;
        if (!first) sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("area:");
        if (this.area == null) {
            sb.append("null");
        } else {
            sb.append(this.area);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("city_id:");
        sb.append(this.cityId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("speed_limit:");
        sb.append(this.speedLimit);
        first = false;
        if (!first) sb.append(", ");
        sb.append("total_violation_count:");
        sb.append(this.totalViolationCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("recent_violation_count:");
        sb.append(this.recentViolationCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dangerous_rate:");
        sb.append(this.dangerousRate);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because every field is DEFAULT; read calls it after decoding and write before
     * encoding, so any check added here runs on both paths.
     */
    public void validate() {
        // no required fields to check
    }

    /**
     * Changes only the flag, not checkPointId; after clearing it the value remains and write still
     * sends it.
     */
    public void setCheckPointIdSet(boolean value) {
        __isset_bit_vector.set(__CHECKPOINTID_ISSET_ID, value);
    }

    public boolean isSetCheckPointId() {
        return __isset_bit_vector.get(__CHECKPOINTID_ISSET_ID);
    }

    public long getAddedTime() {
        return this.addedTime;
    }

    public void setAddedTimeSet(boolean value) {
        __isset_bit_vector.set(__ADDEDTIME_ISSET_ID, value);
    }

    public boolean isSetAddedTime() {
        return __isset_bit_vector.get(__ADDEDTIME_ISSET_ID);
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Returns this for chaining; passing null marks the address unset, while an empty string
     * counts as set.
     */
    public CheckPoint setAddress(String address) {
        this.address = address;
        return this;
    }

    public boolean isSetAddress() {
        return this.address != null;
    }

    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Stores the value and marks it set in one step, returning this for chaining.
     */
    public CheckPoint setLatitude(double latitude) {
        this.latitude = latitude;
        setLatitudeSet(true);
        return this;
    }

    /**
     * Flag only: setting false leaves the latitude value in place, and write still emits it.
     */
    public void setLatitudeSet(boolean value) {
        __isset_bit_vector.set(__LATITUDE_ISSET_ID, value);
    }

    public boolean isSetLatitude() {
        return __isset_bit_vector.get(__LATITUDE_ISSET_ID);
    }

    public double getLongitude() {
        return this.longitude;
    }

    public CheckPoint setLongitude(double longitude) {
        this.longitude = longitude;
        setLongitudeSet(true);
        return this;
    }

    public void setLongitudeSet(boolean value) {
        __isset_bit_vector.set(__LONGITUDE_ISSET_ID, value);
    }

    public boolean isSetLongitude() {
        return __isset_bit_vector.get(__LONGITUDE_ISSET_ID);
    }

    public String getName() {
        return this.name;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    public String getArea() {
        return this.area;
    }

    public boolean isSetArea() {
        return this.area != null;
    }

    public int getCityId() {
        return this.cityId;
    }

    public void setCityIdSet(boolean value) {
        __isset_bit_vector.set(__CITYID_ISSET_ID, value);
    }

    public boolean isSetCityId() {
        return __isset_bit_vector.get(__CITYID_ISSET_ID);
    }

    public int getSpeedLimit() {
        return this.speedLimit;
    }

    public void setSpeedLimitSet(boolean value) {
        __isset_bit_vector.set(__SPEEDLIMIT_ISSET_ID, value);
    }

    public boolean isSetSpeedLimit() {
        return __isset_bit_vector.get(__SPEEDLIMIT_ISSET_ID);
    }

    public int getTotalViolationCount() {
        return this.totalViolationCount;
    }

    public void setTotalViolationCountSet(boolean value) {
        __isset_bit_vector.set(__TOTALVIOLATIONCOUNT_ISSET_ID, value);
    }

    public boolean isSetTotalViolationCount() {
        return __isset_bit_vector.get(__TOTALVIOLATIONCOUNT_ISSET_ID);
    }

    /**
     * Flag for recentViolationCount at bit 7, set by read and consulted by compareTo.
     */
    public void setRecentViolationCountSet(boolean value) {
        __isset_bit_vector.set(__RECENTVIOLATIONCOUNT_ISSET_ID, value);
    }

    public boolean isSetRecentViolationCount() {
        return __isset_bit_vector.get(__RECENTVIOLATIONCOUNT_ISSET_ID);
    }

    public double getDangerousRate() {
        return this.dangerousRate;
    }

    public void setDangerousRateSet(boolean value) {
        __isset_bit_vector.set(__DANGEROUSRATE_ISSET_ID, value);
    }

    public boolean isSetDangerousRate() {
        return __isset_bit_vector.get(__DANGEROUSRATE_ISSET_ID);
    }

}
