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
		ProfileHolder.getInstance().refreshSessionId(context);
		return 1;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getProfileService();
	}

}
