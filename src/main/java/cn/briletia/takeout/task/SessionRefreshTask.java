/*
 * Fetches a new session id through ProfileHolder.refreshSessionId. It returns 1 if the id is
 * non-empty and -1 otherwise, with the result shown. callService uses neither the client nor the
 * token passed in.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.ProfileHolder;

public class SessionRefreshTask extends SessionLoginTask {

	public SessionRefreshTask(Context context) {
		super(context);
		setShowResult(true);
	}

	@Override
	protected Object callService(TServiceClient client, String sessionToken) throws ViolationException {
		// Success only with a fresh id, which SessionUrlCallback puts into the URL.
		String sessionId = ProfileHolder.getInstance().refreshSessionId(context);
		return sessionId != null && sessionId.length() > 0 ? 1 : -1;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getProfileService();
	}

}
