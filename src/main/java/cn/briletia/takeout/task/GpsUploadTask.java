/*
 * Sends a list of GPS points to the onroad traffic service with the current session token. It
 * shows no dialog or result message and runs on the shared single-thread executor. Session expiry
 * and UeResult re-login come from SessionLoginTask, and a completed call yields 1.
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
import cn.briletia.takeout.util.AppDirs;

import java.util.List;
import java.util.concurrent.Executor;

public class GpsUploadTask extends SessionLoginTask {
	private List points;

	public GpsUploadTask(Context context, List points) {
		super(context);
		this.points = points;
		showDialog(false);
		setShowResult(false);
	}

	@Override
	protected Object callService(TServiceClient client, String sessionToken)
			throws ViolationException, SessionExpiredException, UeResult, TException {
		TrafficServiceClient onroadService = (TrafficServiceClient) client;
		// Logs the entire list through its toString.
		AppDirs.log("upload gps points = " + points);
		onroadService.uploadGpsPoints(sessionToken, points);
		return 1;
	}
	
	@Override
	protected Executor getExecutor() {
		// Runs on TaskExecutors' shared single-thread executor, so it waits behind any other task
		// submitted there.
		return TaskExecutors.getExecutor();
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getOnroadService();
	}

}
