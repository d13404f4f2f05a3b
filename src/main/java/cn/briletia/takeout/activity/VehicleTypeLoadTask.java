/*
 * Fetches the vehicle types for one category id through the vehicle service and adds them to the
 * DataCache list kept for that id. It returns 1 when a list came back and -1 when it was null.
 */
package cn.briletia.takeout.activity;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TTransportException;
import android.content.Context;

import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;
import cn.briletia.takeout.util.DataCache;

import java.util.List;

class VehicleTypeLoadTask extends SessionLoginTask {
	final ChooseVehicleType type;
	private List types;
	private int categoryId;

	public VehicleTypeLoadTask(ChooseVehicleType chooseVehicleType, Context context, int categid) {
		super(context);
		type = chooseVehicleType;
		categoryId = categid;
		setSessionFlag(true);
	}

	@Override
	protected Object callService(TServiceClient serviceClient,
			String protocol) throws TException, ViolationException {
		types = ((ViolationServiceClient) serviceClient).queryVehiclesTypes(categoryId);
		int i;
		if (types != null) {
			// The result is appended without clearing, so whatever the cached list already held
			// for this category stays in front of the new items.
			DataCache.getInstance().getItemsByKey(categoryId).addAll(types);
			i = 1;
		} else {
			i = -1;
		}
		return Integer.valueOf(i);
	}

	@Override
	protected TServiceClient obtainClient() throws TTransportException {
		return ServiceFactory.getVehicleService(context);
	}
}
