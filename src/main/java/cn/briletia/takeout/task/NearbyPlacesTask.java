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
 * Queries illegal-parking info within radius of a point; read it through getResult after the task
 * finishes.
 */
public class NearbyPlacesTask extends SessionLoginTask {

    private double longitude;
    private double latitude;
    private int radius;
    private IllegalParkingInfo result;

    /**
     * Longitude comes first, the same order the service call uses.
     */
    public NearbyPlacesTask(Context context, double longitude, double latitude, int radius) {
        super(context);
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId)
            throws TException, ViolationException, SessionExpiredException, UeResult {
        result = ((ViolationServiceClient) client).queryNearbyIllegalParkingInfo(sessionId, longitude, latitude, radius);
        // Returns 1 whenever the call returns, even if it yields null.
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
