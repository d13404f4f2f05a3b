/*
 * Holds one record of fifteen values (an int id, a TravelMode, two longs, two nested LocationInfo
 * structs and nine doubles) and moves it to and from a Thrift TProtocol. read walks the incoming
 * fields by numeric id, fills the public fields and records presence, and write emits id,
 * start_time and end_time every time but the other fields only when present. Presence is a bit in
 * a 12-bit BitSet for each primitive and a non-null test for mode and the two points. isSet,
 * toString, equalsSegment and compareSegments all read those checks. A static block registers
 * per-field metadata with Thrift's FieldMetaData registry when the class loads.
 */
package cn.briletia.rpc;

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
 * Instances are mutable and unsynchronized, and every data field is public. Assigning a primitive
 * field directly does not mark it present: only read or the matching set…IsSet(true) call sets its
 * bit, and the bit is what write, toString, equals and compareSegments look at.
 */
public class Segment
implements RpcStruct,
Serializable,
Cloneable {
    /**
     * The struct name handed to writeStructBegin; the descriptors below pair each wire name with a
     * Thrift type code and a field id.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Segment");
    /**
     * Type 8 is Thrift's I32. The field ids in these descriptors must match the case labels in
     * read, or a written field would be skipped when read back.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte)8, (short)1);
    private static final TField MODE_FIELD_DESC = new TField("mode", (byte)8, (short)2);
    /**
     * Type 10 is Thrift's I64, used for both longs.
     */
    private static final TField START_TIME_FIELD_DESC = new TField("start_time", (byte)10, (short)3);
    private static final TField END_TIME_FIELD_DESC = new TField("end_time", (byte)10, (short)4);
    /**
     * Type 12 is Thrift's STRUCT; the value is written by the nested LocationInfo's own write.
     */
    private static final TField START_POINT_FIELD_DESC = new TField("start_point", (byte)12, (short)5);
    private static final TField END_POINT_FIELD_DESC = new TField("end_point", (byte)12, (short)6);
    /**
     * Type 4 is Thrift's DOUBLE. The ids jump from 6 to 10 and from 13 to 20; fields are matched
     * by these ids on the wire, not by declaration order.
     */
    private static final TField DRIVING_SCORE_FIELD_DESC = new TField("driving_score", (byte)4, (short)10);
    private static final TField DRIVING_RANK_FIELD_DESC = new TField("driving_rank", (byte)4, (short)11);
    private static final TField DISTANCE_FIELD_DESC = new TField("distance", (byte)4, (short)12);
    private static final TField AVG_SPEED_FIELD_DESC = new TField("avg_speed", (byte)4, (short)13);
    private static final TField AVG_SPEED_RANK_FIELD_DESC = new TField("avg_speed_rank", (byte)4, (short)20);
    private static final TField OIL_WEAR_FIELD_DESC = new TField("oil_wear", (byte)4, (short)21);
    private static final TField OIL_WEAR_RANK_FIELD_DESC = new TField("oil_wear_rank", (byte)4, (short)22);
    private static final TField MAX_SPEED_FIELD_DESC = new TField("max_speed", (byte)4, (short)23);
    private static final TField MAX_SPEED_RANK_FIELD_DESC = new TField("max_speed_rank", (byte)4, (short)24);
    /**
     * Always written and always compared in equalsSegment, whether or not bit 0 is set; defaults
     * to 0.
     */
    public int id;
    /**
     * Null means absent; mode has no bit, so isSetMode and write both test for null.
     */
    public TravelMode mode;
    /**
     * startTime and endTime are written on every call to write; bits 1 and 2 only affect
     * compareSegments and isSet.
     */
    public long startTime;
    public long endTime;
    /**
     * Presence of each point is its non-null state; read replaces the reference with a fresh
     * LocationInfo.
     */
    public LocationInfo startPoint;
    public LocationInfo endPoint;
    /**
     * For these nine doubles a value of 0.0 and an absent field look the same; only bits 3 through
     * 11 tell them apart.
     */
    public double drivingScore;
    public double drivingRank;
    public double distance;
    public double avgSpeed;
    public double avgSpeedRank;
    public double oilWear;
    public double oilWearRank;
    public double maxSpeed;
    public double maxSpeedRank;
    /**
     * Bit 0 is id, 1 startTime, 2 endTime, 3 drivingScore, 4 drivingRank, 5 distance, 6 avgSpeed,
     * 7 avgSpeedRank, 8 oilWear, 9 oilWearRank, 10 maxSpeed, 11 maxSpeedRank. The constructor
     * argument only sizes the set; every bit starts clear.
     */
    private BitSet __isset_bit_vector = new BitSet(12);
    /**
     * Per-field metadata keyed by TripField; filled once in the static block and read-only
     * afterwards.
     */
    public static final Map<TripField, FieldMetaData> META_DATA_MAP;
    
    static {
        // EnumMap iterates in the declaration order of TripField, so the map's order comes from
        // the enum and not from the order of the put calls.
        EnumMap<TripField, FieldMetaData> enumMap = new EnumMap<TripField, FieldMetaData>(TripField.class);
        // Requirement code 3 is Thrift's DEFAULT and 2 is OPTIONAL. The four DEFAULT fields are
        // id, mode and the two longs, and apart from mode's null test write emits them
        // unconditionally.
        enumMap.put(TripField.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)8)));
        // The metadata type is 16, Thrift's ENUM, while MODE_FIELD_DESC puts mode on the wire as
        // an I32 (type 8).
        enumMap.put(TripField.MODE, new FieldMetaData("mode", (byte)3, new EnumMetaData((byte)16, TravelMode.class)));
        enumMap.put(TripField.START_TIME, new FieldMetaData("start_time", (byte)3, new FieldValueMetaData((byte)10)));
        enumMap.put(TripField.END_TIME, new FieldMetaData("end_time", (byte)3, new FieldValueMetaData((byte)10)));
        // StructMetaData names LocationInfo as the nested type for both points.
        enumMap.put(TripField.START_POINT, new FieldMetaData("start_point", (byte)2, new StructMetaData((byte)12, LocationInfo.class)));
        enumMap.put(TripField.END_POINT, new FieldMetaData("end_point", (byte)2, new StructMetaData((byte)12, LocationInfo.class)));
        enumMap.put(TripField.DRIVING_SCORE, new FieldMetaData("driving_score", (byte)2, new FieldValueMetaData((byte)4)));
        enumMap.put(TripField.DRIVING_RANK, new FieldMetaData("driving_rank", (byte)2, new FieldValueMetaData((byte)4)));
        enumMap.put(TripField.DISTANCE, new FieldMetaData("distance", (byte)2, new FieldValueMetaData((byte)4)));
        enumMap.put(TripField.AVG_SPEED, new FieldMetaData("avg_speed", (byte)2, new FieldValueMetaData((byte)4)));
        enumMap.put(TripField.AVG_SPEED_RANK, new FieldMetaData("avg_speed_rank", (byte)2, new FieldValueMetaData((byte)4)));
        enumMap.put(TripField.OIL_WEAR, new FieldMetaData("oil_wear", (byte)2, new FieldValueMetaData((byte)4)));
        enumMap.put(TripField.OIL_WEAR_RANK, new FieldMetaData("oil_wear_rank", (byte)2, new FieldValueMetaData((byte)4)));
        enumMap.put(TripField.MAX_SPEED, new FieldMetaData("max_speed", (byte)2, new FieldValueMetaData((byte)4)));
        enumMap.put(TripField.MAX_SPEED_RANK, new FieldMetaData("max_speed_rank", (byte)2, new FieldValueMetaData((byte)4)));
        // Wrapped as unmodifiable, so callers of META_DATA_MAP cannot add or replace entries.
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registers the map under Segment.class; this runs once, when the class is initialized.
        FieldMetaData.addStructMetaDataMap(Segment.class, META_DATA_MAP);
    }
    
    /**
     * Leaves every bit clear, mode and both points null, and all numbers at zero. write on such an
     * instance still emits id 0 and both longs as 0.
     */
    public Segment() {
    }
    
    /**
     * Returns the raw value, which is 0 both when unset and when explicitly 0; isSetId tells the
     * two apart.
     */
    public int getId() {
        return this.id;
    }
    

    
    
    /**
     * May return null, which is how an absent mode is represented.
     */
    public TravelMode getMode() {
        return this.mode;
    }
    
    /**
     * Returns this so calls can be chained; passing null makes the field absent, since isSetMode
     * only tests for null.
     */
    public Segment setMode(final TravelMode mode) {
        this.mode = mode;
        return this;
    }
    

    
    /**
     * Returns the stored long whether or not bit 1 is set.
     */
    public long getStartTime() {
        return this.startTime;
    }
    

    /**
     * Returns the stored long whether or not bit 2 is set.
     */
    public long getEndTime() {
        return this.endTime;
    }
    

    
    /**
     * Returns the held reference itself, so changes made through it change this segment; null when
     * absent.
     */
    public LocationInfo getStartPoint() {
        return this.startPoint;
    }
    


    
    /**
     * Same as getStartPoint: the live reference, or null when absent.
     */
    public LocationInfo getEndPoint() {
        return this.endPoint;
    }
    


    /**
     * Returns the stored double even when bit 3 is clear; check isSetDrivingScore before trusting
     * a 0.0.
     */
    public double getDrivingScore() {
        return this.drivingScore;
    }
    

    /**
     * Returns the stored value regardless of bit 5.
     */
    public double getDistance() {
        return this.distance;
    }
    


    /**
     * Returns the stored value regardless of bit 6.
     */
    public double getAvgSpeed() {
        return this.avgSpeed;
    }
    


    /**
     * Reads bit 7, which read sets on field id 20 and setAvgSpeedRankIsSet changes.
     */
    public boolean isSetAvgSpeedRank() {
        return this.__isset_bit_vector.get(7);
    }
    

    /**
     * Returns the stored value regardless of bit 8.
     */
    public double getOilWear() {
        return this.oilWear;
    }
    
    /**
     * Returns the stored value regardless of bit 9.
     */
    public double getOilWearRank() {
        return this.oilWearRank;
    }
    


    /**
     * Reads bit 9, set by read on field id 22.
     */
    public boolean isSetOilWearRank() {
        return this.__isset_bit_vector.get(9);
    }
    

    /**
     * Returns the stored value regardless of bit 10.
     */
    public double getMaxSpeed() {
        return this.maxSpeed;
    }
    


    /**
     * Reads bit 11, set by read on field id 24.
     */
    public boolean isSetMaxSpeedRank() {
        return this.__isset_bit_vector.get(11);
    }
    
    /**
     * The body is empty, so read and write accept any mix of present and absent fields. Both call
     * it: read after the last field, write before the first.
     */
    public void validate() {
    }
    
    // Reads the struct's fields from the protocol, skipping unknown or mistyped ones.
    @Override
    public void read(final TProtocol iprot) throws TException {
        // The loop runs until a field header of type 0 (Thrift's STOP), which write puts after the
        // last field. Fields that do not appear in the input are left untouched, so reading into a
        // reused instance keeps their earlier values and bits.
        iprot.readStructBegin();
        while (true) {
            final TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            // Dispatches on the field id. Each case checks the wire type before reading, so a
            // known id that arrives with an unexpected type is skipped instead of being misread.
            switch (schemeField.id) {
                case 1: {
                    if (schemeField.type == 8) {
                        // The value is read first and its bit set afterwards. Without setIdIsSet
                        // the id would still be written later, but isSetId and compareSegments
                        // would treat it as absent.
                        this.id = iprot.readI32();
                        this.setIdIsSet(true);
                        break;
                    }
                 // skip consumes a value of any type, including nested structs and containers, so
                 // the next readFieldBegin starts at the next header.
                 TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 2: {
                    if (schemeField.type == 8) {
                        // The I32 code goes through TravelMode.forCode; no bit is set, so presence
                        // afterwards is whether mode is non-null.
                        this.mode = TravelMode.forCode(iprot.readI32());
                        break;
                    }
                TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 3: {
                    if (schemeField.type == 10) {
                        this.startTime = iprot.readI64();
                        // Bit 1 marks startTime as present for isSet and compareSegments.
                        this.setStartTimeIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 4: {
                    if (schemeField.type == 10) {
                        this.endTime = iprot.readI64();
                        // Bit 2 marks endTime as present.
                        this.setEndTimeIsSet(true);
                        break;
                    }
                TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 5: {
                    // A new LocationInfo is created and filled from the stream before it replaces
                    // the old reference, so the nested struct's fields are consumed here and not
                    // skipped.
                    if (schemeField.type == 12) {
                        (this.startPoint = new LocationInfo()).read(iprot);
                        break;
                    }
                 TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 6: {
                    // Same as field 5: a fresh LocationInfo reads itself from the stream.
                    if (schemeField.type == 12) {
                        (this.endPoint = new LocationInfo()).read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 10: {
                    // Ids 10 to 13 carry doubles; each read sets the matching bit (3 to 6) so that
                    // write later includes the value.
                    if (schemeField.type == 4) {
                        this.drivingScore = iprot.readDouble();
                        this.setDrivingScoreIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 11: {
                    if (schemeField.type == 4) {
                        this.drivingRank = iprot.readDouble();
                        this.setDrivingRankIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 12: {
                    if (schemeField.type == 4) {
                        this.distance = iprot.readDouble();
                        this.setDistanceIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 13: {
                    if (schemeField.type == 4) {
                        this.avgSpeed = iprot.readDouble();
                        this.setAvgSpeedIsSet(true);
                        break;
                    }
                 TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 20: {
                    // Ids 20 to 24 carry doubles for bits 7 to 11, in the same read-then-mark
                    // pattern.
                    if (schemeField.type == 4) {
                        this.avgSpeedRank = iprot.readDouble();
                        this.setAvgSpeedRankIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 21: {
                    if (schemeField.type == 4) {
                        this.oilWear = iprot.readDouble();
                        this.setOilWearIsSet(true);
                        break;
                    }
                 TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 22: {
                    if (schemeField.type == 4) {
                        this.oilWearRank = iprot.readDouble();
                        this.setOilWearRankIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 23: {
                    if (schemeField.type == 4) {
                        this.maxSpeed = iprot.readDouble();
                        this.setMaxSpeedIsSet(true);
                        break;
                    }
                 TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 24: {
                    if (schemeField.type == 4) {
                        this.maxSpeedRank = iprot.readDouble();
                        this.setMaxSpeedRankIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                default: {
                  // Ids this struct does not know are skipped whole, so input carrying extra
                  // fields still reads without error.
                  TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
            }
            // Each header read by readFieldBegin is closed here before the next one is read,
            // whether the value was used or skipped.
            iprot.readFieldEnd();
        }
        // Closes the struct read begun by readStructBegin before the loop.
        iprot.readStructEnd();
        // Runs after readStructEnd, so it sees the fully read struct.
        this.validate();
    }
    
    // Writes the struct to the protocol; optional fields only when set.
    @Override
    public void write(final TProtocol oprot) throws TException {
        // Runs before anything is written, so an exception raised by validate would leave the
        // protocol untouched.
        this.validate();
        oprot.writeStructBegin(Segment.STRUCT_DESC);
        // id is emitted even when bit 0 is clear; a fresh Segment writes field 1 with value 0.
        oprot.writeFieldBegin(Segment.ID_FIELD_DESC);
        oprot.writeI32(this.id);
        oprot.writeFieldEnd();
        // mode is written only when non-null, as the I32 from getValue, the form that read turns
        // back into a TravelMode with forCode.
        if (this.mode != null) {
            oprot.writeFieldBegin(Segment.MODE_FIELD_DESC);
            oprot.writeI32(this.mode.getValue());
            oprot.writeFieldEnd();
        }
        // Both longs are written unconditionally, like id.
        oprot.writeFieldBegin(Segment.START_TIME_FIELD_DESC);
        oprot.writeI64(this.startTime);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(Segment.END_TIME_FIELD_DESC);
        oprot.writeI64(this.endTime);
        oprot.writeFieldEnd();
        // Both conditions test the same thing, since isSetStartPoint is a null check; an absent
        // point writes no field 5.
        if (this.startPoint != null && this.isSetStartPoint()) {
            oprot.writeFieldBegin(Segment.START_POINT_FIELD_DESC);
            this.startPoint.write(oprot);
            oprot.writeFieldEnd();
        }
        // Same rule for field 6: written only when endPoint is non-null.
        if (this.endPoint != null && this.isSetEndPoint()) {
            oprot.writeFieldBegin(Segment.END_POINT_FIELD_DESC);
            this.endPoint.write(oprot);
            oprot.writeFieldEnd();
        }
        // From here on each double is written only when its bit is set. For example, with
        // drivingScore = 3.5 but bit 3 clear, no field 10 is written, and a reader keeps its own
        // value with bit 3 unchanged.
        if (this.isSetDrivingScore()) {
            oprot.writeFieldBegin(Segment.DRIVING_SCORE_FIELD_DESC);
            oprot.writeDouble(this.drivingScore);
            oprot.writeFieldEnd();
        }
        if (this.isSetDrivingRank()) {
            oprot.writeFieldBegin(Segment.DRIVING_RANK_FIELD_DESC);
            oprot.writeDouble(this.drivingRank);
            oprot.writeFieldEnd();
        }
        if (this.isSetDistance()) {
            oprot.writeFieldBegin(Segment.DISTANCE_FIELD_DESC);
            oprot.writeDouble(this.distance);
            oprot.writeFieldEnd();
        }
        if (this.isSetAvgSpeed()) {
            oprot.writeFieldBegin(Segment.AVG_SPEED_FIELD_DESC);
            oprot.writeDouble(this.avgSpeed);
            oprot.writeFieldEnd();
        }
        if (this.isSetAvgSpeedRank()) {
            oprot.writeFieldBegin(Segment.AVG_SPEED_RANK_FIELD_DESC);
            oprot.writeDouble(this.avgSpeedRank);
            oprot.writeFieldEnd();
        }
        if (this.isSetOilWear()) {
            oprot.writeFieldBegin(Segment.OIL_WEAR_FIELD_DESC);
            oprot.writeDouble(this.oilWear);
            oprot.writeFieldEnd();
        }
        if (this.isSetOilWearRank()) {
            oprot.writeFieldBegin(Segment.OIL_WEAR_RANK_FIELD_DESC);
            oprot.writeDouble(this.oilWearRank);
            oprot.writeFieldEnd();
        }
        if (this.isSetMaxSpeed()) {
            oprot.writeFieldBegin(Segment.MAX_SPEED_FIELD_DESC);
            oprot.writeDouble(this.maxSpeed);
            oprot.writeFieldEnd();
        }
        if (this.isSetMaxSpeedRank()) {
            oprot.writeFieldBegin(Segment.MAX_SPEED_RANK_FIELD_DESC);
            oprot.writeDouble(this.maxSpeedRank);
            oprot.writeFieldEnd();
        }
        // The STOP marker ends the field list; read's type == 0 check depends on it.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    
    /**
     * Prints id, mode, start_time and end_time always, then the remaining fields only when
     * present, using the wire names. For example, new Segment() prints "Segment(id:0, mode:null,
     * start_time:0, end_time:0)".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Segment(");
        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("mode:");
        if (this.mode == null) {
            sb.append("null");
        }
        else {
            sb.append(this.mode);
        }
        sb.append(", ");
        sb.append("start_time:");
        sb.append(this.startTime);
        sb.append(", ");
        sb.append("end_time:");
        sb.append(this.endTime);
        // Optional parts begin with their own ", " separator, so absent fields leave no stray
        // commas.
        if (this.isSetStartPoint()) {
            sb.append(", ");
            sb.append("start_point:");
            if (this.startPoint == null) {
                sb.append("null");
            }
            else {
                sb.append(this.startPoint);
            }
        }
        if (this.isSetEndPoint()) {
            sb.append(", ");
            sb.append("end_point:");
            if (this.endPoint == null) {
                sb.append("null");
            }
            else {
                sb.append(this.endPoint);
            }
        }
        // The doubles use the same presence checks as write, so the printed field list matches
        // what write would emit.
        if (this.isSetDrivingScore()) {
            sb.append(", ");
            sb.append("driving_score:");
            sb.append(this.drivingScore);
        }
        if (this.isSetDrivingRank()) {
            sb.append(", ");
            sb.append("driving_rank:");
            sb.append(this.drivingRank);
        }
        if (this.isSetDistance()) {
            sb.append(", ");
            sb.append("distance:");
            sb.append(this.distance);
        }
        if (this.isSetAvgSpeed()) {
            sb.append(", ");
            sb.append("avg_speed:");
            sb.append(this.avgSpeed);
        }
        if (this.isSetAvgSpeedRank()) {
            sb.append(", ");
            sb.append("avg_speed_rank:");
            sb.append(this.avgSpeedRank);
        }
        if (this.isSetOilWear()) {
            sb.append(", ");
            sb.append("oil_wear:");
            sb.append(this.oilWear);
        }
        if (this.isSetOilWearRank()) {
            sb.append(", ");
            sb.append("oil_wear_rank:");
            sb.append(this.oilWearRank);
        }
        if (this.isSetMaxSpeed()) {
            sb.append(", ");
            sb.append("max_speed:");
            sb.append(this.maxSpeed);
        }
        if (this.isSetMaxSpeedRank()) {
            sb.append(", ");
            sb.append("max_speed_rank:");
            sb.append(this.maxSpeedRank);
        }
        sb.append(")");
        return sb.toString();
    }
    
    // Looks up the field enum constant for a field id.
    
    public TripField fieldForId(final int fieldId) {
        // Delegates to TripField.fromCode with the numeric field id, the same ids used in the
        // field descriptors and in read.
        return TripField.fromCode(fieldId);
    }
    
    // Tells whether the given field has been assigned a value.
    @Override
    public boolean isSet(final TFieldIdEnum field) {
        // Casts to TripField, so any other TFieldIdEnum throws ClassCastException; a null passes
        // the cast and is rejected by the overload below.
        return this.isSet((TripField)field);
    }
    
    /**
     * A null field throws IllegalArgumentException. A TripField constant with no case here throws
     * IllegalStateException.
     */
    public boolean isSet(final TripField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        boolean set;
        switch (field) {
            case ID:
                set = this.isSetId();
                break;
            case MODE:
                set = this.isSetMode();
                break;
            case START_TIME:
                set = this.isSetStartTime();
                break;
            case END_TIME:
                set = this.isSetEndTime();
                break;
            case START_POINT:
                set = this.isSetStartPoint();
                break;
            case END_POINT:
                set = this.isSetEndPoint();
                break;
            case DRIVING_SCORE:
                set = this.isSetDrivingScore();
                break;
            case DRIVING_RANK:
                set = this.isSetDrivingRank();
                break;
            case DISTANCE:
                set = this.isSetDistance();
                break;
            case AVG_SPEED:
                set = this.isSetAvgSpeed();
                break;
            case AVG_SPEED_RANK:
                set = this.isSetAvgSpeedRank();
                break;
            case OIL_WEAR:
                set = this.isSetOilWear();
                break;
            case OIL_WEAR_RANK:
                set = this.isSetOilWearRank();
                break;
            case MAX_SPEED:
                set = this.isSetMaxSpeed();
                break;
            case MAX_SPEED_RANK:
                set = this.isSetMaxSpeedRank();
                break;
            default:
                throw new IllegalStateException();
        }
        return set;
    }
    
    /**
     * Bit 0 is set by read when field 1 arrives as an I32, or by setIdIsSet.
     */
    public boolean isSetId() {
        return this.__isset_bit_vector.get(0);
    }
    
    /**
     * Clearing the bit leaves the id value itself unchanged; write still emits it.
     */
    public void setIdIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }
    
    /**
     * Presence for mode is non-null, with no bit involved.
     */
    public boolean isSetMode() {
        return this.mode != null;
    }
    
    /**
     * Bit 1 is used only by isSet and compareSegments; write and equalsSegment ignore it.
     */
    public boolean isSetStartTime() {
        return this.__isset_bit_vector.get(1);
    }
    
    public void setStartTimeIsSet(final boolean value) {
        this.__isset_bit_vector.set(1, value);
    }
    
    public boolean isSetEndTime() {
        return this.__isset_bit_vector.get(2);
    }
    
    public void setEndTimeIsSet(final boolean value) {
        this.__isset_bit_vector.set(2, value);
    }
    
    /**
     * Presence for each point is its non-null state, and write, toString and equals use the same
     * test.
     */
    public boolean isSetStartPoint() {
        return this.startPoint != null;
    }
    
    public boolean isSetEndPoint() {
        return this.endPoint != null;
    }
    
    /**
     * Bits 3 through 11 decide whether write emits each double; each has a matching setter below.
     */
    public boolean isSetDrivingScore() {
        return this.__isset_bit_vector.get(3);
    }
    
    /**
     * Passing false drops field 10 from later writes without clearing the stored value.
     */
    public void setDrivingScoreIsSet(final boolean value) {
        this.__isset_bit_vector.set(3, value);
    }
    
    public boolean isSetDrivingRank() {
        return this.__isset_bit_vector.get(4);
    }
    
    public void setDrivingRankIsSet(final boolean value) {
        this.__isset_bit_vector.set(4, value);
    }
    
    public boolean isSetDistance() {
        return this.__isset_bit_vector.get(5);
    }
    
    public void setDistanceIsSet(final boolean value) {
        this.__isset_bit_vector.set(5, value);
    }
    
    public boolean isSetAvgSpeed() {
        return this.__isset_bit_vector.get(6);
    }
    
    public void setAvgSpeedIsSet(final boolean value) {
        this.__isset_bit_vector.set(6, value);
    }
    
    /**
     * There is no isSet method between this setter and its getter; isSetAvgSpeedRank is the one
     * that reads bit 7.
     */
    public void setAvgSpeedRankIsSet(final boolean value) {
        this.__isset_bit_vector.set(7, value);
    }
    
    public boolean isSetOilWear() {
        return this.__isset_bit_vector.get(8);
    }
    
    public void setOilWearIsSet(final boolean value) {
        this.__isset_bit_vector.set(8, value);
    }
    
    /**
     * Bit 9 pairs with isSetOilWearRank.
     */
    public void setOilWearRankIsSet(final boolean value) {
        this.__isset_bit_vector.set(9, value);
    }
    
    public boolean isSetMaxSpeed() {
        return this.__isset_bit_vector.get(10);
    }
    
    public void setMaxSpeedIsSet(final boolean value) {
        this.__isset_bit_vector.set(10, value);
    }
    
    /**
     * Bit 11 pairs with isSetMaxSpeedRank.
     */
    public void setMaxSpeedRankIsSet(final boolean value) {
        this.__isset_bit_vector.set(11, value);
    }
    
    @Override
    public boolean equals(final Object that) {
        // instanceof is already false for null; the comparison field by field happens in
        // equalsSegment.
        return that != null && that instanceof Segment && this.equalsSegment((Segment)that);
    }
    
    /**
     * id, startTime and endTime are compared on every call, since their presence flags are
     * constant true; their bits do not matter here. For every other field: absent on both sides
     * counts as a match, present on one side only returns false, and present on both compares
     * values.
     */
    public boolean equalsSegment(final Segment that) {
        if (that == null) {
            return false;
        }
        boolean this_present_Id = true;
        final boolean that_present_Id = true;
        if (this_present_Id || that_present_Id) {
            if (!this_present_Id || !that_present_Id) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
        }
        // Example: one segment with mode null and another with a mode set are unequal; two
        // segments with mode null both pass this block.
        boolean this_present_Mode = true && this.isSetMode();
        final boolean that_present_Mode = true && that.isSetMode();
        if (this_present_Mode || that_present_Mode) {
            if (!this_present_Mode || !that_present_Mode) {
                return false;
            }
            // Both are non-null here, because presence for mode is non-null and both flags are
            // true.
            if (!this.mode.equals(that.mode)) {
                return false;
            }
        }
        boolean this_present_StartTime = true;
        final boolean that_present_StartTime = true;
        if (this_present_StartTime || that_present_StartTime) {
            if (!this_present_StartTime || !that_present_StartTime) {
                return false;
            }
            if (this.startTime != that.startTime) {
                return false;
            }
        }
        boolean this_present_EndTime = true;
        final boolean that_present_EndTime = true;
        if (this_present_EndTime || that_present_EndTime) {
            if (!this_present_EndTime || !that_present_EndTime) {
                return false;
            }
            if (this.endTime != that.endTime) {
                return false;
            }
        }
        boolean this_present_StartPoint = true && this.isSetStartPoint();
        final boolean that_present_StartPoint = true && that.isSetStartPoint();
        if (this_present_StartPoint || that_present_StartPoint) {
            if (!this_present_StartPoint || !that_present_StartPoint) {
                return false;
            }
            // Points are compared with LocationInfo.isEqualTo, not with equals.
            if (!this.startPoint.isEqualTo(that.startPoint)) {
                return false;
            }
        }
        boolean this_present_EndPoint = true && this.isSetEndPoint();
        final boolean that_present_EndPoint = true && that.isSetEndPoint();
        if (this_present_EndPoint || that_present_EndPoint) {
            if (!this_present_EndPoint || !that_present_EndPoint) {
                return false;
            }
            if (!this.endPoint.isEqualTo(that.endPoint)) {
                return false;
            }
        }
        boolean this_present_DrivingScore = true && this.isSetDrivingScore();
        final boolean that_present_DrivingScore = true && that.isSetDrivingScore();
        if (this_present_DrivingScore || that_present_DrivingScore) {
            if (!this_present_DrivingScore || !that_present_DrivingScore) {
                return false;
            }
            // Doubles are compared with !=, so NaN never matches (not even itself), and 0.0
            // matches -0.0.
            if (this.drivingScore != that.drivingScore) {
                return false;
            }
        }
        boolean this_present_DrivingRank = true && this.isSetDrivingRank();
        final boolean that_present_DrivingRank = true && that.isSetDrivingRank();
        if (this_present_DrivingRank || that_present_DrivingRank) {
            if (!this_present_DrivingRank || !that_present_DrivingRank) {
                return false;
            }
            if (this.drivingRank != that.drivingRank) {
                return false;
            }
        }
        boolean this_present_Distance = true && this.isSetDistance();
        final boolean that_present_Distance = true && that.isSetDistance();
        if (this_present_Distance || that_present_Distance) {
            if (!this_present_Distance || !that_present_Distance) {
                return false;
            }
            if (this.distance != that.distance) {
                return false;
            }
        }
        boolean this_present_AvgSpeed = true && this.isSetAvgSpeed();
        final boolean that_present_AvgSpeed = true && that.isSetAvgSpeed();
        if (this_present_AvgSpeed || that_present_AvgSpeed) {
            if (!this_present_AvgSpeed || !that_present_AvgSpeed) {
                return false;
            }
            if (this.avgSpeed != that.avgSpeed) {
                return false;
            }
        }
        boolean this_present_AvgSpeedRank = true && this.isSetAvgSpeedRank();
        final boolean that_present_AvgSpeedRank = true && that.isSetAvgSpeedRank();
        if (this_present_AvgSpeedRank || that_present_AvgSpeedRank) {
            if (!this_present_AvgSpeedRank || !that_present_AvgSpeedRank) {
                return false;
            }
            if (this.avgSpeedRank != that.avgSpeedRank) {
                return false;
            }
        }
        boolean this_present_OilWear = true && this.isSetOilWear();
        final boolean that_present_OilWear = true && that.isSetOilWear();
        if (this_present_OilWear || that_present_OilWear) {
            if (!this_present_OilWear || !that_present_OilWear) {
                return false;
            }
            if (this.oilWear != that.oilWear) {
                return false;
            }
        }
        boolean this_present_OilWearRank = true && this.isSetOilWearRank();
        final boolean that_present_OilWearRank = true && that.isSetOilWearRank();
        if (this_present_OilWearRank || that_present_OilWearRank) {
            if (!this_present_OilWearRank || !that_present_OilWearRank) {
                return false;
            }
            if (this.oilWearRank != that.oilWearRank) {
                return false;
            }
        }
        boolean this_present_MaxSpeed = true && this.isSetMaxSpeed();
        final boolean that_present_MaxSpeed = true && that.isSetMaxSpeed();
        if (this_present_MaxSpeed || that_present_MaxSpeed) {
            if (!this_present_MaxSpeed || !that_present_MaxSpeed) {
                return false;
            }
            if (this.maxSpeed != that.maxSpeed) {
                return false;
            }
        }
        boolean this_present_MaxSpeedRank = true && this.isSetMaxSpeedRank();
        final boolean that_present_MaxSpeedRank = true && that.isSetMaxSpeedRank();
        if (this_present_MaxSpeedRank || that_present_MaxSpeedRank) {
            if (!this_present_MaxSpeedRank || !that_present_MaxSpeedRank) {
                return false;
            }
            if (this.maxSpeedRank != that.maxSpeedRank) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Every instance gets the same hash, which satisfies the equals contract because equal
        // segments share it; hash-based collections see one shared value for all segments.
        return 0;
    }
    
    @Override
    public int compareTo(final Object that) {
        // The cast throws ClassCastException for a non-Segment; a null argument throws
        // NullPointerException at other.getClass() in compareSegments.
        return this.compareSegments((Segment)that);
    }
    
    /**
     * Orders first by class name when the classes differ. Otherwise it goes field by field in id
     * order: presence first, where absent sorts before present because false < true, then value
     * when both are present. Unlike equalsSegment, id and the two longs take part only when their
     * bits are set. Example: if only this has bit 3 set and all earlier fields tie, the result is
     * Boolean.TRUE.compareTo(FALSE) = 1.
     */
    public int compareSegments(final Segment other) {
        int lastComparison;
        // Applies when one side is a subclass; the comparison then rests on class names alone.
        if (!this.getClass().equals(other.getClass())) {
            lastComparison = this.getClass().getName().compareTo(other.getClass().getName());
        }
        else if ((lastComparison = Boolean.valueOf(this.isSetId()).compareTo(other.isSetId())) == 0) {
            if (this.isSetId()) {
                // TBaseHelper.compareTo has overloads for the int, long and double fields here; a
                // value difference returns at once.
                lastComparison = TBaseHelper.compareTo(this.id, other.id);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            if ((lastComparison = Boolean.valueOf(this.isSetMode()).compareTo(other.isSetMode())) == 0) {
                if (this.isSetMode()) {
                    // mode is compared through TBaseHelper.compareTo only when both sides have it.
                    lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                if ((lastComparison = Boolean.valueOf(this.isSetStartTime()).compareTo(other.isSetStartTime())) == 0) {
                    if (this.isSetStartTime()) {
                        lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    if ((lastComparison = Boolean.valueOf(this.isSetEndTime()).compareTo(other.isSetEndTime())) == 0) {
                        if (this.isSetEndTime()) {
                            lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        if ((lastComparison = Boolean.valueOf(this.isSetStartPoint()).compareTo(other.isSetStartPoint())) == 0) {
                            if (this.isSetStartPoint()) {
                                // Points are compared through TBaseHelper.compareTo, unlike
                                // equalsSegment, which uses isEqualTo.
                                lastComparison = TBaseHelper.compareTo(this.startPoint, other.startPoint);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            if ((lastComparison = Boolean.valueOf(this.isSetEndPoint()).compareTo(other.isSetEndPoint())) == 0) {
                                if (this.isSetEndPoint()) {
                                    lastComparison = TBaseHelper.compareTo(this.endPoint, other.endPoint);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }
                                if ((lastComparison = Boolean.valueOf(this.isSetDrivingScore()).compareTo(other.isSetDrivingScore())) == 0) {
                                    if (this.isSetDrivingScore()) {
                                        lastComparison = TBaseHelper.compareTo(this.drivingScore, other.drivingScore);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }
                                    if ((lastComparison = Boolean.valueOf(this.isSetDrivingRank()).compareTo(other.isSetDrivingRank())) == 0) {
                                        if (this.isSetDrivingRank()) {
                                            lastComparison = TBaseHelper.compareTo(this.drivingRank, other.drivingRank);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }
                                        if ((lastComparison = Boolean.valueOf(this.isSetDistance()).compareTo(other.isSetDistance())) == 0) {
                                            if (this.isSetDistance()) {
                                                lastComparison = TBaseHelper.compareTo(this.distance, other.distance);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }
                                            if ((lastComparison = Boolean.valueOf(this.isSetAvgSpeed()).compareTo(other.isSetAvgSpeed())) == 0) {
                                                if (this.isSetAvgSpeed()) {
                                                    lastComparison = TBaseHelper.compareTo(this.avgSpeed, other.avgSpeed);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }
                                                if ((lastComparison = Boolean.valueOf(this.isSetAvgSpeedRank()).compareTo(other.isSetAvgSpeedRank())) == 0) {
                                                    if (this.isSetAvgSpeedRank()) {
                                                        lastComparison = TBaseHelper.compareTo(this.avgSpeedRank, other.avgSpeedRank);
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }
                                                    if ((lastComparison = Boolean.valueOf(this.isSetOilWear()).compareTo(other.isSetOilWear())) == 0) {
                                                        if (this.isSetOilWear()) {
                                                            lastComparison = TBaseHelper.compareTo(this.oilWear, other.oilWear);
                                                            if (lastComparison != 0) {
                                                                return lastComparison;
                                                            }
                                                        }
                                                        if ((lastComparison = Boolean.valueOf(this.isSetOilWearRank()).compareTo(other.isSetOilWearRank())) == 0) {
                                                            if (this.isSetOilWearRank()) {
                                                                lastComparison = TBaseHelper.compareTo(this.oilWearRank, other.oilWearRank);
                                                                if (lastComparison != 0) {
                                                                    return lastComparison;
                                                                }
                                                            }
                                                            if ((lastComparison = Boolean.valueOf(this.isSetMaxSpeed()).compareTo(other.isSetMaxSpeed())) == 0) {
                                                                if (this.isSetMaxSpeed()) {
                                                                    lastComparison = TBaseHelper.compareTo(this.maxSpeed, other.maxSpeed);
                                                                    if (lastComparison != 0) {
                                                                        return lastComparison;
                                                                    }
                                                                }
                                                                if ((lastComparison = Boolean.valueOf(this.isSetMaxSpeedRank()).compareTo(other.isSetMaxSpeedRank())) == 0) {
                                                                    if (this.isSetMaxSpeedRank()) {
                                                                        lastComparison = TBaseHelper.compareTo(this.maxSpeedRank, other.maxSpeedRank);
                                                                        if (lastComparison != 0) {
                                                                            return lastComparison;
                                                                        }
                                                                    }
                                                                    // Reached only when every field ties in both
                                                                    // presence and value.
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
                        }
                    }
                }
            }
        }
        // One return covers all exits that come out of the nested blocks: a class-name difference,
        // a presence mismatch, or 0 when everything tied.
        return lastComparison;
    }
}
