/*
 * Fetches a vehicle and its violation count for the id given to the constructor, both in one
 * session, and wraps them in a VehicleRecord read through getDetail. It returns 1 when a record
 * exists and -1 otherwise.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.rpc.VehicleViolationCount;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class DetailFetchTask extends SessionLoginTask {

    private int cityId;
    private VehicleRecord detail;

    public DetailFetchTask(Context context, int cityId) {
        super(context);
        setSessionFlag(true);
        this.cityId = cityId;
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId) throws TException, ViolationException, SessionExpiredException, UeResult {
        ViolationServiceClient vc = (ViolationServiceClient) client;
        try {
            Vehicle v = vc.queryVehicle(sessionId, cityId);
            VehicleViolationCount num = vc.queryVehiVioNum(sessionId, cityId);
            // Both answers must be non-null; if either is missing, detail keeps whatever it held
            // before, which is null on a first run.
            if (v != null && num != null) {
                detail = new VehicleRecord(v);
                detail.setRecord(num);
            }
        } catch (InvalidParamException e) {
        }
        // -1 covers both a missing answer and an invalid-parameter error, which the empty catch
        // swallows; session and transport errors are still thrown.
        return detail != null ? 1 : -1;
    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }

    public VehicleRecord getDetail() {
        return detail;
    }

}
