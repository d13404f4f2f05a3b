/*
 * Session-authenticated task that asks the vehicle service for one checkpoint by id. callService
 * casts the client it is given to ViolationServiceClient, so the client built by obtainClient must
 * be of that type. The checkpoint goes into a private field, and CheckPointDetailCallback reads it
 * through getResult on success; the constructor turns on the progress display.
 */
package cn.briletia.takeout.activity.checkpoint;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TTransportException;
import android.content.Context;

import cn.briletia.rpc.CheckPoint;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

/**
 * Loads the checkpoint with the given id with a session key. The result is kept in a field for
 * the callback to read through getResult.
 */
class CheckPointLoadTask extends SessionLoginTask {
    private int checkPointId;
    final CheckPointDetails details;
    private CheckPoint result;

    public CheckPointLoadTask(CheckPointDetails checkPointDetails, Context context, int checkPointId) {
        super(context);
        this.details = checkPointDetails;
        this.checkPointId = checkPointId;
        setShowProgress(true);
    }

    @Override
    protected TServiceClient obtainClient() throws TTransportException {
        return ServiceFactory.getVehicleService(this.context);
    }

    @Override
    protected Object callService(TServiceClient client, String sessionKey) throws TException, ViolationException, SessionExpiredException {
        this.result = ((ViolationServiceClient) client).queryCheckPoint(sessionKey, this.checkPointId);
        // The returned 1 is only a marker value; the checkpoint itself is read through getResult.
        return Integer.valueOf(1);
    }

    /**
     * Null until callService has stored a reply.
     */
    public CheckPoint getResult() {
        return this.result;
    }
}
