/*
 * Queries points of interest near a latitude and longitude, filtered by a RoadFacility, and keeps
 * the list on the task. callService returns 1 when the service gives a list and -1 when it gives
 * null. getResults goes through queryByFilter, which ignores its argument and returns the last
 * list fetched. Both therefore give the same list, and that list is null before a successful run.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.RoadFacility;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

import java.util.List;

public class NearbyFilterTask extends SessionLoginTask {

    private double latitude;
    private double longitude;
    private RoadFacility filter;
    private List results;

    public NearbyFilterTask(Context context, double latitude, double longitude, RoadFacility filter) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.filter = filter;
        setSessionFlag(true);
    }

    /**
     * Whatever filter is passed, the answer is the list fetched with the constructor's filter.
     */
    public List queryByFilter(RoadFacility filter) {
        return results;
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId) throws TException, ViolationException, SessionExpiredException, UeResult {
        results = ((ViolationServiceClient) client).queryNearbyPois(sessionId, latitude, longitude, filter);
        return results != null ? 1 : -1;
    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }

    public List getResults() {
        return queryByFilter(filter);
    }

    public RoadFacility getFilter() {
        return filter;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
