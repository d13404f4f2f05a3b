/*
 * Sends a type, name and number to the onroad service's updatePoiAddr with the session token. A
 * UeResult is printed and turned into -1, so SessionLoginTask's UeResult re-login does not run
 * here. Session expiry still reaches SessionLoginTask, and a completed call returns 1.
 */
package cn.briletia.takeout.task;

import org.apache.thrift.TException;
import android.content.Context;

import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;

public class SubmitInfoTask extends SessionLoginTask {

	private int type;
	private String name;
	private String number;

	public SubmitInfoTask(Context context, int type, String name, String number) {
		super(context);
		this.type = type;
		this.name = name;
		this.number = number;
	}

	@Override
	protected Object callService(TServiceClient client, String sessionToken)
			throws ViolationException, SessionExpiredException, TException {
		TrafficServiceClient onroadService = (TrafficServiceClient) client;
		try {
			onroadService.updatePoiAddr(sessionToken, type, name, number);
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
