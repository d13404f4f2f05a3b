/*
 * Holds one vehicle's violation tallies as a Thrift struct and moves it across a TProtocol. read
 * walks the incoming field list, stores each recognised i32 field or set of i32 values, and raises
 * that field's bit in setFlags. write emits every int field unconditionally and the id set only
 * when it is non-null, in ascending field-id order. Presence of the eight int fields lives in the
 * shared BitSet, while presence of unreadedIds is its own nullness; isFieldSet, compareWith and
 * the is...Set accessors all rely on that split. equals and compareTo delegate to matches and
 * compareWith, which visit the same fields in the same order, but only compareWith ranks presence
 * before value.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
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

public class VehicleViolationCount implements RpcStruct, Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin; toString uses the same name as its prefix.
     */
    private static final TStruct STRUCT_DESC = new TStruct("VehiVioNum");
    /**
     * Each TField pairs a wire name, a Thrift type code (8 is i32, 14 is set) and the field id
     * that read switches on. The ids jump from 3 to 10, and any change here must match the cases
     * in read and the ids in VehicleViolationField.
     */
    private static final TField VEHICLE_ID_FIELD = new TField("vehicle_id", (byte) 8, (short) 1);
    private static final TField UNREADED_IDS_FIELD = new TField("unreaded_ids", (byte) 14, (short) 2);
    private static final TField UNHANDLED_COUNT_FIELD = new TField("unhandled_count", (byte) 8, (short) 3);
    private static final TField UNREAD_VIOLATION_POINT_FIELD = new TField("unread_violation_point", (byte) 8, (short) 10);
    private static final TField UNREAD_VIOLATION_FINE_FIELD = new TField("unread_violation_fine", (byte) 8, (short) 11);
    private static final TField TOTAL_VIOLATION_POINT_FIELD = new TField("total_violation_ponit", (byte) 8, (short) 12);
    private static final TField TOTAL_VIOLATION_FINE_FIELD = new TField("total_violation_fine", (byte) 8, (short) 13);
    private static final TField UNHANDLED_VIOLATION_POINT_FIELD = new TField("unhandled_violation_point", (byte) 8, (short) 14);
    private static final TField UNHANDLED_VIOLATION_FINE_FIELD = new TField("unhandled_violation_fine", (byte) 8, (short) 15);
    /**
     * Per-field Thrift metadata keyed by the enum, filled once in the static block and exposed
     * read-only.
     */
    public static final Map<VehicleViolationField, FieldMetaData> FIELD_METADATA;
    /**
     * The public int fields can be assigned directly, but that does not touch setFlags. After such
     * an assignment, call the matching set...Set(true), or isFieldSet and compareWith still report
     * the field as absent.
     */
    public int vehicleId;
    /**
     * No bit in setFlags tracks this set; a non-null reference is what counts as present, so
     * assigning null clears it.
     */
    public Set<Integer> unreadedIds;
    public int unhandledCount;
    public int unreadViolationPoint;
    public int unreadViolationFine;
    public int totalViolationPoint;
    public int totalViolationFine;
    public int unhandledViolationPoint;
    public int unhandledViolationFine;
    /**
     * One bit per int field, at indexes 0 to 7, in the order vehicleId, unhandledCount,
     * unreadViolationPoint, unreadViolationFine, totalViolationPoint, totalViolationFine,
     * unhandledViolationPoint, unhandledViolationFine.
     */
    private BitSet setFlags;

    static {
        // EnumMap keeps its entries in enum declaration order. Requirement code 3 is Thrift's
        // default requirement, so none of these fields is marked required or optional.
        Map<VehicleViolationField, FieldMetaData> tmpMap = new EnumMap<>(VehicleViolationField.class);
        tmpMap.put(VehicleViolationField.VEHICLE_ID, new FieldMetaData("vehicle_id", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Set metadata nests the element type, i32, inside the set type code 14.
        tmpMap.put(VehicleViolationField.UNREADED_IDS, new FieldMetaData("unreaded_ids", (byte) 3, new SetMetaData((byte) 14, new FieldValueMetaData((byte) 8))));
        tmpMap.put(VehicleViolationField.UNHANDLED_COUNT, new FieldMetaData("unhandled_count", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(VehicleViolationField.UNREAD_VIOLATION_POINT, new FieldMetaData("unread_violation_point", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(VehicleViolationField.UNREAD_VIOLATION_FINE, new FieldMetaData("unread_violation_fine", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(VehicleViolationField.TOTAL_VIOLATION_PONIT, new FieldMetaData("total_violation_ponit", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(VehicleViolationField.TOTAL_VIOLATION_FINE, new FieldMetaData("total_violation_fine", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(VehicleViolationField.UNHANDLED_VIOLATION_POINT, new FieldMetaData("unhandled_violation_point", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(VehicleViolationField.UNHANDLED_VIOLATION_FINE, new FieldMetaData("unhandled_violation_fine", (byte) 3, new FieldValueMetaData((byte) 8)));
        // The map is wrapped before publishing so callers cannot alter it, and registering it lets
        // Thrift's metadata lookups find it by class.
        FIELD_METADATA = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VehicleViolationCount.class, FIELD_METADATA);
    }

    public VehicleViolationCount() {
        // All flags start clear, so a fresh instance reports every int field as unset even though
        // each holds 0.
        setFlags = new BitSet(8);
    }

    public int getVehicleId() {
        return vehicleId;
    }

    /**
     * Maps a wire field id to its enum constant and returns null for ids the enum does not define,
     * such as 4 to 9.
     */
    public VehicleViolationField fieldForId(int id) {
        return VehicleViolationField.fromId(id);
    }

    /**
     * Consumes one struct from the protocol and overwrites fields in place. Fields absent from the
     * input keep their previous values and flags, so read into a fresh instance when stale values
     * must not survive.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        TField field;
        while (true) {
            field = iprot.readFieldBegin();
            // Type code 0 marks the end of the field list. field.id holds the id only for real
            // fields.
            if (field.type == 0) {
                break;
            }
            // fields with an unexpected type or an unknown id are skipped
            switch (field.id) {
                case 1:
                    if (field.type == 8) {
                        // The value is stored before the flag is raised; if readI32 throws, the
                        // flag keeps its old state.
                        vehicleId = iprot.readI32();
                        setVehicleIdSet(true);
                    } else {
                        // A known id arriving with the wrong wire type is skipped whole, leaving
                        // the field and its flag untouched.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 14) {
                        TSet setIField = iprot.readSetBegin();
                        // The HashSet is sized at twice the announced element count to leave room
                        // under its load factor. Duplicate elements on the wire collapse into one
                        // entry.
                        unreadedIds = new HashSet<>(2*setIField.size);
                        for (int index = 0; index < setIField.size; ++index) {
                            int element;
                            element = iprot.readI32();
                            unreadedIds.add(element);
                        }
                        // readSetEnd must follow the elements so the protocol leaves the set
                        // container. No setFlags bit is touched here because the set's presence is
                        // its non-null reference.
                        iprot.readSetEnd();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        unhandledCount = iprot.readI32();
                        setUnhandledCountSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 8) {
                        unreadViolationPoint = iprot.readI32();
                        setUnreadViolationPointSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 8) {
                        unreadViolationFine = iprot.readI32();
                        setUnreadViolationFineSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 8) {
                        totalViolationPoint = iprot.readI32();
                        setTotalViolationPointSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 8) {
                        totalViolationFine = iprot.readI32();
                        setTotalViolationFineSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 8) {
                        unhandledViolationPoint = iprot.readI32();
                        setUnhandledViolationPointSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 8) {
                        unhandledViolationFine = iprot.readI32();
                        setUnhandledViolationFineSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Ids not listed above are skipped by their wire type, so extra fields do not
                    // break the read.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // readFieldEnd runs for every consumed field, skipped ones included, which keeps the
            // protocol's field framing balanced.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate runs only after the whole struct is read, so it sees the final values.
        validate();
    }

    /**
     * Index 0 backs isVehicleIdSet; passing false clears the bit without changing vehicleId.
     */
    public void setVehicleIdSet(boolean value) {
        this.setFlags.set(0, value);
    }

    /**
     * Callers holding a generic TFieldIdEnum reach isFieldSet through this cast; a constant of any
     * other enum type throws ClassCastException.
     */
    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isFieldSet((VehicleViolationField) field);
    }

    /**
     * Field-by-field equality used by equals, returning false for null. The eight int fields are
     * compared by raw value and setFlags is ignored, so an unset field holding 0 equals a set
     * field holding 0.
     */
    public boolean matches(VehicleViolationCount otherRecord) {
        if (otherRecord == null) {
            return false;
        } else if (vehicleId != otherRecord.vehicleId) {
            return false;
        } else {
            boolean thisPresentUnreadedIds = isUnreadedIdsSet();
            boolean otherPresentUnreadedIds = otherRecord.isUnreadedIdsSet();
            // Fails when exactly one side is null, or when both are non-null with different
            // contents; two null sets pass on to the next check.
            if ((thisPresentUnreadedIds || otherPresentUnreadedIds) && (!thisPresentUnreadedIds || !otherPresentUnreadedIds || !unreadedIds.equals(otherRecord.unreadedIds))) {
                return false;
            } else if(this.unhandledCount != otherRecord.unhandledCount) {
                return false;
            } else if (this.unreadViolationPoint != otherRecord.unreadViolationPoint) {
                return false;
            } else if(this.unreadViolationFine != otherRecord.unreadViolationFine) {
                return false;
            } else if(this.totalViolationPoint != otherRecord.totalViolationPoint) {
                return false;
            } else if(this.totalViolationFine != otherRecord.totalViolationFine) {
                return false;
            } else if(this.unhandledViolationPoint != otherRecord.unhandledViolationPoint){
                return false;
            } else if(this.unhandledViolationFine!= otherRecord.unhandledViolationFine) {
                return false;
            }
            return true;

        }
    }

    /**
     * Reports the presence of one field. A null argument throws IllegalArgumentException, and no
     * constant the enum now declares reaches the default branch.
     */
    public boolean isFieldSet(VehicleViolationField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case VEHICLE_ID:
                    return this.isVehicleIdSet();
                case UNREADED_IDS:
                    return this.isUnreadedIdsSet();
                case UNHANDLED_COUNT:
                    return this.isUnhandledCountSet();
                case UNREAD_VIOLATION_POINT:
                    return this.isUnreadViolationPointSet();
                case UNREAD_VIOLATION_FINE:
                    return this.isUnreadViolationFineSet();
                case TOTAL_VIOLATION_PONIT:
                    return this.isTotalViolationPointSet();
                case TOTAL_VIOLATION_FINE:
                    return this.isTotalViolationFineSet();
                case UNHANDLED_VIOLATION_POINT:
                    return this.isUnhandledViolationPointSet();
                case UNHANDLED_VIOLATION_FINE:
                    return this.isUnhandledViolationFineSet();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Orders records field by field in id order. Presence comes first: an unset field sorts before
     * a set one because Boolean false compares below true. Values are compared only when both
     * sides have the field set, and the first difference decides. A null argument throws
     * NullPointerException at getClass.
     */
    public int compareWith(VehicleViolationCount otherRecord) {
        int lastComparison = 0;
        // Records of different runtime classes are ordered by class name instead of by content.
        if (!getClass().equals(otherRecord.getClass())) {
            return getClass().getName().compareTo(otherRecord
                    .getClass().getName());
        } else {
            // Example: this record has vehicleId unset and the other has it set, so
            // false.compareTo(true) is -1 and this record sorts first whatever the later fields
            // hold.
            lastComparison = Boolean.valueOf(isVehicleIdSet()).
                    compareTo(otherRecord.isVehicleIdSet());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                lastComparison = 0;
                // Values are compared only when both are set, because the presence check above has
                // already returned on any mismatch.
                if (isVehicleIdSet()) {
                    lastComparison = TBaseHelper.compareTo(vehicleId, otherRecord.vehicleId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(isUnreadedIdsSet()).
                        compareTo(otherRecord.isUnreadedIdsSet());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    lastComparison = 0;
                    if (isUnreadedIdsSet()) {
                        // Both sets are non-null here, since their presence matched and presence
                        // means non-null; TBaseHelper does the element comparison.
                        lastComparison = TBaseHelper.compareTo(this.unreadedIds, otherRecord.unreadedIds);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(isUnhandledCountSet()).
                            compareTo(otherRecord.isUnhandledCountSet());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        lastComparison = 0;
                        if (isUnhandledCountSet()) {
                            lastComparison = TBaseHelper.compareTo(unhandledCount, otherRecord.unhandledCount);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(isUnreadViolationPointSet()).
                                compareTo(otherRecord.isUnreadViolationPointSet());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            lastComparison = 0;
                            if (isUnreadViolationPointSet()) {
                                lastComparison = TBaseHelper.compareTo(unreadViolationPoint, otherRecord.unreadViolationPoint);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(isUnreadViolationFineSet()).
                                    compareTo(otherRecord.isUnreadViolationFineSet());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                lastComparison = 0;
                                if (isUnreadViolationFineSet()) {
                                    lastComparison = TBaseHelper.compareTo(unreadViolationFine, otherRecord.unreadViolationFine);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(isTotalViolationPointSet()).
                                        compareTo(otherRecord.isTotalViolationPointSet());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    lastComparison = 0;
                                    if (isTotalViolationPointSet()) {
                                        lastComparison = TBaseHelper.compareTo(totalViolationPoint, otherRecord.totalViolationPoint);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(isTotalViolationFineSet()).
                                            compareTo(otherRecord.isTotalViolationFineSet());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        lastComparison = 0;
                                        if (isTotalViolationFineSet()) {
                                            lastComparison = TBaseHelper.compareTo(totalViolationFine, otherRecord.totalViolationFine);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(isUnhandledViolationPointSet()).
                                                compareTo(otherRecord.isUnhandledViolationPointSet());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            lastComparison = 0;
                                            if (isUnhandledViolationPointSet()) {
                                                lastComparison = TBaseHelper.compareTo(unhandledViolationPoint, otherRecord.unhandledViolationPoint);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(isUnhandledViolationFineSet()).
                                                    compareTo(otherRecord.isUnhandledViolationFineSet());
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                lastComparison = 0;
                                                if (isUnhandledViolationFineSet()) {
                                                    lastComparison = TBaseHelper.compareTo(unhandledViolationFine, otherRecord.unhandledViolationFine);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                // Reaching here means every field matched in
                                                // presence and in set values, so lastComparison is
                                                // 0.
                                                return lastComparison;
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


    /**
     * Serializes after validate, writing fields in ascending id order. The eight int fields are
     * written whatever their setFlags bits say, so a receiver that reads this back sees every int
     * field as set; only a null unreadedIds is left out.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);

        // vehicleId goes out even when unset, which is 0 on a fresh instance.
        oprot.writeFieldBegin(VEHICLE_ID_FIELD);
        oprot.writeI32(vehicleId);
        oprot.writeFieldEnd();

        if (unreadedIds != null) {
            oprot.writeFieldBegin(UNREADED_IDS_FIELD);
            // The header announces element type 8 (i32) and the size before the elements. The loop
            // must write exactly that many, which holds as long as the set is not changed during
            // the write.
            oprot.writeSetBegin(new TSet((byte) 8, unreadedIds.size()));
            for (Integer id : unreadedIds) {
                // intValue unboxes each element, so a null element would throw
                // NullPointerException here.
                oprot.writeI32(id.intValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        oprot.writeFieldBegin(UNHANDLED_COUNT_FIELD);
        oprot.writeI32(unhandledCount);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(UNREAD_VIOLATION_POINT_FIELD);
        oprot.writeI32(unreadViolationPoint);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(UNREAD_VIOLATION_FINE_FIELD);
        oprot.writeI32(unreadViolationFine);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(TOTAL_VIOLATION_POINT_FIELD);
        oprot.writeI32(totalViolationPoint);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(TOTAL_VIOLATION_FINE_FIELD);
        oprot.writeI32(totalViolationFine);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(UNHANDLED_VIOLATION_POINT_FIELD);
        oprot.writeI32(unhandledViolationPoint);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(UNHANDLED_VIOLATION_FINE_FIELD);
        oprot.writeI32(unhandledViolationFine);
        oprot.writeFieldEnd();
        
        // The stop marker is what ends read's loop on the receiving side, so it must come before
        // writeStructEnd.
        oprot.writeFieldStop();
        oprot.writeStructEnd();

    }

    /**
     * Index 1; indexes 2 to 7 follow in field-id order through the setters below.
     */
    public void setUnhandledCountSet(boolean value) {
        setFlags.set(1, value);
    }

    public boolean isVehicleIdSet() {
        return setFlags.get(0);
    }

    /**
     * Returns the live set, not a copy, so changes made through it alter this record.
     */
    public Set<Integer> getUnreadedIds() {
        return unreadedIds;
    }

    public void setUnreadViolationPointSet(boolean value) {
        setFlags.set(2, value);
    }

    /**
     * Casts the argument, so anything that is not a VehicleViolationCount throws
     * ClassCastException; null passes the cast and then throws NullPointerException inside
     * compareWith.
     */
    @Override
    public int compareTo(Object otherObject) {
        return compareWith((VehicleViolationCount) otherObject);
    }

    public void setUnreadViolationFineSet(boolean value) {
        setFlags.set(3, value);
    }

    /**
     * Presence means a non-null reference, so an empty set still counts as set.
     */
    public boolean isUnreadedIdsSet() {
        return unreadedIds != null;
    }

    public int getUnhandledCount() {
        return unhandledCount;
    }

    public void setTotalViolationPointSet(boolean value) {
        setFlags.set(4, value);
    }

    /**
     * instanceof already rejects null; subclass instances pass and are compared through matches.
     */
    @Override
    public boolean equals(Object otherObject) {
        if (otherObject != null && otherObject instanceof VehicleViolationCount) {
            return matches((VehicleViolationCount) otherObject);
        }

        return false;
    }

    public void setTotalViolationFineSet(boolean value) {
        setFlags.set(5, value);
    }

    public boolean isUnhandledCountSet() {
        return setFlags.get(1);
    }

    public int getUnreadViolationPoint() {
        return unreadViolationPoint;
    }

    public void setUnhandledViolationPointSet(boolean value) {
        setFlags.set(6, value);
    }

    public void setUnhandledViolationFineSet(boolean value) {
        setFlags.set(7, value);
    }

    public boolean isUnreadViolationPointSet() {
        return setFlags.get(2);
    }

    /**
     * A constant hash stays consistent with equals for any field values, but every instance hashes
     * alike, so hash-based collections cannot spread instances across buckets.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public int getUnreadViolationFine() {
        return unreadViolationFine;
    }

    public boolean isUnreadViolationFineSet() {
        return setFlags.get(3);
    }

    public int getTotalViolationPoint() {
        return totalViolationPoint;
    }

    public boolean isTotalViolationPointSet() {
        return setFlags.get(4);
    }

    public int getTotalViolationFine() {
        return totalViolationFine;
    }

    public boolean isTotalViolationFineSet() {
        return setFlags.get(5);
    }

    public int getUnhandledViolationPoint() {
        return unhandledViolationPoint;
    }

    public boolean isUnhandledViolationPointSet() {
        return setFlags.get(6);
    }

    public int getUnhandledViolationFine() {
        return unhandledViolationFine;
    }

    public boolean isUnhandledViolationFineSet() {
        return setFlags.get(7);
    }

    /**
     * Called at the end of read and at the start of write, so any check placed here runs on both
     * paths.
     */
    public void validate() {

    }

    /**
     * Prints every int field even when its setFlags bit is clear, labelled with the wire field
     * names; a null unreadedIds prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VehiVioNum(");

        sb.append("vehicle_id:");
        sb.append(vehicleId);
        sb.append(", ");

        sb.append("unreaded_ids:");
        if (unreadedIds == null) {
            sb.append("null");
        } else {
            sb.append(unreadedIds);
        }
        sb.append(", ");

        sb.append("unhandled_count:");
        sb.append(unhandledCount);
        sb.append(", ");

        sb.append("unread_violation_point:");
        sb.append(unreadViolationPoint);
        sb.append(", ");

        sb.append("unread_violation_fine:");
        sb.append(unreadViolationFine);
        sb.append(", ");

        sb.append("total_violation_ponit:");
        sb.append(totalViolationPoint);
        sb.append(", ");

        sb.append("total_violation_fine:");
        sb.append(totalViolationFine);
        sb.append(", ");

        sb.append("unhandled_violation_point:");
        sb.append(unhandledViolationPoint);
        sb.append(", ");

        sb.append("unhandled_violation_fine:");
        sb.append(unhandledViolationFine);
        sb.append(")");

        return sb.toString();
    }
}
