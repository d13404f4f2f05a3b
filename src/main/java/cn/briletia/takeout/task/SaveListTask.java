/*
 * Sends read marks for a list of violations to the server, then records them as uploaded in the
 * local ViolationDao, and returns 1. The server call comes first, so if it throws, the items stay
 * not uploaded and CityDataLoader's next upload sends them again.
 */
package cn.briletia.takeout.task;

import org.apache.thrift.TException;
import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.database.ViolationDao;
import cn.briletia.takeout.net.ServiceFactory;
import org.apache.thrift.TServiceClient;

import java.util.List;

public class SaveListTask extends SessionLoginTask {

    private List items;

    public SaveListTask(Context context, List items) {
        super(context);
        this.items = items;
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId) throws ViolationException, SessionExpiredException, UeResult, TException {
        ((ViolationServiceClient) client).markViolationsRead(sessionId, items);

        ViolationDao dao = new ViolationDao(this.context);
        dao.markUploaded(items);

        return 1;
    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }

}
