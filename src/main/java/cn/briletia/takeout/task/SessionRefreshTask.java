package cn.briletia.takeout.task;

import android.content.Context;

import a.a.c.g;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.client.ServiceFactory;
import cn.briletia.takeout.util.ProfileHolder;

public class SessionRefreshTask extends SessionLoginTask {

	public SessionRefreshTask(Context context) {
		super(context);
		setShowResult(true);
	}

	@Override
	protected Object callService(g client, String sessionToken) throws ViolationException {
		ProfileHolder.getInstance().refreshSessionId(context);
		return 1;
	}

	@Override
	protected g obtainClient() {
		return ServiceFactory.getProfileService();
	}

}
