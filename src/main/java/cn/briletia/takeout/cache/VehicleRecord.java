/*
 * Extends a Vehicle with an attached VehicleViolationCount and exposes its counters as plain ints.
 * Every getter returns 0 while no record is set. computeMatches asks a ViolationDao for a count
 * and caches it in matches.
 */
package cn.briletia.takeout.cache;

import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.VehicleViolationCount;
import cn.briletia.takeout.database.ViolationDao;

import java.io.Serializable;
import java.util.Comparator;

public class VehicleRecord extends Vehicle implements Serializable {
    private VehicleViolationCount data;
    public static final Comparator COMPARATOR = new ItemOrderComparator();
    long timestamp;
    int matches;

    public VehicleRecord() {
    }

    public VehicleRecord(Vehicle vehicle) {
        super(vehicle);
    }

    /**
     * Returns the record's total violation fine.
     */
    public int getAmount() {
        return data == null ? 0 : data.getTotalViolationFine();
    }

    /**
     * Returns the record's total violation point, not a fee field.
     */
    public int getFee() {
        return data == null ? 0 : data.getTotalViolationPoint();
    }

    public VehicleViolationCount getRecord() {
        return this.data;
    }

    /**
     * Passes the vehicle id and unread ids to countPending. The result is stored in matches as
     * well as returned, and with no record matches keeps its old value.
     */
    public int computeMatches(ViolationDao dao) {
        if (data == null) {
            return 0;
        }
        matches = dao.countPending(data.getVehicleId(), data.getUnreadedIds());

        return matches;
    }

    public void setRecord(VehicleViolationCount _record) {
        this.data = _record;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotal() {
        return data == null ? 0 : data.getUnhandledCount();
    }

    /**
     * Returns the unhandled violation fine.
     */
    public int getPaid() {
        return data == null ? 0 : data.getUnhandledViolationFine();
    }

    /**
     * Returns the unhandled violation point.
     */
    public int getOverdue() {
        return data == null ? 0 : data.getUnhandledViolationPoint();
    }

    /**
     * Returns the unread violation fine.
     */
    public int getPending() {
        return data == null ? 0 : data.getUnreadViolationFine();
    }

    /**
     * Returns the unread violation point.
     */
    public int getFined() {
        return data == null ? 0 : data.getUnreadViolationPoint();
    }

}
