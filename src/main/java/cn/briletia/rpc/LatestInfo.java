package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Generated-style message type. Object fields count as set when non-null. The eight primitive
 * fields track "set" in setFields, because 0, 0L, 0.0 and false cannot mark absence. Assigning a
 * public primitive field directly does not set its flag.
 */
public class LatestInfo implements a.a.c.b_2, Serializable, Cloneable {

    /**
     * Each descriptor carries a name, a type byte and a numeric id. The read switch matches on the
     * same id and type byte, and the write path emits these descriptors. Changing one side only
     * makes the field unreadable on the other.
     */
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("LatestInfo");
    private static final a.a.c.b.c VEHI_VIO_NUMS_DESC = new a.a.c.b.c("vehi_vio_nums", (byte) 15, (short) 1);
    private static final a.a.c.b.c CP_ADDED_COUNT_DESC = new a.a.c.b.c("cp_added_count", (byte) 8, (short) 10);
    private static final a.a.c.b.c CP_UPDATE_TIME_DESC = new a.a.c.b.c("cp_update_time", (byte) 10, (short) 11);
    private static final a.a.c.b.c FREQUENT_CP_UPDATE_TIME_DESC = new a.a.c.b.c("frequent_cp_update_time", (byte) 10, (short) 20);
    private static final a.a.c.b.c FREQUENT_CHECK_POINTS_DESC = new a.a.c.b.c("frequent_check_points", (byte) 15, (short) 21);
    private static final a.a.c.b.c HOT_IPA_UPDATE_TIME_DESC = new a.a.c.b.c("hot_ipa_update_time", (byte) 10, (short) 22);
    private static final a.a.c.b.c NEW_IPA_COUNT_DESC = new a.a.c.b.c("new_ipa_count", (byte) 8, (short) 23);
    private static final a.a.c.b.c DISGUISE_DESC = new a.a.c.b.c("disguise", (byte) 2, (short) 30);
    private static final a.a.c.b.c ALERT_MSGS_DESC = new a.a.c.b.c("alert_msgs", (byte) 15, (short) 40);
    private static final a.a.c.b.c TODAY_DISTANCE_DESC = new a.a.c.b.c("today_distance", (byte) 4, (short) 50);
    private static final a.a.c.b.c TAIL_NUM_LIMIT_DESC = new a.a.c.b.c("tail_num_limit", (byte) 12, (short) 60);
    private static final a.a.c.b.c WEATHERS_DESC = new a.a.c.b.c("weathers", (byte) 15, (short) 61);
    private static final a.a.c.b.c CURRENT_TEMPERATURE_DESC = new a.a.c.b.c("current_temperature", (byte) 8, (short) 62);
    /**
     * Keyed by StatKey. The entries tagged 3 are the fields that b() writes unconditionally, or
     * whenever non-null. The entries tagged 2 are written only when set.
     */
    public static final Map FIELD_METADATA;
    public List vehiVioNums;
    public int cpAddedCount;
    public long cpUpdateTime;
    public long frequentCpUpdateTime;
    public List frequentCheckPoints;
    public long hotIpaUpdateTime;
    public int newIpaCount;
    public boolean disguise;
    public List alertMsgs;
    public double todayDistance;
    public TailNumLimit tailNumLimit;
    public List weathers;
    public int currentTemperature;
    // "is set" flags for the primitive fields, indexed 0..7
    private BitSet setFields;

    public LatestInfo() {
        // The 8 is only the initial capacity. The BitSet still grows if an index of 8 or more is
        // used.
        setFields = new BitSet(8);
    }

    public StatKey fieldForId(int i) {
        return StatKey.fromCode(i);
    }

    /**
     * Returns the field itself, so changes made through the returned list alter this instance.
     */
    public List getVehiVioNums() {
        return vehiVioNums;
    }

    /**
     * Reads fields until one arrives with type byte 0. Each id is routed by field.c. A known id
     * arriving with an unexpected type byte gets the same call as an unknown id. In that case the
     * field keeps its old value and its set flag is untouched.
     */
    @Override
    public void a(a.a.c.b.g protocol)
            throws a.a.c.e {
        protocol.i();
        do {
            a.a.c.b.c field = protocol.k();
            // Type byte 0 is the terminator. Nothing after it is read as part of this struct.
            if (field.b == 0)
                break;
            switch (field.c) {
                case 1:
                    if (field.b == 15) {
                        a.a.c.b.d listHeader = protocol.o();
                        // Replaces any earlier list, so a repeated id keeps only the last
                        // occurrence. A count of zero gives an empty, non-null list, which still
                        // counts as set.
                        vehiVioNums = new ArrayList(listHeader.b);
                        for (int i = 0; i < listHeader.b; i++) {
                            VehicleViolationNum vehicleviolationnum = new VehicleViolationNum();
                            vehicleviolationnum.a(protocol);
                            vehiVioNums.add(vehicleviolationnum);
                        }

                        protocol.p();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 10:
                    if (field.b == 8) {
                        cpAddedCount = protocol.v();
                        // The flag is raised only after a value of the right type was read, so a
                        // skipped field stays unset.
                        setCpAddedCountIsSet(true);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 11:
                    if (field.b == 10) {
                        cpUpdateTime = protocol.w();
                        setCpUpdateTimeIsSet(true);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 20:
                    if (field.b == 10) {
                        frequentCpUpdateTime = protocol.w();
                        setFrequentCpUpdateTimeIsSet(true);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 21:
                    if (field.b == 15) {
                        a.a.c.b.d listHeader = protocol.o();
                        frequentCheckPoints = new ArrayList(listHeader.b);
                        for (int j = 0; j < listHeader.b; j++) {
                            CheckPoint checkpoint = new CheckPoint();
                            checkpoint.a(protocol);
                            frequentCheckPoints.add(checkpoint);
                        }

                        protocol.p();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 22:
                    if (field.b == 10) {
                        hotIpaUpdateTime = protocol.w();
                        setHotIpaUpdateTimeIsSet(true);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 23:
                    if (field.b == 8) {
                        newIpaCount = protocol.v();
                        setNewIpaCountIsSet(true);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 30:
                    if (field.b == 2) {
                        disguise = protocol.s();
                        setDisguiseIsSet(true);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 40:
                    if (field.b == 15) {
                        a.a.c.b.d listHeader = protocol.o();
                        alertMsgs = new ArrayList(listHeader.b);
                        for (int k = 0; k < listHeader.b; k++) {
                            AlertMsg alertmsg = new AlertMsg();
                            alertmsg.a(protocol);
                            alertMsgs.add(alertmsg);
                        }

                        protocol.p();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 50:
                    if (field.b == 4) {
                        todayDistance = protocol.x();
                        setTodayDistanceIsSet(true);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 60:
                    if (field.b == 12) {
                        // A fresh instance each time, so nothing from a previous value carries
                        // into the new one.
                        tailNumLimit = new TailNumLimit();
                        tailNumLimit.a(protocol);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 61:
                    if (field.b == 15) {
                        a.a.c.b.d listHeader = protocol.o();
                        weathers = new ArrayList(listHeader.b);
                        for (int l = 0; l < listHeader.b; l++) {
                            Weather weather = new Weather();
                            weather.a(protocol);
                            weathers.add(weather);
                        }

                        protocol.p();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                case 62:
                    if (field.b == 8) {
                        currentTemperature = protocol.v();
                        setCurrentTemperatureIsSet(true);
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;

                default:
                    a.a.c.b.i.a(protocol, field.b);
                    break;
            }
            // Runs once per field, for read, skipped and unknown ids alike.
            protocol.l();
        } while (true);
        protocol.j();
        // Runs after the whole struct is consumed, and again at the start of every write. Any
        // check placed in validate() applies to both paths.
        validate();
    }

    public void setCpAddedCountIsSet(boolean flag) {
        setFields.set(0, flag);
    }

    @Override
    public boolean a(a.a.c.f fieldId) {
        return isSet((StatKey) fieldId);
    }

    /**
     * cpAddedCount, cpUpdateTime, frequentCpUpdateTime and disguise are compared by value alone.
     * An unset field therefore equals a set one holding the default. Every other field must have
     * the same set state on both sides, and only then is the value compared.
     */
    public boolean isEqualTo(LatestInfo latestinfo) {
        if (latestinfo == null)
            return false;
        boolean thisSet = isSetVehiVioNums();
        boolean thatSet = latestinfo.isSetVehiVioNums();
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
        // Uses primitive != on doubles. A NaN distance never equals itself, and 0.0 equals -0.0.
        if ((thisSet || thatSet) && (!thisSet || !thatSet || todayDistance != latestinfo.todayDistance))
            return false;
        thisSet = isSetTailNumLimit();
        thatSet = latestinfo.isSetTailNumLimit();
        // Compared with sameAs rather than equals.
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
     * A null key throws IllegalArgumentException. The trailing IllegalStateException is reached
     * only if StatKey has a constant with no case here.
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
     * Orders by class name first when the classes differ. Otherwise it checks fields in id order:
     * set state first, where unset sorts before set, then value. This checks set flags for all
     * primitives, so it can return non-zero for two instances that isEqualTo treats as equal. A
     * null argument throws NullPointerException from getClass().
     */
    public int compareToTyped(LatestInfo latestinfo) {
        if (!getClass().equals(latestinfo.getClass()))
            return getClass().getName().compareTo(latestinfo.getClass().getName());
        int i;
        i = Boolean.valueOf(isSetVehiVioNums()).compareTo(Boolean.valueOf(latestinfo.isSetVehiVioNums()));
        if (i != 0)
            return i;
        if (isSetVehiVioNums()) {
            i = c_2.a(vehiVioNums, latestinfo.vehiVioNums);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetCpAddedCount()).compareTo(Boolean.valueOf(latestinfo.isSetCpAddedCount()));
        if (i != 0)
            return i;
        if (isSetCpAddedCount()) {
            i = c_2.a(cpAddedCount, latestinfo.cpAddedCount);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetCpUpdateTime()).compareTo(Boolean.valueOf(latestinfo.isSetCpUpdateTime()));
        if (i != 0)
            return i;
        if (isSetCpUpdateTime()) {
            i = c_2.a(cpUpdateTime, latestinfo.cpUpdateTime);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetFrequentCpUpdateTime()).compareTo(Boolean.valueOf(latestinfo.isSetFrequentCpUpdateTime()));
        if (i != 0)
            return i;
        if (isSetFrequentCpUpdateTime()) {
            i = c_2.a(frequentCpUpdateTime, latestinfo.frequentCpUpdateTime);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetFrequentCheckPoints()).compareTo(Boolean.valueOf(latestinfo.isSetFrequentCheckPoints()));
        if (i != 0)
            return i;
        if (isSetFrequentCheckPoints()) {
            i = c_2.a(frequentCheckPoints, latestinfo.frequentCheckPoints);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetHotIpaUpdateTime()).compareTo(Boolean.valueOf(latestinfo.isSetHotIpaUpdateTime()));
        if (i != 0)
            return i;
        if (isSetHotIpaUpdateTime()) {
            i = c_2.a(hotIpaUpdateTime, latestinfo.hotIpaUpdateTime);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetNewIpaCount()).compareTo(Boolean.valueOf(latestinfo.isSetNewIpaCount()));
        if (i != 0)
            return i;
        if (isSetNewIpaCount()) {
            i = c_2.a(newIpaCount, latestinfo.newIpaCount);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetDisguise()).compareTo(Boolean.valueOf(latestinfo.isSetDisguise()));
        if (i != 0)
            return i;
        if (isSetDisguise()) {
            i = c_2.a(disguise, latestinfo.disguise);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetAlertMsgs()).compareTo(Boolean.valueOf(latestinfo.isSetAlertMsgs()));
        if (i != 0)
            return i;
        if (isSetAlertMsgs()) {
            i = c_2.a(alertMsgs, latestinfo.alertMsgs);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetTodayDistance()).compareTo(Boolean.valueOf(latestinfo.isSetTodayDistance()));
        if (i != 0)
            return i;
        if (isSetTodayDistance()) {
            i = c_2.a(todayDistance, latestinfo.todayDistance);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetTailNumLimit()).compareTo(Boolean.valueOf(latestinfo.isSetTailNumLimit()));
        if (i != 0)
            return i;
        if (isSetTailNumLimit()) {
            i = c_2.a(tailNumLimit, latestinfo.tailNumLimit);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetWeathers()).compareTo(Boolean.valueOf(latestinfo.isSetWeathers()));
        if (i != 0)
            return i;
        if (isSetWeathers()) {
            i = c_2.a(weathers, latestinfo.weathers);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetCurrentTemperature()).compareTo(Boolean.valueOf(latestinfo.isSetCurrentTemperature()));
        if (i != 0)
            return i;
        if (isSetCurrentTemperature()) {
            i = c_2.a(currentTemperature, latestinfo.currentTemperature);
            if (i != 0)
                return i;
        }
        return 0;
    }

    @Override
    public a.a.c.f b(int i) {
        return fieldForId(i);
    }

    /**
     * validate() runs before anything is emitted. Fields go out in ascending id order. The field
     * closing call c() follows every field, and the struct end comes last.
     */
    @Override
    public void b(a.a.c.b.g protocol) {
        validate();
        protocol.a(STRUCT_DESC);
        if (vehiVioNums != null) {
            protocol.a(VEHI_VIO_NUMS_DESC);
            // The element type byte 12 matches the element descriptor in FIELD_METADATA. The size
            // written here must equal the number of elements that follow, because the reader loops
            // exactly that many times.
            protocol.a(new a.a.c.b.d((byte) 12, vehiVioNums.size()));
            // The loop body is empty. Each element writes itself in the update clause. An element
            // of another class throws ClassCastException partway through the output.
            for (Iterator iterator = vehiVioNums.iterator(); iterator.hasNext(); ((VehicleViolationNum) iterator.next()).b(protocol)) ;
            protocol.e();
            protocol.c();
        }
        // cpAddedCount, cpUpdateTime, frequentCpUpdateTime and disguise are written whatever their
        // flags say. An unset value goes out as 0, 0L or false, and the reader then marks it set.
        protocol.a(CP_ADDED_COUNT_DESC);
        protocol.a(cpAddedCount);
        protocol.c();
        protocol.a(CP_UPDATE_TIME_DESC);
        protocol.a(cpUpdateTime);
        protocol.c();
        protocol.a(FREQUENT_CP_UPDATE_TIME_DESC);
        protocol.a(frequentCpUpdateTime);
        protocol.c();
        if (frequentCheckPoints != null) {
            protocol.a(FREQUENT_CHECK_POINTS_DESC);
            protocol.a(new a.a.c.b.d((byte) 12, frequentCheckPoints.size()));
            for (Iterator iterator = frequentCheckPoints.iterator(); iterator.hasNext(); ((CheckPoint) iterator.next()).b(protocol)) ;
            protocol.e();
            protocol.c();
        }
        // Optional primitives are written only when flagged, so a value assigned without its flag
        // is dropped from the output.
        if (isSetHotIpaUpdateTime()) {
            protocol.a(HOT_IPA_UPDATE_TIME_DESC);
            protocol.a(hotIpaUpdateTime);
            protocol.c();
        }
        if (isSetNewIpaCount()) {
            protocol.a(NEW_IPA_COUNT_DESC);
            protocol.a(newIpaCount);
            protocol.c();
        }
        protocol.a(DISGUISE_DESC);
        protocol.a(disguise);
        protocol.c();
        if (alertMsgs != null && isSetAlertMsgs()) {
            protocol.a(ALERT_MSGS_DESC);
            protocol.a(new a.a.c.b.d((byte) 12, alertMsgs.size()));
            for (Iterator iterator = alertMsgs.iterator(); iterator.hasNext(); ((AlertMsg) iterator.next()).b(protocol)) ;
            protocol.e();
            protocol.c();
        }
        if (isSetTodayDistance()) {
            protocol.a(TODAY_DISTANCE_DESC);
            protocol.a(todayDistance);
            protocol.c();
        }
        if (tailNumLimit != null && isSetTailNumLimit()) {
            protocol.a(TAIL_NUM_LIMIT_DESC);
            tailNumLimit.b(protocol);
            protocol.c();
        }
        if (weathers != null && isSetWeathers()) {
            protocol.a(WEATHERS_DESC);
            protocol.a(new a.a.c.b.d((byte) 12, weathers.size()));
            for (Iterator iterator = weathers.iterator(); iterator.hasNext(); ((Weather) iterator.next()).b(protocol)) ;
            protocol.e();
            protocol.c();
        }
        if (isSetCurrentTemperature()) {
            protocol.a(CURRENT_TEMPERATURE_DESC);
            protocol.a(currentTemperature);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    public void setCpUpdateTimeIsSet(boolean flag) {
        setFields.set(1, flag);
    }

    public boolean isSetVehiVioNums() {
        return vehiVioNums != null;
    }

    public void setFrequentCpUpdateTimeIsSet(boolean flag) {
        setFields.set(2, flag);
    }

    public boolean isSetCpAddedCount() {
        return setFields.get(0);
    }

    @Override
    public int compareTo(Object obj) {
        // Non-LatestInfo arguments throw ClassCastException, and null throws NullPointerException
        // inside compareToTyped.
        return compareToTyped((LatestInfo) obj);
    }

    public void setHotIpaUpdateTimeIsSet(boolean flag) {
        setFields.set(3, flag);
    }

    public boolean isSetCpUpdateTime() {
        return setFields.get(1);
    }

    public long getFrequentCpUpdateTime() {
        return frequentCpUpdateTime;
    }

    public void setNewIpaCountIsSet(boolean flag) {
        setFields.set(4, flag);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof LatestInfo) && isEqualTo((LatestInfo) obj);
    }

    public void setDisguiseIsSet(boolean flag) {
        setFields.set(5, flag);
    }

    public boolean isSetFrequentCpUpdateTime() {
        return setFields.get(2);
    }

    public void setTodayDistanceIsSet(boolean flag) {
        setFields.set(6, flag);
    }

    public boolean isSetFrequentCheckPoints() {
        return frequentCheckPoints != null;
    }

    public long getHotIpaUpdateTime() {
        return hotIpaUpdateTime;
    }

    public void setCurrentTemperatureIsSet(boolean flag) {
        setFields.set(7, flag);
    }

    @Override
    public int hashCode() {
        // A constant result is consistent with equals for any field values.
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
        // Fields written unconditionally are always printed, even when unset. Optional ones appear
        // only when set.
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
            // isSetAlertMsgs() already means non-null, so the null branch below is not reached.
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

    public void validate() {
    }

    static {
        // EnumMap keeps entries in StatKey declaration order whatever the insertion order.
        Map map = new EnumMap(StatKey.class);
        map.put(StatKey.VEHI_VIO_NUMS, new a.a.c.a.b_2("vehi_vio_nums", (byte) 3, new a.a.c.a.d((byte) 15, new a.a.c.a.f((byte) 12, cn.briletia.rpc.VehicleViolationNum.class))));
        map.put(StatKey.CP_ADDED_COUNT, new a.a.c.a.b_2("cp_added_count", (byte) 3, new a.a.c.a.c((byte) 8)));
        map.put(StatKey.CP_UPDATE_TIME, new a.a.c.a.b_2("cp_update_time", (byte) 3, new a.a.c.a.c((byte) 10)));
        map.put(StatKey.FREQUENT_CP_UPDATE_TIME, new a.a.c.a.b_2("frequent_cp_update_time", (byte) 3, new a.a.c.a.c((byte) 10)));
        map.put(StatKey.FREQUENT_CHECK_POINTS, new a.a.c.a.b_2("frequent_check_points", (byte) 3, new a.a.c.a.d((byte) 15, new a.a.c.a.f((byte) 12, cn.briletia.rpc.model.CheckPoint.class))));
        map.put(StatKey.HOT_IPA_UPDATE_TIME, new a.a.c.a.b_2("hot_ipa_update_time", (byte) 2, new a.a.c.a.c((byte) 10)));
        map.put(StatKey.NEW_IPA_COUNT, new a.a.c.a.b_2("new_ipa_count", (byte) 2, new a.a.c.a.c((byte) 8)));
        map.put(StatKey.DISGUISE, new a.a.c.a.b_2("disguise", (byte) 3, new a.a.c.a.c((byte) 2)));
        map.put(StatKey.ALERT_MSGS, new a.a.c.a.b_2("alert_msgs", (byte) 2, new a.a.c.a.d((byte) 15, new a.a.c.a.f((byte) 12, cn.briletia.rpc.AlertMsg.class))));
        map.put(StatKey.TODAY_DISTANCE, new a.a.c.a.b_2("today_distance", (byte) 2, new a.a.c.a.c((byte) 4)));
        map.put(StatKey.TAIL_NUM_LIMIT, new a.a.c.a.b_2("tail_num_limit", (byte) 2, new a.a.c.a.f((byte) 12, cn.briletia.rpc.TailNumLimit.class)));
        map.put(StatKey.WEATHERS, new a.a.c.a.b_2("weathers", (byte) 2, new a.a.c.a.d((byte) 15, new a.a.c.a.f((byte) 12, cn.briletia.rpc.Weather.class))));
        map.put(StatKey.CURRENT_TEMPERATURE, new a.a.c.a.b_2("current_temperature", (byte) 2, new a.a.c.a.c((byte) 8)));
        // Wrapped unmodifiable before publication, so callers cannot add, remove or replace
        // entries.
        FIELD_METADATA = Collections.unmodifiableMap(map);
        a.a.c.a.b_2.a(cn.briletia.rpc.LatestInfo.class, FIELD_METADATA);
    }
}
