/*
 * Adds one automatic re-login on top of SessionTask's session handling. executeWithSession calls
 * the subclass's callService. On UeResult, or on SessionExpiredException while a login is stored,
 * it logs in again with stored credentials and repeats the call once with the new session id. Code
 * 12 means automatic login failed, and its re-login prompt is registered in the constructor.
 */
package cn.briletia.takeout.task;

import android.content.Context;
import android.util.Log;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.util.ProfileHolder;

public abstract class SessionLoginTask extends SessionTask {

	public SessionLoginTask(Context context) {
		super(context);
		addResultMessage(Integer.valueOf(12), "登录过期，请重新登录");
	}

	@Override
	protected final Object executeWithSession(TServiceClient client, String sessionToken) throws TException, ViolationException, SessionExpiredException {
		try {
			return callService(client, sessionToken);
		} catch (SessionExpiredException e) {
			// With no stored login the expiry is rethrown to SessionTask, which refreshes the
			// session id and calls once more.
			if (ProfileHolder.getInstance().isLoggedIn(context)) {
				return retryWithAutoLogin(client);
			} else {
				throw e;
			}
		} catch (UeResult e) {
			// UeResult tries a re-login whether or not a login is stored; autoLoginIfExpired
			// decides whether it succeeds.
			return retryWithAutoLogin(client);
		}
	}

	// Logs in again automatically and repeats the call once.
	private Object retryWithAutoLogin(TServiceClient client) throws TException, ViolationException {
		Object res = null;
		if (ProfileHolder.getInstance().autoLoginIfExpired(context)) {
			String sessionToken = ProfileHolder.getInstance().readSessionId(context);
			try {
				// TException and ViolationException from this second call propagate to the base
				// classes.
				return callService(client, sessionToken);
			} catch (UeResult e) {
				Log.e("SessionLoginTask", "Login expired at second time", e);
			} catch (SessionExpiredException e) {
				Log.e("SessionLoginTask", "Session expired at second time", e);
			}
			// A second expiry or UeResult gives -1, not 12, so the re-login prompt is not shown.
			res = -1;
		} else {
			Log.w("SessionLoginTask", "Auto login failed, need to login by user.");
			res = 12;
		}
		return res;
	}

	protected abstract Object callService(TServiceClient client, String sessionToken)
			throws TException, ViolationException, SessionExpiredException, UeResult;

}
