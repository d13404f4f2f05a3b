package cn.briletia.takeout.activity.profile;

import android.content.Context;

import cn.briletia.remote.api.Feedback;
import cn.briletia.remote.api.ServerException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.service.ServiceFactory;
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
	protected Object callService(a.a.c.g serviceClient, String session) throws ViolationException, ServerException {
		ViolationServiceClient client = (ViolationServiceClient) serviceClient;
		client.addFeedback(session, this.feedbackData);

		return Integer.valueOf(1);
	}

	@Override
	protected a.a.c.g obtainClient() {
		return ServiceFactory.getVehicleService();
	}

}
