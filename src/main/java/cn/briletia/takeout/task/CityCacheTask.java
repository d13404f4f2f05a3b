/*
 * Downloads the city list from the vehicle service and replaces the contents of DataCache's shared
 * item list with it, returning 1 once the copy is done. If the query throws, nothing has been
 * cleared yet, so the previous cities stay in place.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.DataCache;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TTransportException;

import java.util.List;

public class CityCacheTask extends BaseServiceTask {

    private List cities;

    public CityCacheTask(Context context) {
        super(context);
        setSessionFlag(true);
    }

    @Override
    protected Object executeWithClient(TServiceClient client) throws TException, ViolationException {
        cities = ((ViolationServiceClient) client).queryCityList();
        DataCache.getInstance().getItems().clear();
        DataCache.getInstance().getItems().addAll(cities);
        return 1;
    }

    @Override
    protected TServiceClient obtainClient() throws TTransportException {
        return ServiceFactory.getVehicleService(context, 259200000L);
    }

}
