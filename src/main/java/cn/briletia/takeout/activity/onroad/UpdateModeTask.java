/*
 * Background task that asks the onroad service to change the travel mode of the record given by
 * type. A UeResult from the call is reported as -1, a normal return as 1, and the other declared
 * exceptions propagate.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.rpc.TravelMode;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class UpdateModeTask extends SessionLoginTask {

	final UpdateModeDialog dialog;
	private int type;
	/**
	 * The mode sent to changeTransmode; it is fixed at construction.
	 */
	private TravelMode mode;
	
	public UpdateModeTask(UpdateModeDialog dialog, Context context, int type, TravelMode mode) {
		super(context);
		this.dialog = dialog;
		this.type = type;
		this.mode = mode;
	}

	@Override
	protected Object callService(TServiceClient client, String session) throws ViolationException, SessionExpiredException, TException {
		
		TrafficServiceClient poiService = (TrafficServiceClient)client;
		try {
			poiService.changeTransmode(session, type, mode);
		} catch (UeResult e) {
			e.printStackTrace();
			return -1;
		}
		return 1;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getOnroadService();
	}

}
