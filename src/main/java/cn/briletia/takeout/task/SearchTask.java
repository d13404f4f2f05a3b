/*
 * Queries violations for one vehicle. It answers from ThriftCache when a fresh copy exists and the
 * session flag is off, and otherwise from the vehicle service. A network answer with data is
 * written back to ThriftCache and inserted into the ViolationDao, and the insert count is kept for
 * getResultCount. isFromCache tells callers which path produced result, and getCacheKey adds the
 * query's status and page.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.QueryViolationsResp;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.cache.ThriftCache;
import cn.briletia.takeout.database.ViolationDao;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.ThriftSerializer;
import cn.briletia.rpc.ViolationQuery;
import org.apache.thrift.TServiceClient;

import java.util.List;

public class SearchTask extends SessionLoginTask {

    private ViolationDao store;
    public ViolationQuery query;
    protected Vehicle request;
    protected QueryViolationsResp result;
    private int resultCount = 0;
    private boolean fromCache = false;

    public SearchTask(Context context, Vehicle v, ViolationQuery query) {
        super(context);
        this.query = query;
        request = v;
        store = ThriftCache.getInstance(context).getStore();
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId) throws SessionExpiredException {
        // Without a vehicle or a query, nothing is fetched and the task fails with -1.
        if (request == null || query == null) {
            return -1;
        }
        ViolationServiceClient vc = (ViolationServiceClient) client;
        // The query gets the vehicle id before either the cache or the service sees it, so both
        // paths work with the same query.
        query.setVehicleId(request.getVehicleId());

        //判断cache是否存在
        if(!isSessionFlag()) {
            boolean cacheFresh = ThriftCache.getInstance(context).isFresh(query);
            if (cacheFresh) {
                result = ThriftCache.getInstance(context).loadThrift(query);
            } else {
                result = null;
                // A stale copy is deleted so it cannot be loaded later, and result is cleared so
                // the network path starts empty.
                ThriftCache.getInstance(context).removeThrift(query);
            }

            if (result != null) {
                fromCache = true;
                return 1;
            }
        }

        try {
            long start_time = System.currentTimeMillis();
            result = vc.queryViolations(sessionId, query);
            // If getData returns null, this line throws; the exception is caught and logged below,
            // and the null-data check then yields -1.
            AppDirs.log("Task Execute Time = " + (System.currentTimeMillis() - start_time) / 1000L + " (s)!! ResultNum=" + result.getData().size());
        } catch (SessionExpiredException e) {
            AppDirs.log("" + e);
            throw e;
        } catch (ViolationException e) {
            AppDirs.log("" + e);
        } catch (Exception e) {
            AppDirs.log("" + e);
        }

        if (result != null && result.getData() != null) {
            if (result.getDataTimestamp() == 0) {
                ThriftSerializer.flushTransport(vc);
            }
            fromCache = false;
            // Removing the old copy before saving replaces it with the new answer; syncRecords
            // receives the vehicle id and the new records.
            ThriftCache.getInstance(context).removeThrift(query);
            ThriftCache.getInstance(context).syncRecords(request.getVehicleId(),result.getData());
            ThriftCache.getInstance(context).saveThrift(query, result);
            // The store comes from ThriftCache; when it is null, resultCount stays 0.
            if (store != null) {
                resultCount = store.insertAllOnConflict(result.getData(), 4);
            }
            return 1;
        }

        return -1;
    }

    @Override
    protected String getCacheKey() {
        // Example: status 2 and page 1 give the base key followed by "_2_1". query must be
        // non-null here.
        return super.getCacheKey() + "_" + query.getStatus() + "_" + query.getPage();
    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }

    public int getResultCount() {
        return resultCount;
    }

    public QueryViolationsResp getResult() {
        return result;
    }

    public List getResultItems() {
        return result == null ? null : result.getData();
    }

    public boolean isFromCache() {
        return fromCache;
    }


}
