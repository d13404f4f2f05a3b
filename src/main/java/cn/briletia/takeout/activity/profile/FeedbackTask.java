/*
 * Sends a Feedback record to the server in the background. The SessionLoginTask base calls
 * callService with a client from obtainClient and the session, and result code 1 is registered
 * with a thank-you message.
 */
package cn.briletia.takeout.activity.profile;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import android.content.Context;

import cn.briletia.rpc.Feedback;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

class FeedbackTask extends SessionLoginTask {

	final FeedbackActivity activity;
	private Feedback feedbackData;

	public FeedbackTask(FeedbackActivity activity, Context context, Feedback feedback) {
		super(context);
		this.activity = activity;
		this.setSessionFlag(true);
		this.feedbackData = feedback;

		this.addResultMessage(Integer.valueOf(1), "发送成功，谢谢您的反馈");
	}

	@Override
	protected Object callService(TServiceClient serviceClient, String session) throws ViolationException, SessionExpiredException, TException {
		ViolationServiceClient client = (ViolationServiceClient) serviceClient;
		// Any service exception propagates to the base task, so reaching the return means the call
		// completed. The value 1 is the only one this method returns.
		client.addFeedback(session, this.feedbackData);

		return Integer.valueOf(1);
	}

	@Override
	protected TServiceClient obtainClient() {
		// The client comes from getVehicleService and is cast to ViolationServiceClient in
		// callService, so the two must stay paired.
		return ServiceFactory.getVehicleService();
	}

}
