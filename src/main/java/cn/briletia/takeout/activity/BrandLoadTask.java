/*
 * Fetches the vehicle brand list through the vehicle service client and copies it into the shared
 * DataCache's secondary items. It returns 1 when the service gave back a list and -1 when it
 * returned null.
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

class BrandLoadTask extends SessionLoginTask {
	final ChooseVehicleBrand brand;
	private List brands;

	public BrandLoadTask(ChooseVehicleBrand chooseVehicleBrand, Context context) {
		super(context);
		brand = chooseVehicleBrand;
		setSessionFlag(true);
	}

	@Override
	protected Object callService(TServiceClient serviceClient, String protocol)
			throws TException, ViolationException {
		brands = ((ViolationServiceClient) serviceClient).queryBrandTypes();
		int i;
		if (brands != null) {
			// Clearing first makes the cache hold only the latest result. An empty list still
			// returns 1 and leaves the cache empty, while a null result leaves the old contents
			// untouched.
			DataCache.getInstance().getSecondaryItems().clear();
			DataCache.getInstance().getSecondaryItems().addAll(brands);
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
