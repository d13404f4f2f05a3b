/*
 * Supplies the cached session id to the subclass's executeWithSession. Without a cached id the
 * task returns 101 and makes no call. On SessionExpiredException it refreshes the id once and
 * calls again, and a second expiry is logged while the result stays -1.
 */
package cn.briletia.takeout.task;

import android.content.Context;
import android.util.Log;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.util.ProfileHolder;

public abstract class SessionTask extends BaseServiceTask {

	public SessionTask(Context context) {
		super(context);
	}

	@Override
	protected final Object executeWithClient(TServiceClient client) throws TException, ViolationException {
		Object res = -1;
		String sessionToken = ProfileHolder.getInstance().getCachedSessionId(context);
		if (sessionToken == null) {
			// 101 is returned before any network call is made.
			return 101;
		}
		try {
			res = executeWithSession(client, sessionToken);
		} catch (SessionExpiredException e) {
			Log.w("SessionTask", "Session expired");
			// The refreshed id replaces the local token only; the retry uses it directly.
			sessionToken = ProfileHolder.getInstance().refreshSessionId(context);
			try {
				res = executeWithSession(client, sessionToken);
			} catch (SessionExpiredException e1) {
				Log.e("SessionTask", "Session expired at the second time", e1);
			}
		}
		return res;
	}

	protected abstract Object executeWithSession(TServiceClient client, String sessionToken) throws TException, ViolationException, SessionExpiredException;

}
