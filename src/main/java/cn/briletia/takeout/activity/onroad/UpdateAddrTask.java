/*
 * Background task that fetches the address options of the given type from the onroad service and
 * passes the list to the dialog through replaceOptions.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class UpdateAddrTask extends SessionLoginTask {

	final UpdateAddrDialog dialog;
	private int type;
	
	public UpdateAddrTask(UpdateAddrDialog dialog, Context context, int type) {
		super(context);
		this.dialog = dialog;
		this.type = type;
	}

	@Override
	protected Object callService(TServiceClient client, String session) throws TException, ViolationException, SessionExpiredException {
		
		TrafficServiceClient poiService = (TrafficServiceClient)client;
		List<String> options = null;
		
		try {
			options = poiService.queryPoiAddrs(session, type);
			// replaceOptions runs only when queryPoiAddrs returns without throwing UeResult.
			dialog.replaceOptions(options);
		} catch (UeResult e) {
			e.printStackTrace();
		}
		// Returns -1 when no list was obtained, either because UeResult was caught or because the
		// service returned null, and 1 otherwise. The other declared exceptions propagate.
		return options == null ? -1 : 1;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getOnroadService();
	}

}
