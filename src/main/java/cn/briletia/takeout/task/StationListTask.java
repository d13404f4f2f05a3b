/*
 * Fetches on-road data from the traffic service in one session call and keeps it in
 * OnRoadDataManager: the start time, route lists by day and weekly summaries for the current city.
 * Each list part runs only when its id and limit are both positive. The start time is fetched only
 * when forced or not yet cached. An expired session is rethrown at once; other errors are logged,
 * and a failed list part makes the result -1, while a failed start-time fetch does not.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.RouteByDay;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.net.ServiceFactory;
import org.apache.thrift.TServiceClient;

import java.util.List;

public class StationListTask extends SessionLoginTask {

    private OnRoadDataManager cache;
    private long primaryId;
    private int primaryLimit;
    private long secondaryId;
    private int secondaryLimit;
    private List primaryItems;
    private List secondaryItems;
    private boolean forceRefresh = false;

    /**
     * All ids and limits are 0, so only the start time is fetched, and forceRefresh makes that
     * happen even when one is already cached.
     */
    public StationListTask(Context context) {
        this(context, 0L, 0, 0L, 0);
        forceRefresh = true;
    }

    public StationListTask(Context context, long primaryId, int primaryLimit) {
        // The two values go into the secondary slots: StationListTask(ctx, 5L, 3) leaves primaryId
        // 0 and sets secondaryId 5 with limit 3, so only weekly summaries are queried.
        this(context, 0L, 0, primaryId, primaryLimit);
    }

    public StationListTask(Context context, long primaryId, int primaryLimit, long secondaryId, int secondaryLimit) {
        super(context);
        cache = OnRoadDataManager.getInstance(context);

        this.primaryId = primaryId;
        this.primaryLimit = primaryLimit;
        this.secondaryId = secondaryId;
        this.secondaryLimit = secondaryLimit;
        setDefaultResult(-1);
    }

    public StationListTask(Context context, long primaryId, long secondaryId) {
        // Both parts are requested with a limit of 1.
        this(context, primaryId, 1, secondaryId, 1);
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId)
            throws SessionExpiredException {

        boolean primaryFailed = false;
        boolean secondaryFailed = false;

        TrafficServiceClient service = (TrafficServiceClient) client;
        if (forceRefresh || cache.getStartTime() <= 0L) {
            try {
                long startTime = service.queryOnroadStartTime(sessionId);
                // A zero or negative answer is ignored, and the cached start time stays as it was.
                if (startTime > 0L)
                    cache.setStartTime(startTime);
            } catch (SessionExpiredException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (primaryId > 0L && primaryLimit > 0) {
            try {
                primaryItems = service.queryRoutes(sessionId, primaryId,
                        primaryLimit);
                cache.updateCachedRoutes(primaryItems);
            } catch (SessionExpiredException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                primaryFailed = true;
                e.printStackTrace();
            }
        }

        if (secondaryId > 0L && secondaryLimit > 0) {
            try {
                // A null current city throws here; the exception is caught below and marks the
                // summaries part as failed.
                ICity city = CityLocator
                        .getInstance(context).getCurrentCity();
                secondaryItems = service.queryWeeklySummaries(sessionId,
                        secondaryId, city.getId(),
                        secondaryLimit);
                cache.updateCachedSummaries(secondaryItems, true);
            } catch (SessionExpiredException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                secondaryFailed = true;
                e.printStackTrace();
            }
        }
        return (primaryFailed || secondaryFailed) ? -1 : 1;
    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory
                .getOnroadService();
    }

    /**
     * The cast assumes the route query returns RouteByDay items; a null or empty list yields null.
     */
    public RouteByDay getFirstItem() {
        return (primaryItems != null && !primaryItems.isEmpty()) ? (RouteByDay) primaryItems
                .get(0) : null;
    }


}
