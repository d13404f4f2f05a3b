/*
 * Background task that asks the onroad traffic service to delete the record given by type for the
 * current session. A SessionExpiredException from the call is reported as -1, and a normal return
 * is reported as 1. ViolationException, UeResult and TException are declared and propagate to the
 * caller.
 */
package cn.briletia.takeout.activity.onroad;

import org.apache.thrift.TException;
import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

import org.apache.thrift.TServiceClient;

public class DeleteRecordTask extends SessionLoginTask {

    final DrivingDetailsActivity activity;
    private int type;

    public DeleteRecordTask(DrivingDetailsActivity activity, Context context, int type) {
        super(context);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected Object callService(TServiceClient client, String session) throws ViolationException, UeResult, TException {

        TrafficServiceClient poiService = (TrafficServiceClient) client;
        try {
            poiService.deleteSegment(session, type);
        } catch (SessionExpiredException e) {
            e.printStackTrace();
            return -1;
        }
        return 1;
    }

    @Override
    protected TServiceClient obtainClient() {
        // callService casts this client to TrafficServiceClient, so the two must agree.
        return ServiceFactory.getOnroadService();
    }

}
