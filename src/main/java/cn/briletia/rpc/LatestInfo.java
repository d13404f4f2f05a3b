/*
 * Holds one record of thirteen fields and moves it to and from a Thrift protocol. read fills the
 * public fields from the stream by field id, write emits them in ascending id order, and the
 * static block registers per-field metadata with Thrift. Primitive fields track presence in a
 * shared BitSet: the setXxxIsSet methods flip its bits and the isSetXxx methods read them, while
 * list and struct fields count as present whenever non-null. Equality, ordering, toString and the
 * write path each consult those presence checks, so a primitive's flag must be kept in step with
 * its value when that value is assigned directly.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The fields are public and can be assigned directly. For the eight primitive ones that leaves the
 * set flags alone, so a caller must also call the matching setXxxIsSet(true) for the value to
 * count as present.
 */
public class LatestInfo implements RpcStruct, Serializable, Cloneable {

    /**
     * Name passed to writeStructBegin. The descriptors below pair each wire name with a Thrift
     * type code (15 list, 8 i32, 10 i64, 2 bool, 4 double, 12 struct) and a field id, and read
     * matches incoming fields against the same ids and codes.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LatestInfo");
    private static final TField VEHI_VIO_NUMS_DESC = new TField("vehi_vio_nums", (byte) 15, (short) 1);
    private static final TField CP_ADDED_COUNT_DESC = new TField("cp_added_count", (byte) 8, (short) 10);
    private static final TField CP_UPDATE_TIME_DESC = new TField("cp_update_time", (byte) 10, (short) 11);
    private static final TField FREQUENT_CP_UPDATE_TIME_DESC = new TField("frequent_cp_update_time", (byte) 10, (short) 20);
    private static final TField FREQUENT_CHECK_POINTS_DESC = new TField("frequent_check_points", (byte) 15, (short) 21);
    private static final TField HOT_IPA_UPDATE_TIME_DESC = new TField("hot_ipa_update_time", (byte) 10, (short) 22);
    private static final TField NEW_IPA_COUNT_DESC = new TField("new_ipa_count", (byte) 8, (short) 23);
    private static final TField DISGUISE_DESC = new TField("disguise", (byte) 2, (short) 30);
    private static final TField ALERT_MSGS_DESC = new TField("alert_msgs", (byte) 15, (short) 40);
    private static final TField TODAY_DISTANCE_DESC = new TField("today_distance", (byte) 4, (short) 50);
    private static final TField TAIL_NUM_LIMIT_DESC = new TField("tail_num_limit", (byte) 12, (short) 60);
    private static final TField WEATHERS_DESC = new TField("weathers", (byte) 15, (short) 61);
    private static final TField CURRENT_TEMPERATURE_DESC = new TField("current_temperature", (byte) 8, (short) 62);
    /**
     * Keyed by StatKey. The entries tagged 3 are the fields that write writes unconditionally, or
     * whenever non-null. The entries tagged 2 are written only when set.
     */
    public static final Map FIELD_METADATA;
    /**
     * Elements are VehicleViolationCount. read builds a new list of them, and write casts each
     * element to that class, so any other element type throws ClassCastException on write.
     */
    public List vehiVioNums;
    /**
     * Presence is bit 0 of setFields, but write sends this value even when the bit is clear.
     */
    public int cpAddedCount;
    public long cpUpdateTime;
    public long frequentCpUpdateTime;
    /**
     * Holds CheckPoint elements; null means absent, and write then omits id 21.
     */
    public List frequentCheckPoints;
    /**
     * Bit 3; unlike the three fields above, write sends this only when the bit is set.
     */
    public long hotIpaUpdateTime;
    public int newIpaCount;
    /**
     * Bit 5; write always sends it, false when never assigned.
     */
    public boolean disguise;
    /**
     * Holds AlertMsg elements; null means absent.
     */
    public List alertMsgs;
    /**
     * Bit 6; written only when set.
     */
    public double todayDistance;
    /**
     * The only nested struct field; presence is its non-null reference, with no bit.
     */
    public TailNumLimit tailNumLimit;
    /**
     * Holds Weather elements; null means absent.
     */
    public List weathers;
    public int currentTemperature;
    // "is set" flags for the primitive fields, indexed 0..7
    private BitSet setFields;

    public LatestInfo() {
        // Every bit starts clear, so a new instance reports each primitive as unset even though
        // its value is 0, 0L, 0.0 or false.
        setFields = new BitSet(8);
    }

    public StatKey fieldForId(int i) {
        // Maps a numeric field id to its key through StatKey.fromCode. read does not use this and
        // switches on the raw id instead.
        return StatKey.fromCode(i);
    }

    public List getVehiVioNums() {
        return vehiVioNums;
    }

    /**
     * Reads fields until one arrives with type byte 0. Each id is routed by field.id. A known id
     * arriving with an unexpected type byte gets the same call as an unknown id. In that case the
     * field keeps its old value and its set flag is untouched.
     */
    @Override
    public void read(TProtocol protocol)
            throws TException {
        protocol.readStructBegin();
        do {
            TField field = protocol.readFieldBegin();
            // Type byte 0 is Thrift's stop marker, which write emits with writeFieldStop. The
            // break skips readFieldEnd because the stop marker has no field end.
            if (field.type == 0)
                break;
            // Fields may arrive in any order, and a repeated id overwrites the earlier value. Ids
            // absent from the stream keep whatever this instance already held, so reading into a
            // reused instance can mix old and new data.
            switch (field.id) {
                case 1:
                    if (field.type == 15) {
                        TList listHeader = protocol.readListBegin();
                        // The header's size sets the capacity of a new list, which replaces any
                        // previous list instead of appending to it. Each element reads itself from
                        // the same protocol, so the stream position moves past all of them before
                        // readListEnd.
                        vehiVioNums = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            VehicleViolationCount vehicleviolationnum = new VehicleViolationCount();
                            vehicleviolationnum.read(protocol);
                            vehiVioNums.add(vehicleviolationnum);
                        }

                        protocol.readListEnd();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 10:
                    if (field.type == 8) {
                        cpAddedCount = protocol.readI32();
                        // The flag is raised only after readI32 returns; if the read throws, both
                        // the value and bit 0 stay as they were.
                        setCpAddedCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 11:
                    if (field.type == 10) {
                        cpUpdateTime = protocol.readI64();
                        setCpUpdateTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 20:
                    if (field.type == 10) {
                        frequentCpUpdateTime = protocol.readI64();
                        setFrequentCpUpdateTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 21:
                    if (field.type == 15) {
                        TList listHeader = protocol.readListBegin();
                        // Same pattern as id 1: a fresh list replaces the old one, even when the
                        // header size is 0.
                        frequentCheckPoints = new ArrayList(listHeader.size);
                        for (int j = 0; j < listHeader.size; j++) {
                            CheckPoint checkpoint = new CheckPoint();
                            checkpoint.read(protocol);
                            frequentCheckPoints.add(checkpoint);
                        }

                        protocol.readListEnd();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 22:
                    if (field.type == 10) {
                        hotIpaUpdateTime = protocol.readI64();
                        setHotIpaUpdateTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 23:
                    if (field.type == 8) {
                        newIpaCount = protocol.readI32();
                        setNewIpaCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 30:
                    if (field.type == 2) {
                        disguise = protocol.readBool();
                        setDisguiseIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 40:
                    if (field.type == 15) {
                        TList listHeader = protocol.readListBegin();
                        alertMsgs = new ArrayList(listHeader.size);
                        for (int k = 0; k < listHeader.size; k++) {
                            AlertMsg alertmsg = new AlertMsg();
                            alertmsg.read(protocol);
                            alertMsgs.add(alertmsg);
                        }

                        protocol.readListEnd();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 50:
                    if (field.type == 4) {
                        todayDistance = protocol.readDouble();
                        setTodayDistanceIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 60:
                    if (field.type == 12) {
                        // A new TailNumLimit is made for each occurrence and decodes its own
                        // nested fields. No bit is set because presence is the reference itself.
                        tailNumLimit = new TailNumLimit();
                        tailNumLimit.read(protocol);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 61:
                    if (field.type == 15) {
                        TList listHeader = protocol.readListBegin();
                        weathers = new ArrayList(listHeader.size);
                        for (int l = 0; l < listHeader.size; l++) {
                            Weather weather = new Weather();
                            weather.read(protocol);
                            weathers.add(weather);
                        }

                        protocol.readListEnd();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                case 62:
                    if (field.type == 8) {
                        currentTemperature = protocol.readI32();
                        setCurrentTemperatureIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;

                default:
                    // Unknown ids are skipped by their type, so the fields after them still line
                    // up. TProtocolUtil.skip consumes nested lists and structs whole.
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
            protocol.readFieldEnd();
        } while (true);
        protocol.readStructEnd();
        // Runs after the struct end is consumed. Because validate has an empty body, this never
        // rejects a decoded record.
        validate();
    }

    public void setCpAddedCountIsSet(boolean flag) {
        // read calls this with true after decoding id 10.
        setFields.set(0, flag);
    }

    @Override
    public boolean isSet(TFieldIdEnum fieldId) {
        // Casts to StatKey, so any other TFieldIdEnum implementation throws ClassCastException.
        return isSet((StatKey) fieldId);
    }

    /**
     * Compares fields in id order and stops at the first difference. cpAddedCount, cpUpdateTime,
     * frequentCpUpdateTime and disguise are compared by value alone, without their flags. Every
     * other field must be present on both sides or absent on both, and when both are present the
     * values must match. Example: hotIpaUpdateTime 5 with bit 3 set against 5 with bit 3 clear is
     * unequal, yet two instances with bit 3 clear are equal whatever they store.
     */
    public boolean isEqualTo(LatestInfo latestinfo) {
        if (latestinfo == null)
            return false;
        boolean thisSet = isSetVehiVioNums();
        boolean thatSet = latestinfo.isSetVehiVioNums();
        // Returns false when exactly one side is present, or when both are present and List.equals
        // finds them different by pairwise element equals. When both are absent, the check falls
        // through.
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !vehiVioNums.equals(latestinfo.vehiVioNums)))
            return false;
        if (cpAddedCount != latestinfo.cpAddedCount)
            return false;
        if (cpUpdateTime != latestinfo.cpUpdateTime)
            return false;
        if (frequentCpUpdateTime != latestinfo.frequentCpUpdateTime)
            return false;
        thisSet = isSetFrequentCheckPoints();
        thatSet = latestinfo.isSetFrequentCheckPoints();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !frequentCheckPoints.equals(latestinfo.frequentCheckPoints)))
            return false;
        thisSet = isSetHotIpaUpdateTime();
        thatSet = latestinfo.isSetHotIpaUpdateTime();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || hotIpaUpdateTime != latestinfo.hotIpaUpdateTime))
            return false;
        thisSet = isSetNewIpaCount();
        thatSet = latestinfo.isSetNewIpaCount();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || newIpaCount != latestinfo.newIpaCount))
            return false;
        if (disguise != latestinfo.disguise)
            return false;
        thisSet = isSetAlertMsgs();
        thatSet = latestinfo.isSetAlertMsgs();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !alertMsgs.equals(latestinfo.alertMsgs)))
            return false;
        thisSet = isSetTodayDistance();
        thatSet = latestinfo.isSetTodayDistance();
        // Uses primitive !=, so a NaN distance never matches even itself, while 0.0 and -0.0 count
        // as equal.
        if ((thisSet || thatSet) && (!thisSet || !thatSet || todayDistance != latestinfo.todayDistance))
            return false;
        thisSet = isSetTailNumLimit();
        thatSet = latestinfo.isSetTailNumLimit();
        // The nested struct is compared through TailNumLimit.sameAs, not equals.
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !tailNumLimit.sameAs(latestinfo.tailNumLimit)))
            return false;
        thisSet = isSetWeathers();
        thatSet = latestinfo.isSetWeathers();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !weathers.equals(latestinfo.weathers)))
            return false;
        thisSet = isSetCurrentTemperature();
        thatSet = latestinfo.isSetCurrentTemperature();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || currentTemperature != latestinfo.currentTemperature)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Null is rejected with IllegalArgumentException. Any StatKey constant not listed in the
     * switch reaches the IllegalStateException after it.
     */
    public boolean isSet(StatKey statkey) {
        if (statkey == null) {
            throw new IllegalArgumentException();
        }
        switch (statkey) {
            case VEHI_VIO_NUMS:
                return isSetVehiVioNums();
            case CP_ADDED_COUNT:
                return isSetCpAddedCount();
            case CP_UPDATE_TIME:
                return isSetCpUpdateTime();
            case FREQUENT_CP_UPDATE_TIME:
                return isSetFrequentCpUpdateTime();
            case FREQUENT_CHECK_POINTS:
                return isSetFrequentCheckPoints();
            case HOT_IPA_UPDATE_TIME:
                return isSetHotIpaUpdateTime();
            case NEW_IPA_COUNT:
                return isSetNewIpaCount();
            case DISGUISE:
                return isSetDisguise();
            case ALERT_MSGS:
                return isSetAlertMsgs();
            case TODAY_DISTANCE:
                return isSetTodayDistance();
            case TAIL_NUM_LIMIT:
                return isSetTailNumLimit();
            case WEATHERS:
                return isSetWeathers();
            case CURRENT_TEMPERATURE:
                return isSetCurrentTemperature();
        }
        throw new IllegalStateException();
    }

    /**
     * Orders by each field in ascending id order, and the first nonzero result wins. Presence is
     * compared first; since Boolean false sorts before true, an absent field sorts before a
     * present one. Values are compared only when both sides are present. Example: cpAddedCount set
     * to 3 here and unset on the other gives 1 at once, before any value is read. A null argument
     * throws NullPointerException at getClass.
     */
    public int compareToTyped(LatestInfo latestinfo) {
        // Classes can differ here only for subclasses, because compareTo casts to LatestInfo
        // first. Such pairs are ordered by class name.
        if (!getClass().equals(latestinfo.getClass()))
            return getClass().getName().compareTo(latestinfo.getClass().getName());
        int i;
        i = Boolean.valueOf(isSetVehiVioNums()).compareTo(Boolean.valueOf(latestinfo.isSetVehiVioNums()));
        if (i != 0)
            return i;
        if (isSetVehiVioNums()) {
            i = TBaseHelper.compareTo(vehiVioNums, latestinfo.vehiVioNums);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetCpAddedCount()).compareTo(Boolean.valueOf(latestinfo.isSetCpAddedCount()));
        if (i != 0)
            return i;
        if (isSetCpAddedCount()) {
            // Unlike isEqualTo, this value only counts once both bit 0 flags agree, so two
            // instances with equal cpAddedCount can still order apart.
            i = TBaseHelper.compareTo(cpAddedCount, latestinfo.cpAddedCount);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetCpUpdateTime()).compareTo(Boolean.valueOf(latestinfo.isSetCpUpdateTime()));
        if (i != 0)
            return i;
        if (isSetCpUpdateTime()) {
            i = TBaseHelper.compareTo(cpUpdateTime, latestinfo.cpUpdateTime);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetFrequentCpUpdateTime()).compareTo(Boolean.valueOf(latestinfo.isSetFrequentCpUpdateTime()));
        if (i != 0)
            return i;
        if (isSetFrequentCpUpdateTime()) {
            i = TBaseHelper.compareTo(frequentCpUpdateTime, latestinfo.frequentCpUpdateTime);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetFrequentCheckPoints()).compareTo(Boolean.valueOf(latestinfo.isSetFrequentCheckPoints()));
        if (i != 0)
            return i;
        if (isSetFrequentCheckPoints()) {
            i = TBaseHelper.compareTo(frequentCheckPoints, latestinfo.frequentCheckPoints);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetHotIpaUpdateTime()).compareTo(Boolean.valueOf(latestinfo.isSetHotIpaUpdateTime()));
        if (i != 0)
            return i;
        if (isSetHotIpaUpdateTime()) {
            i = TBaseHelper.compareTo(hotIpaUpdateTime, latestinfo.hotIpaUpdateTime);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetNewIpaCount()).compareTo(Boolean.valueOf(latestinfo.isSetNewIpaCount()));
        if (i != 0)
            return i;
        if (isSetNewIpaCount()) {
            i = TBaseHelper.compareTo(newIpaCount, latestinfo.newIpaCount);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetDisguise()).compareTo(Boolean.valueOf(latestinfo.isSetDisguise()));
        if (i != 0)
            return i;
        if (isSetDisguise()) {
            i = TBaseHelper.compareTo(disguise, latestinfo.disguise);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetAlertMsgs()).compareTo(Boolean.valueOf(latestinfo.isSetAlertMsgs()));
        if (i != 0)
            return i;
        if (isSetAlertMsgs()) {
            i = TBaseHelper.compareTo(alertMsgs, latestinfo.alertMsgs);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetTodayDistance()).compareTo(Boolean.valueOf(latestinfo.isSetTodayDistance()));
        if (i != 0)
            return i;
        if (isSetTodayDistance()) {
            i = TBaseHelper.compareTo(todayDistance, latestinfo.todayDistance);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetTailNumLimit()).compareTo(Boolean.valueOf(latestinfo.isSetTailNumLimit()));
        if (i != 0)
            return i;
        if (isSetTailNumLimit()) {
            i = TBaseHelper.compareTo(tailNumLimit, latestinfo.tailNumLimit);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetWeathers()).compareTo(Boolean.valueOf(latestinfo.isSetWeathers()));
        if (i != 0)
            return i;
        if (isSetWeathers()) {
            i = TBaseHelper.compareTo(weathers, latestinfo.weathers);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetCurrentTemperature()).compareTo(Boolean.valueOf(latestinfo.isSetCurrentTemperature()));
        if (i != 0)
            return i;
        if (isSetCurrentTemperature()) {
            i = TBaseHelper.compareTo(currentTemperature, latestinfo.currentTemperature);
            if (i != 0)
                return i;
        }
        // All thirteen fields tie on both presence and value.
        return 0;
    }


    /**
     * validate() runs before anything is emitted. Fields go out in ascending id order. The field
     * closing call writeFieldEnd follows every field, and the struct end comes last.
     */
    @Override
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // A null list omits id 1 entirely, while an empty list still writes a header with size 0.
        if (vehiVioNums != null) {
            protocol.writeFieldBegin(VEHI_VIO_NUMS_DESC);
            // Element type 12 marks struct elements. The size is taken before iterating, so the
            // list must not change while its elements are written.
            protocol.writeListBegin(new TList((byte) 12, vehiVioNums.size()));
            // The loop body is empty; each element is cast to VehicleViolationCount and written in
            // the update clause.
            for (Iterator iterator = vehiVioNums.iterator(); iterator.hasNext(); ((VehicleViolationCount) iterator.next()).write(protocol)) ;
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Written regardless of bit 0, so a never-assigned instance still sends 0. The same holds
        // for the next two fields and for disguise.
        protocol.writeFieldBegin(CP_ADDED_COUNT_DESC);
        protocol.writeI32(cpAddedCount);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(CP_UPDATE_TIME_DESC);
        protocol.writeI64(cpUpdateTime);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(FREQUENT_CP_UPDATE_TIME_DESC);
        protocol.writeI64(frequentCpUpdateTime);
        protocol.writeFieldEnd();
        if (frequentCheckPoints != null) {
            protocol.writeFieldBegin(FREQUENT_CHECK_POINTS_DESC);
            protocol.writeListBegin(new TList((byte) 12, frequentCheckPoints.size()));
            for (Iterator iterator = frequentCheckPoints.iterator(); iterator.hasNext(); ((CheckPoint) iterator.next()).write(protocol)) ;
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Skipped unless bit 3 is set, even if hotIpaUpdateTime holds a nonzero value.
        if (isSetHotIpaUpdateTime()) {
            protocol.writeFieldBegin(HOT_IPA_UPDATE_TIME_DESC);
            protocol.writeI64(hotIpaUpdateTime);
            protocol.writeFieldEnd();
        }
        if (isSetNewIpaCount()) {
            protocol.writeFieldBegin(NEW_IPA_COUNT_DESC);
            protocol.writeI32(newIpaCount);
            protocol.writeFieldEnd();
        }
        // Always written, regardless of bit 5.
        protocol.writeFieldBegin(DISGUISE_DESC);
        protocol.writeBool(disguise);
        protocol.writeFieldEnd();
        // Both tests check for non-null, so an empty list is still written with size 0.
        if (alertMsgs != null && isSetAlertMsgs()) {
            protocol.writeFieldBegin(ALERT_MSGS_DESC);
            protocol.writeListBegin(new TList((byte) 12, alertMsgs.size()));
            for (Iterator iterator = alertMsgs.iterator(); iterator.hasNext(); ((AlertMsg) iterator.next()).write(protocol)) ;
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (isSetTodayDistance()) {
            protocol.writeFieldBegin(TODAY_DISTANCE_DESC);
            protocol.writeDouble(todayDistance);
            protocol.writeFieldEnd();
        }
        // The nested struct writes its own fields between this field's begin and end calls.
        if (tailNumLimit != null && isSetTailNumLimit()) {
            protocol.writeFieldBegin(TAIL_NUM_LIMIT_DESC);
            tailNumLimit.write(protocol);
            protocol.writeFieldEnd();
        }
        if (weathers != null && isSetWeathers()) {
            protocol.writeFieldBegin(WEATHERS_DESC);
            protocol.writeListBegin(new TList((byte) 12, weathers.size()));
            for (Iterator iterator = weathers.iterator(); iterator.hasNext(); ((Weather) iterator.next()).write(protocol)) ;
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (isSetCurrentTemperature()) {
            protocol.writeFieldBegin(CURRENT_TEMPERATURE_DESC);
            protocol.writeI32(currentTemperature);
            protocol.writeFieldEnd();
        }
        // This is the stop marker that read's loop waits for. Without it, a reader would carry on
        // into whatever bytes follow.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void setCpUpdateTimeIsSet(boolean flag) {
        // Passing false makes cpUpdateTime absent for compareTo and isSet, though write and
        // isEqualTo still use its value.
        setFields.set(1, flag);
    }

    public boolean isSetVehiVioNums() {
        // List fields have no bit; presence is a non-null reference, so assigning null is how to
        // clear one.
        return vehiVioNums != null;
    }

    public void setFrequentCpUpdateTimeIsSet(boolean flag) {
        // Bit 2; write sends frequentCpUpdateTime whatever this flag holds.
        setFields.set(2, flag);
    }

    public boolean isSetCpAddedCount() {
        return setFields.get(0);
    }

    @Override
    public int compareTo(Object obj) {
        // Casts first, so a non-LatestInfo argument throws ClassCastException, and null reaches
        // compareToTyped and fails there.
        return compareToTyped((LatestInfo) obj);
    }

    public void setHotIpaUpdateTimeIsSet(boolean flag) {
        // Clearing bit 3 drops hotIpaUpdateTime from write, toString, isEqualTo and compareTo.
        setFields.set(3, flag);
    }

    public boolean isSetCpUpdateTime() {
        return setFields.get(1);
    }

    public long getFrequentCpUpdateTime() {
        return frequentCpUpdateTime;
    }

    public void setNewIpaCountIsSet(boolean flag) {
        // Bit 4; clearing it drops newIpaCount from the same four places as bit 3.
        setFields.set(4, flag);
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and other types before the typed comparison; subclasses pass the instanceof
        // test.
        return obj != null && (obj instanceof LatestInfo) && isEqualTo((LatestInfo) obj);
    }

    public void setDisguiseIsSet(boolean flag) {
        // write, toString and isEqualTo ignore bit 5; only compareTo and isSet read it.
        setFields.set(5, flag);
    }

    public boolean isSetFrequentCpUpdateTime() {
        return setFields.get(2);
    }

    public void setTodayDistanceIsSet(boolean flag) {
        // Bit 6; when it is clear, write and toString leave todayDistance out.
        setFields.set(6, flag);
    }

    public boolean isSetFrequentCheckPoints() {
        return frequentCheckPoints != null;
    }

    public long getHotIpaUpdateTime() {
        return hotIpaUpdateTime;
    }

    public void setCurrentTemperatureIsSet(boolean flag) {
        // Bit 7; read raises it after decoding id 62 as an i32.
        setFields.set(7, flag);
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, which keeps it consistent with equals
        // whatever the field values.
        return 0;
    }

    public boolean isSetHotIpaUpdateTime() {
        return setFields.get(3);
    }

    public boolean isSetNewIpaCount() {
        return setFields.get(4);
    }

    public boolean isSetDisguise() {
        return setFields.get(5);
    }

    public List getAlertMsgs() {
        return alertMsgs;
    }

    public boolean isSetAlertMsgs() {
        return alertMsgs != null;
    }

    public double getTodayDistance() {
        return todayDistance;
    }

    public boolean isSetTodayDistance() {
        return setFields.get(6);
    }

    public TailNumLimit getTailNumLimit() {
        return tailNumLimit;
    }

    public boolean isSetTailNumLimit() {
        return tailNumLimit != null;
    }

    public List getWeathers() {
        return weathers;
    }

    public boolean isSetWeathers() {
        return weathers != null;
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    @Override
    public String toString() {
        // Always lists the first five fields and disguise with their raw values; the rest appear
        // only when present, each preceded by a comma. Example: a new instance prints
        // LatestInfo(vehi_vio_nums:null, cp_added_count:0, cp_update_time:0,
        // frequent_cp_update_time:0, frequent_check_points:null, disguise:false).
        StringBuilder stringbuilder = new StringBuilder("LatestInfo(");
        stringbuilder.append("vehi_vio_nums:");
        if (vehiVioNums == null) {
            stringbuilder.append("null");
        } else {
            stringbuilder.append(vehiVioNums);
        }
        stringbuilder.append(", ");
        stringbuilder.append("cp_added_count:");
        stringbuilder.append(cpAddedCount);
        stringbuilder.append(", ");
        stringbuilder.append("cp_update_time:");
        stringbuilder.append(cpUpdateTime);
        stringbuilder.append(", ");
        stringbuilder.append("frequent_cp_update_time:");
        stringbuilder.append(frequentCpUpdateTime);
        stringbuilder.append(", ");
        stringbuilder.append("frequent_check_points:");
        if (frequentCheckPoints == null) {
            stringbuilder.append("null");
        } else {
            stringbuilder.append(frequentCheckPoints);
        }
        if (isSetHotIpaUpdateTime()) {
            stringbuilder.append(", ");
            stringbuilder.append("hot_ipa_update_time:");
            stringbuilder.append(hotIpaUpdateTime);
        }
        if (isSetNewIpaCount()) {
            stringbuilder.append(", ");
            stringbuilder.append("new_ipa_count:");
            stringbuilder.append(newIpaCount);
        }
        stringbuilder.append(", ");
        stringbuilder.append("disguise:");
        stringbuilder.append(disguise);
        if (isSetAlertMsgs()) {
            stringbuilder.append(", ");
            stringbuilder.append("alert_msgs:");
            if (alertMsgs == null) {
                stringbuilder.append("null");
            } else {
                stringbuilder.append(alertMsgs);
            }
        }
        if (isSetTodayDistance()) {
            stringbuilder.append(", ");
            stringbuilder.append("today_distance:");
            stringbuilder.append(todayDistance);
        }
        if (isSetTailNumLimit()) {
            stringbuilder.append(", ");
            stringbuilder.append("tail_num_limit:");
            if (tailNumLimit == null) {
                stringbuilder.append("null");
            } else {
                stringbuilder.append(tailNumLimit);
            }
        }
        if (isSetWeathers()) {
            stringbuilder.append(", ");
            stringbuilder.append("weathers:");
            if (weathers == null) {
                stringbuilder.append("null");
            } else {
                stringbuilder.append(weathers);
            }
        }
        if (isSetCurrentTemperature()) {
            stringbuilder.append(", ");
            stringbuilder.append("current_temperature:");
            stringbuilder.append(currentTemperature);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    public boolean isSetCurrentTemperature() {
        return setFields.get(7);
    }

    /**
     * Has no checks, so the calls at the start of write and the end of read always return
     * normally.
     */
    public void validate() {
    }

    static {
        // EnumMap iterates in StatKey declaration order. The map is wrapped unmodifiable before it
        // is published, so callers cannot alter it.
        Map map = new EnumMap(StatKey.class);
        // The byte after the name is Thrift's requirement type, with 3 meaning default and 2
        // meaning optional. The value metadata repeats the wire type codes used by the field
        // descriptors.
        map.put(StatKey.VEHI_VIO_NUMS, new FieldMetaData("vehi_vio_nums", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, cn.briletia.rpc.VehicleViolationCount.class))));
        map.put(StatKey.CP_ADDED_COUNT, new FieldMetaData("cp_added_count", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(StatKey.CP_UPDATE_TIME, new FieldMetaData("cp_update_time", (byte) 3, new FieldValueMetaData((byte) 10)));
        map.put(StatKey.FREQUENT_CP_UPDATE_TIME, new FieldMetaData("frequent_cp_update_time", (byte) 3, new FieldValueMetaData((byte) 10)));
        map.put(StatKey.FREQUENT_CHECK_POINTS, new FieldMetaData("frequent_check_points", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, cn.briletia.rpc.CheckPoint.class))));
        map.put(StatKey.HOT_IPA_UPDATE_TIME, new FieldMetaData("hot_ipa_update_time", (byte) 2, new FieldValueMetaData((byte) 10)));
        map.put(StatKey.NEW_IPA_COUNT, new FieldMetaData("new_ipa_count", (byte) 2, new FieldValueMetaData((byte) 8)));
        map.put(StatKey.DISGUISE, new FieldMetaData("disguise", (byte) 3, new FieldValueMetaData((byte) 2)));
        map.put(StatKey.ALERT_MSGS, new FieldMetaData("alert_msgs", (byte) 2, new ListMetaData((byte) 15, new StructMetaData((byte) 12, cn.briletia.rpc.AlertMsg.class))));
        map.put(StatKey.TODAY_DISTANCE, new FieldMetaData("today_distance", (byte) 2, new FieldValueMetaData((byte) 4)));
        map.put(StatKey.TAIL_NUM_LIMIT, new FieldMetaData("tail_num_limit", (byte) 2, new StructMetaData((byte) 12, cn.briletia.rpc.TailNumLimit.class)));
        map.put(StatKey.WEATHERS, new FieldMetaData("weathers", (byte) 2, new ListMetaData((byte) 15, new StructMetaData((byte) 12, cn.briletia.rpc.Weather.class))));
        map.put(StatKey.CURRENT_TEMPERATURE, new FieldMetaData("current_temperature", (byte) 2, new FieldValueMetaData((byte) 8)));
        FIELD_METADATA = Collections.unmodifiableMap(map);
        // Registers the map in Thrift's per-class metadata registry, once, when this class is
        // initialised.
        FieldMetaData.addStructMetaDataMap(cn.briletia.rpc.LatestInfo.class, FIELD_METADATA);
    }
}
