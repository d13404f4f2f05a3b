package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Record of nine fields with numeric ids 1, 2, 3 and 10 to 15. Each field's id, name and type code
 * in the descriptors below must stay in step with the read switch, the write sequence and
 * VehicleViolationField.
 */
public class VehicleViolationCount implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("VehiVioNum");
    private static final a.a.c.b.c VEHICLE_ID_FIELD = new a.a.c.b.c("vehicle_id", (byte) 8, (short) 1);
    private static final a.a.c.b.c UNREADED_IDS_FIELD = new a.a.c.b.c("unreaded_ids", (byte) 14, (short) 2);
    private static final a.a.c.b.c UNHANDLED_COUNT_FIELD = new a.a.c.b.c("unhandled_count", (byte) 8, (short) 3);
    private static final a.a.c.b.c UNREAD_VIOLATION_POINT_FIELD = new a.a.c.b.c("unread_violation_point", (byte) 8, (short) 10);
    private static final a.a.c.b.c UNREAD_VIOLATION_FINE_FIELD = new a.a.c.b.c("unread_violation_fine", (byte) 8, (short) 11);
    /**
     * This name is spelled "ponit" here, in FIELD_METADATA, in toString and in the enum. Changing
     * one spelling without the others breaks name matches between them.
     */
    private static final a.a.c.b.c TOTAL_VIOLATION_POINT_FIELD = new a.a.c.b.c("total_violation_ponit", (byte) 8, (short) 12);
    private static final a.a.c.b.c TOTAL_VIOLATION_FINE_FIELD = new a.a.c.b.c("total_violation_fine", (byte) 8, (short) 13);
    private static final a.a.c.b.c UNHANDLED_VIOLATION_POINT_FIELD = new a.a.c.b.c("unhandled_violation_point", (byte) 8, (short) 14);
    private static final a.a.c.b.c UNHANDLED_VIOLATION_FINE_FIELD = new a.a.c.b.c("unhandled_violation_fine", (byte) 8, (short) 15);
    /**
     * Keyed by enum constant and wrapped unmodifiable in the static block, so callers cannot add
     * or remove entries.
     */
    public static final Map<VehicleViolationField, a.a.c.a.b_2> FIELD_METADATA;
    public int vehicleId;
    public Set<Integer> unreadedIds;
    public int unhandledCount;
    public int unreadViolationPoint;
    public int unreadViolationFine;
    public int totalViolationPoint;
    public int totalViolationFine;
    public int unhandledViolationPoint;
    public int unhandledViolationFine;
    /**
     * One presence bit per int field: 0 vehicleId, 1 unhandledCount, 2 unreadViolationPoint, 3
     * unreadViolationFine, 4 totalViolationPoint, 5 totalViolationFine, 6 unhandledViolationPoint,
     * 7 unhandledViolationFine. unreadedIds has no bit; it counts as present when non-null.
     */
    private BitSet setFlags;

    static {
        Map<VehicleViolationField, a.a.c.a.b_2> tmpMap = new EnumMap<>(VehicleViolationField.class);
        tmpMap.put(VehicleViolationField.VEHICLE_ID, new a.a.c.a.b_2("vehicle_id", (byte) 3, new a.a.c.a.c((byte) 8)));
        tmpMap.put(VehicleViolationField.UNREADED_IDS, new a.a.c.a.b_2("unreaded_ids", (byte) 3, new a.a.c.a.e((byte) 14, new a.a.c.a.c((byte) 8))));
        tmpMap.put(VehicleViolationField.UNHANDLED_COUNT, new a.a.c.a.b_2("unhandled_count", (byte) 3, new a.a.c.a.c((byte) 8)));
        tmpMap.put(VehicleViolationField.UNREAD_VIOLATION_POINT, new a.a.c.a.b_2("unread_violation_point", (byte) 3, new a.a.c.a.c((byte) 8)));
        tmpMap.put(VehicleViolationField.UNREAD_VIOLATION_FINE, new a.a.c.a.b_2("unread_violation_fine", (byte) 3, new a.a.c.a.c((byte) 8)));
        tmpMap.put(VehicleViolationField.TOTAL_VIOLATION_PONIT, new a.a.c.a.b_2("total_violation_ponit", (byte) 3, new a.a.c.a.c((byte) 8)));
        tmpMap.put(VehicleViolationField.TOTAL_VIOLATION_FINE, new a.a.c.a.b_2("total_violation_fine", (byte) 3, new a.a.c.a.c((byte) 8)));
        tmpMap.put(VehicleViolationField.UNHANDLED_VIOLATION_POINT, new a.a.c.a.b_2("unhandled_violation_point", (byte) 3, new a.a.c.a.c((byte) 8)));
        tmpMap.put(VehicleViolationField.UNHANDLED_VIOLATION_FINE, new a.a.c.a.b_2("unhandled_violation_fine", (byte) 3, new a.a.c.a.c((byte) 8)));
        // Every constant of VehicleViolationField has an entry before the map is frozen. A new
        // constant needs its put added above this line.
        FIELD_METADATA = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(VehicleViolationCount.class, FIELD_METADATA);
    }

    public VehicleViolationCount() {
        // Eight bits cover the eight int fields. The set field needs none.
        setFlags = new BitSet(8);
    }

    public int getVehicleId() {
        return vehicleId;
    }

    /**
     * Returns null for any id without a constant, for example 4 to 9 or 16.
     */
    public VehicleViolationField fieldForId(int id) {
        return VehicleViolationField.fromId(id);
    }

    /**
     * Reads fields until a field header with type code 0 and assigns each one by its id. Fields
     * missing from the input keep their previous values and presence bits; nothing is cleared
     * first. A repeated id overwrites the earlier value.
     */
    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        a.a.c.b.c field;
        while (true) {
            field = iprot.k();
            // Type code 0 marks the end of the field list. field.c holds the id only for real
            // fields.
            if (field.b == 0) {
                break;
            }
            // fields with an unexpected type or an unknown id are skipped
            switch (field.c) {
                case 1:
                    // Only type code 8, the code used in VEHICLE_ID_FIELD, is accepted for an int
                    // field. The same check guards every int case below.
                    if (field.b == 8) {
                        vehicleId = iprot.v();
                        setVehicleIdSet(true);
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 14) {
                        a.a.c.b.j setIField = iprot.q();
                        // A new set replaces any earlier one, so two occurrences of id 2 keep only
                        // the last. Duplicate elements collapse; a count of 3 carrying 5, 5, 7
                        // yields {5, 7}. Initial capacity is twice the announced count.
                        unreadedIds = new HashSet<>(2*setIField.b);
                        for (int index = 0; index < setIField.b; ++index) {
                            int element;
                            element = iprot.v();
                            unreadedIds.add(element);
                        }
                        iprot.r();
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 8) {
                        unhandledCount = iprot.v();
                        setUnhandledCountSet(true);
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 10:
                    if (field.b == 8) {
                        unreadViolationPoint = iprot.v();
                        setUnreadViolationPointSet(true);
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 11:
                    if (field.b == 8) {
                        unreadViolationFine = iprot.v();
                        setUnreadViolationFineSet(true);
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 12:
                    if (field.b == 8) {
                        totalViolationPoint = iprot.v();
                        setTotalViolationPointSet(true);
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 13:
                    if (field.b == 8) {
                        totalViolationFine = iprot.v();
                        setTotalViolationFineSet(true);
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 14:
                    if (field.b == 8) {
                        unhandledViolationPoint = iprot.v();
                        setUnhandledViolationPointSet(true);
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 15:
                    if (field.b == 8) {
                        unhandledViolationFine = iprot.v();
                        setUnhandledViolationFineSet(true);
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                default:
                    a.a.c.b.i.a(iprot, field.b);
                    break;
            }
            // Runs after every field, whether it was assigned or skipped, so each header read is
            // closed before the next one.
            iprot.l();
        }
        iprot.j();
        // Runs only after the end marker has been seen.
        validate();
    }

    public void setVehicleIdSet(boolean value) {
        this.setFlags.set(0, value);
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isFieldSet((VehicleViolationField) field);
    }

    /**
     * Equality ignores presence bits for the int fields and compares their values directly. An
     * unset field holding 0 matches a set field holding 0.
     */
    public boolean matches(VehicleViolationCount otherRecord) {
        if (otherRecord == null) {
            return false;
        } else if (vehicleId != otherRecord.vehicleId) {
            return false;
        } else {
            boolean thisPresentUnreadedIds = isUnreadedIdsSet();
            boolean otherPresentUnreadedIds = otherRecord.isUnreadedIdsSet();
            // Both sets absent is a match. One present and one absent is a mismatch. Both present
            // must hold equal elements.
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
     * Throws IllegalArgumentException on null instead of answering false.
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
                // Cannot be reached while every enum constant has a case above. A new constant
                // without a case lands here.
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Orders by the class name first, then walks the fields in id order. For each field, absent
     * sorts before present. Values are compared only when both sides have the field, and the first
     * difference decides. Unlike matches, presence bits take part here.
     */
    public int compareWith(VehicleViolationCount otherRecord) {
        int lastComparison = 0;
        // A null argument throws NullPointerException from getClass.
        if (!getClass().equals(otherRecord.getClass())) {
            return getClass().getName().compareTo(otherRecord
                    .getClass().getName());
        } else {
            // Boolean.FALSE sorts before TRUE, so a record without vehicleId comes first.
            lastComparison = Boolean.valueOf(isVehicleIdSet()).
                    compareTo(otherRecord.isVehicleIdSet());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                lastComparison = 0;
                if (isVehicleIdSet()) {
                    lastComparison = c_2.a(vehicleId, otherRecord.vehicleId);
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
                        lastComparison = c_2.a(this.unreadedIds, otherRecord.unreadedIds);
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
                            lastComparison = c_2.a(unhandledCount, otherRecord.unhandledCount);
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
                                lastComparison = c_2.a(unreadViolationPoint, otherRecord.unreadViolationPoint);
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
                                    lastComparison = c_2.a(unreadViolationFine, otherRecord.unreadViolationFine);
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
                                        lastComparison = c_2.a(totalViolationPoint, otherRecord.totalViolationPoint);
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
                                            lastComparison = c_2.a(totalViolationFine, otherRecord.totalViolationFine);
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
                                                lastComparison = c_2.a(unhandledViolationPoint, otherRecord.unhandledViolationPoint);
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
                                                    lastComparison = c_2.a(unhandledViolationFine, otherRecord.unhandledViolationFine);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                // Reaching this point means every field agreed;
                                                // lastComparison is 0.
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

    @Override
    public a.a.c.f b(int id) {
        return fieldForId(id);
    }

    /**
     * Writes fields in ascending id order.
     */
    @Override
    public void b(a.a.c.b.g oprot) {
        validate();
        oprot.a(STRUCT_DESC);

        // Every int field is written whether or not its presence bit is set. Reading the output
        // back therefore marks all eight bits as set.
        oprot.a(VEHICLE_ID_FIELD);
        oprot.a(vehicleId);
        oprot.c();

        // Only the set is optional: when it is null its header is left out, so a reader keeps
        // unreadedIds null.
        if (unreadedIds != null) {
            oprot.a(UNREADED_IDS_FIELD);
            // Element type code 8 is the same int code the read side checks for the field types.
            oprot.a(new a.a.c.b.j((byte) 8, unreadedIds.size()));
            for (Integer id : unreadedIds) {
                oprot.a(id.intValue());
            }
            oprot.f();
            oprot.c();
        }

        oprot.a(UNHANDLED_COUNT_FIELD);
        oprot.a(unhandledCount);
        oprot.c();

        oprot.a(UNREAD_VIOLATION_POINT_FIELD);
        oprot.a(unreadViolationPoint);
        oprot.c();

        oprot.a(UNREAD_VIOLATION_FINE_FIELD);
        oprot.a(unreadViolationFine);
        oprot.c();

        oprot.a(TOTAL_VIOLATION_POINT_FIELD);
        oprot.a(totalViolationPoint);
        oprot.c();

        oprot.a(TOTAL_VIOLATION_FINE_FIELD);
        oprot.a(totalViolationFine);
        oprot.c();

        oprot.a(UNHANDLED_VIOLATION_POINT_FIELD);
        oprot.a(unhandledViolationPoint);
        oprot.c();

        oprot.a(UNHANDLED_VIOLATION_FINE_FIELD);
        oprot.a(unhandledViolationFine);
        oprot.c();
        
        oprot.d();
        oprot.b();

    }

    public void setUnhandledCountSet(boolean value) {
        setFlags.set(1, value);
    }

    public boolean isVehicleIdSet() {
        return setFlags.get(0);
    }

    public Set<Integer> getUnreadedIds() {
        return unreadedIds;
    }

    public void setUnreadViolationPointSet(boolean value) {
        setFlags.set(2, value);
    }

    /**
     * Any argument that is not a VehicleViolationCount throws ClassCastException from the cast.
     */
    @Override
    public int compareTo(Object otherObject) {
        return compareWith((VehicleViolationCount) otherObject);
    }

    public void setUnreadViolationFineSet(boolean value) {
        setFlags.set(3, value);
    }

    /**
     * Presence of the set follows the reference alone; an empty set still counts as present.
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
     * All records share one hash, which stays consistent with matches whatever it compares. Every
     * record lands in the same hash bucket.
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
     * Runs at the end of reading and at the start of writing, so a rule placed here applies on
     * both paths.
     */
    public void validate() {

    }

    @Override
    public String toString() {
        // The prefix is the same struct name given to STRUCT_DESC.
        StringBuilder sb = new StringBuilder("VehiVioNum(");

        sb.append("vehicle_id:");
        sb.append(vehicleId);
        sb.append(", ");

        sb.append("unreaded_ids:");
        // A null set prints as "null", telling it apart from an empty set, which prints as "[]".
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
