/*
 * Sends one on-road feedback record to the onroad traffic service under the user's session.
 * SessionLoginTask drives the call: it takes a client from obtainClient and a session id, then
 * runs callService with both.
 */
package cn.briletia.takeout.activity.onroad;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import android.content.Context;

import cn.briletia.rpc.OnroadFeedback;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

class FeedbackSubmitTask extends SessionLoginTask {

	final OnRoadFeedbackActivity activity;
	
	private OnroadFeedback feedback;
	
	public FeedbackSubmitTask(OnRoadFeedbackActivity activity, Context context, OnroadFeedback feedback) {
		super(context);
		this.activity = activity;
		this.feedback = feedback;
	}

	/**
	 * The cast to TrafficServiceClient relies on obtainClient returning the onroad service. Any
	 * RPC exception propagates to the base task, and 1 is returned once the call completes without
	 * throwing.
	 */
	@Override
	protected Object callService(TServiceClient client, String sessionId)
			throws ViolationException, SessionExpiredException, UeResult, TException {
		((TrafficServiceClient) client).addOnroadFeedback(sessionId, feedback);
		return 1;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getOnroadService();
	}
}
