package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.cache.MainPageCache;
import cn.briletia.takeout.database.VehicleDao;
import cn.briletia.takeout.net.ServiceFactory;
import org.apache.thrift.TServiceClient;

import java.util.List;

/**
 * Fetches the vehicle list and puts it into MainPageCache.
 */
public class ListSaveTask extends SessionLoginTask {

    private VehicleDao store;
    private MainPageCache cache;
    private List items;

    public ListSaveTask(Context context, VehicleDao store) {
        super(context);
        this.store = store;
        cache = MainPageCache.getInstance(context);
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId) throws SessionExpiredException, UeResult {
        ViolationServiceClient vc = (ViolationServiceClient) client;
        // An expired session or login goes on to SessionLoginTask, which logs in again and
        // repeats the query; any other error is dropped, and on a first run items stays null and
        // the task returns -1.
        try {
            items = vc.queryVehicles(sessionId);
        } catch (SessionExpiredException e) {
            throw e;
        } catch (UeResult e) {
            throw e;
        } catch (Exception e) {
        }
        if (items != null) {
            cache.setItems(items, false);
            return 1;
        }
        return -1;
    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }

}
