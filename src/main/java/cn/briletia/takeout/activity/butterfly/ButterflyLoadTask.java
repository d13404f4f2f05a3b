/*
 * Session-backed task that marks one alert message as read through the service client. The
 * constructor wraps the message id in a list, and callService sends that list with the session
 * token.
 */
package cn.briletia.takeout.activity.butterfly;

import org.apache.thrift.TServiceClient;
import android.content.Context;

import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

import java.util.ArrayList;
import java.util.List;

class ButterflyLoadTask extends SessionLoginTask {
    final ButterflyActivity activity;
    List ids;

    public ButterflyLoadTask(ButterflyActivity activity, Context context, int i) {
        super(context);
        ids = new ArrayList();
        this.activity = activity;
        setSessionFlag(false);
        ids.add(Integer.valueOf(i));
    }

    @Override
    protected Object callService(TServiceClient g, String token) {
        try {
            ((ViolationServiceClient) g).markAlertMsgsReadSync(token, ids);
        } catch (Exception exception) {
            return Integer.valueOf(-1);
        }
        // 1 means the call completed.
        return Integer.valueOf(1);
    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }
}
