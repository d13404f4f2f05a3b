/*
 * Checks three DAOs against the database Robolectric gives each test: vehicles written for the
 * current user and read back, the read and uploaded flags of violations, and unread counts of
 * messages per receiver. Before each test, resetHelper sets DbHelper's static instance field to
 * null by reflection, so each DAO built on the test Application opens a new helper. The violation
 * and message helpers build rows with fixed values that the asserts count on.
 */
package cn.briletia.takeout.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.rpc.Message2;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.model.Violation;
import cn.briletia.takeout.cache.VehicleRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** DbHelper outlives Robolectric's per-test database; a new one opens this test's file. */
    @Before
    public void resetHelper() throws Exception {
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and every test in
        // the class fails here; a null target is right because the field is static.
        java.lang.reflect.Field f = DbHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void vehiclesAreStoredPerUserAndReadBack() {
        VehicleDao dao = new VehicleDao(app);
        Vehicle vehicle = new Vehicle();
        vehicle.vehicleId = 7;
        vehicle.setLicensePlateNum("京A12345");
        dao.addVehicles(Arrays.asList(vehicle));

        // One vehicle was added, so the first row is it; the cast expects the DAO to hand back
        // VehicleRecord rows.
        VehicleRecord mine = (VehicleRecord) dao.findCurrentUserVehicles().get(0);
        assertEquals(7, mine.getVehicleId());
        assertEquals("京A12345", mine.getLicensePlateNum());
        assertEquals(1, dao.count2());
        // A user name with no rows is expected to give an empty list, not null.
        assertTrue(dao.findByUsername("another-session").isEmpty());
    }

    @Test
    public void violationFlagsFollowReadAndUpload() {
        ViolationDao dao = new ViolationDao(app);
        dao.insertAll(Arrays.asList(violation(1, false), violation(2, true)));
        // Violation 2 was built as read, so only 1 is unread for vehicle 3 (the vehicleId every
        // helper row carries).
        assertEquals(Arrays.asList(1), dao.getUnreadIds(3));
        assertEquals(Arrays.asList(1), dao.getNotUploadedIds());
        // one stored unread (1) plus one id not stored yet (9)
        assertEquals(2, dao.countPending(3, new HashSet<Integer>(Arrays.asList(1, 2, 9))));

        // markRead takes the Violation itself, while markUploaded takes a list of ids.
        dao.markRead(violation(1, false));
        dao.markUploaded(Arrays.asList(1));
        assertTrue(dao.isRead(1));
        assertTrue(dao.getNotUploadedIds().isEmpty());
    }

    @Test
    public void unreadMessagesAreCountedPerReceiver() {
        MessageHandler dao = new MessageHandler(app);
        dao.insertMessage(message(1, "通知"), "alice");
        dao.insertMessage(message(2, "通知"), "alice");
        dao.insertMessage(message(3, "用户反馈"), "alice");
        dao.insertMessage(message(4, "通知"), "bob");
        // Of alice's three rows only the two with subject "通知" count, and bob's row leaves alice's
        // count alone.
        assertEquals(2, dao.countUnread("alice"));
        assertEquals(1, dao.countUnread("bob"));

        dao.setUnread("alice", 1, false);
        dao.markDeleted("alice", 2);
        assertEquals(0, dao.countUnread("alice"));
        // Three rows inserted for alice, less the deleted id 2, leaves 2.
        assertEquals(2, dao.countByReceiver("alice"));
        // The highest id of alice's rows is still 3 after the read and delete changes.
        assertEquals(3, dao.queryMaxId("alice", false));
    }

    private static Violation violation(int id, boolean read) {
        Violation v = new Violation();
        v.violationId = id;
        v.vehicleId = 3;
        v.setIsRead(read);
        return v;
    }

    private static Message2 message(long id, String subject) {
        Message2 m = new Message2();
        m.messageId = id;
        // Time equals the id, so ordering by time matches ordering by id.
        m.time = id;
        m.subject = subject;
        return m;
    }
}
