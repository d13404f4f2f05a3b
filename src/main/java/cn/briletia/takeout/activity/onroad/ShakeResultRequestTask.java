package cn.briletia.takeout.activity.onroad;

import android.content.Context;

import cn.briletia.rpc.api.ServerException;
import cn.briletia.rpc.ShakeQuery;
import cn.briletia.rpc.ShakeResult;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.takeout.service.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

/**
 * Cancelable request for one shake result; the result is kept for getResult.
 */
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
	protected Object callService(a.a.c.g client, String sessionId) throws ServerException {
		try {
			TrafficServiceClient service = (TrafficServiceClient) client;
			// Only a successful query sets the result.
			result = service.queryShakeResult(sessionId, requestId, request);
			return 1;
		} catch (ServerException e) {
			// A ServerException goes to the base task. Any other failure becomes -1 and leaves the
			// result null.
			throw e;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	protected a.a.c.g obtainClient() {
		return ServiceFactory.getOnroadService();
	}

	/**
	 * Null until a query succeeds.
	 */
	public ShakeResult getResult() {
		return result;
	}
}
