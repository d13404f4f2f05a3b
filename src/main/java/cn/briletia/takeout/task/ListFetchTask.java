/*
 * Both lists come from the vehicle service in one session call and stay on the task, for getItems
 * and getAlternates to read after it finishes. callService returns 1 whenever neither query
 * throws, even if a list comes back null. clearCache writes an empty JSON object over the base
 * cache key, which getCacheKey here leaves unchanged.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.common.util.KeyValueStore;
import cn.briletia.takeout.net.ServiceFactory;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TTransportException;

import java.util.List;

/**
 * Fetches two lists for the same city: frequent checkpoints into items and hot
 * illegal-parking addresses into alternates.
 */
public class ListFetchTask extends SessionLoginTask {

    private List items;
    private List alternates;
    private int cityId;

    public ListFetchTask(Context context, int cityId) {
        super(context);
        this.cityId = cityId;
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId) throws TException, ViolationException, SessionExpiredException, UeResult {
        // The checkpoint query takes an extra argument, which is fixed at 0 here.
        items = ((ViolationServiceClient) client).queryFrequentCheckPoints(sessionId, cityId, 0);
        alternates = ((ViolationServiceClient) client).queryHotIllegalParkingAddresses(sessionId, cityId);
        return 1;
    }

    @Override
    protected String getCacheKey() {
        return super.getCacheKey();
    }

    @Override
    protected TServiceClient obtainClient() throws TTransportException {
        return ServiceFactory.getVehicleService(context, 43200000L);
    }

    public List getItems() {
        return items;
    }

    public List getAlternates() {
        return alternates;
    }

    public void clearCache() {
        // The stored value becomes "{}" rather than being removed, so any later read of this key
        // finds a non-empty string.
        KeyValueStore.getInstance(context).putString(getCacheKey(), "{}");
    }
}
