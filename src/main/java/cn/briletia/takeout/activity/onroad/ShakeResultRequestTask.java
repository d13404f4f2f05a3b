/*
 * Fetches a shake result for one request id and query from the onroad service and keeps it for the
 * page to read. Once the listener reports success, getResult holds the answer; the task is marked
 * cancellable before it runs.
 */
package cn.briletia.takeout.activity.onroad;

import org.apache.thrift.TServiceClient;
import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ShakeQuery;
import cn.briletia.rpc.ShakeResult;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

public class ShakeResultRequestTask extends SessionLoginTask {

	final ShakeResultActivity activity;
	
	private long requestId;
	private ShakeQuery request;
	private ShakeResult result;

	public ShakeResultRequestTask(ShakeResultActivity activity, Context context, long requestId, ShakeQuery request) {
		super(context);
		this.activity = activity;
		this.requestId = requestId;
		this.request = request;
		setCancelable(true);
	}

	@Override
	protected Object callService(TServiceClient client, String sessionId) throws SessionExpiredException {
		try {
			TrafficServiceClient service = (TrafficServiceClient) client;
			result = service.queryShakeResult(sessionId, requestId, request);
			return 1;
		} catch (SessionExpiredException e) {
			throw e;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getOnroadService();
	}

	/**
	 * Null until callService has succeeded.
	 */
	public ShakeResult getResult() {
		return result;
	}
}
