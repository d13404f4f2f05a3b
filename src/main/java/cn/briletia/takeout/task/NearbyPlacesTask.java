/*
 * The coordinates and city id are fixed at construction and sent unchanged in one session call,
 * and each run's answer replaces result. callService returns 1 whenever the call does not throw,
 * so a null answer still counts as success, and getResult then gives null. obtainClient passes the
 * same long argument, 43200000, as ListFetchTask.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.IllegalParkingInfo;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TTransportException;

/**
 * Queries illegal-parking info near a point in a city; read it through getResult after the task
 * finishes.
 */
public class NearbyPlacesTask extends SessionLoginTask {

    private double latitude;
    private double longitude;
    private int cityId;
    private IllegalParkingInfo result;

    /**
     * Latitude comes first, the same order the service call uses.
     */
    public NearbyPlacesTask(Context context, double latitude, double longitude, int cityId) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityId = cityId;
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId)
            throws TException, ViolationException, SessionExpiredException, UeResult {
        // Errors, including an expired session, are thrown to the caller rather than turned into a
        // result code.
        result = ((ViolationServiceClient) client).queryNearbyIllegalParkingInfo(sessionId, latitude, longitude, cityId);
        return 1;
    }

    @Override
    protected TServiceClient obtainClient() throws TTransportException {
        return ServiceFactory.getVehicleService(context, 43200000L);
    }

    public IllegalParkingInfo getResult() {
        return result;
    }

}
