/*
 * Background request asking the account service to reset the password for a phone number. The
 * SessionTask base calls executeWithSession with the client from obtainClient and a session. The
 * method returns 1 on success or 10 when the service reports too many resets, and the constructor
 * registers a message for each code.
 */
package cn.briletia.takeout.activity.profile;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import android.content.Context;

import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TooManyPasswordResetException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionTask;

class ResetPasswordTask extends SessionTask {

	final ResetPassword activity;
	private String phone;

	public ResetPasswordTask(ResetPassword activity, Context context, String phone) {
		super(context);
		this.activity = activity;
		this.setSessionFlag(true);

		// Code 10's message states a limit of three resets per day; the count itself is reported
		// by the service through TooManyPasswordResetException.
		this.addResultMessage(Integer.valueOf(10), "一天最多只能重置三次密码");
		this.addResultMessage(Integer.valueOf(1), "密码重置成功，请查收短信，并尽快更改密码");

		this.phone = phone;
	}

	@Override
	protected Object executeWithSession(TServiceClient client, String session) throws ViolationException, SessionExpiredException, TException {
		AccountClient profileClient = (AccountClient) client;
		cn.briletia.rpc.ResetPassword request = new cn.briletia.rpc.ResetPassword();
		request.setSession(session);
		request.setPhone(phone);

		try {
			// Other service exceptions are not caught here and propagate to the base task.
			profileClient.resetPassword(request);
		} catch (TooManyPasswordResetException e) {
			return Integer.valueOf(10);
		}

		return Integer.valueOf(1);
	}

	@Override
	protected TServiceClient obtainClient() {
		// The returned client must be an AccountClient, because executeWithSession casts it.
		return ServiceFactory.getProfileService();
	}

}
