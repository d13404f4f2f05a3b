package cn.briletia.takeout.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import cn.briletia.rpc.DuplicateException;
import cn.briletia.rpc.HandleStatus;
import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.QueryViolationsResp;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationQuery;
import cn.briletia.rpc.ViolationServiceClient;

/** vehicle_service through ViolationServiceClient: vehicles and their violations from the server's register. */
public class VehicleServiceTest extends ServerTestBase {

    static Vehicle vehicle(String plate, String engine) {
        Set<Integer> beijing = new HashSet<>();
        beijing.add(1);
        return new Vehicle().setLicensePlateNum(plate).setEngineNum(engine).setDrivingCities(beijing);
    }

    @Test
    public void addsAVehicleListsItAndRefusesTheSamePlateOrABadNumber() throws Exception {
        ViolationServiceClient client = ServiceFactory.getVehicleService();
        String sid = session();
        Vehicle added = client.addVehicle(sid, vehicle("京HX6688", "EA778899"));
        assertEquals(added.vehicleId, ((Vehicle) client.queryVehicles(sid).get(0)).vehicleId);
        assertThrows(DuplicateException.class, () -> client.addVehicle(sid, vehicle("京HX6688", "EA778899")));
        // Beijing asks for the engine number's last 6 characters
        assertThrows(InvalidParamException.class, () -> client.addVehicle(sid, vehicle("京HX6689", "8899")));
        assertThrows(InvalidParamException.class, () -> client.addVehicle(sid, vehicle("HX6689", "EA778899")));
    }

    @Test
    public void violationsArePagedFilteredMergedAndMarkedRead() throws Exception {
        ViolationServiceClient client = ServiceFactory.getVehicleService();
        String sid = session();
        // the register knows this plate with an engine number ending in 123456: 4 violations in Beijing, 1 handled
        int id = client.addVehicle(sid, vehicle("京N12345", "XX123456")).vehicleId;
        QueryViolationsResp unhandled = client.queryViolations(sid, new ViolationQuery().setVehicleId(id).setPage(0).setStatus(HandleStatus.UNHANDLED));
        assertEquals(3, unhandled.totalCount);
        assertEquals(3, unhandled.data.size());
        assertEquals(500, unhandled.totalFine);
        QueryViolationsResp crawled = client.queryViolations(sid, new ViolationQuery().setVehicleId(id).setPage(0)
                .setNewViolations("[{\"violation_time\":\"2014-03-04 09:00\",\"violation_address\":\"朝阳路\",\"violation_fine\":100}]"));
        assertEquals(1, crawled.newViolationCount);
        assertEquals(5, crawled.totalCount);
        assertEquals(0, client.queryViolations(sid, new ViolationQuery().setVehicleId(id).setPage(1)).data.size());
        assertEquals(5, client.queryVehiVioNum(sid, id).unreadedIds.size());
        client.markAllViolationsRead(sid, id);
        assertTrue(client.queryVehiVioNum(sid, id).unreadedIds.isEmpty());
    }
}
