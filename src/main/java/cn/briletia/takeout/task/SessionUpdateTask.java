/*
 * Renews the session without calling through the client. For a logged-in user it logs in again
 * through autoLoginIfExpired; otherwise refreshSessionId fetches a new id. Returns are 1 for a
 * non-empty id, 12 when automatic login fails, and -1 otherwise. Every exception is caught and
 * logged, and the finally log records only whether a token was obtained, not its value.
 */
package cn.briletia.takeout.task;

import android.content.Context;
import android.util.Log;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.util.TextHelper;

public class SessionUpdateTask extends BaseServiceTask {

	private String sessionToken;

	public SessionUpdateTask(Context context) {
		super(context);
		sessionToken = null;
	}

	@Override
	protected Object executeWithClient(TServiceClient client) {
		// -1 remains when an exception is thrown or the new id is empty.
		Object res = -1;
		try {
			if (ProfileHolder.getInstance().isLoggedIn(context)) {
				res = renewByAutoLogin(client);
			} else {
				sessionToken = ProfileHolder.getInstance().refreshSessionId(context);
				if (!TextHelper.isEmpty(sessionToken)) {
					res = 1;
				}
			}
		} catch (Exception e) {
			Log.e("UpdateSessionTask", "", e);
		} finally {
			// Runs on every path, including after a caught exception.
			AppDirs.log("UpdateSessionTask get new session: " + (sessionToken != null ? "obtained" : "none"));
		}
		return res;
	}

	private Object renewByAutoLogin(TServiceClient client) throws TException, ViolationException {
		Object res;
		if (ProfileHolder.getInstance().autoLoginIfExpired(context)) {
			sessionToken = ProfileHolder.getInstance().readSessionId(context);
			res = TextHelper.isEmpty(sessionToken) ? -1 : 1;
		} else {
			Log.w("UpdateSessionTask", "Auto login failed, need to login by user.");
			res = 12;
		}
		return res;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getProfileService();
	}

}
