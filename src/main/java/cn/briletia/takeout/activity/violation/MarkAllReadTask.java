/*
 * Session-authenticated call to the vehicle service that marks all violations as read, passing the
 * read state given at construction.
 */
package cn.briletia.takeout.activity.violation;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

class MarkAllReadTask extends SessionLoginTask {
	final VehicleViolationsFragment fragment;

	private int readState = 0;

	public MarkAllReadTask(VehicleViolationsFragment fragment, Context context,int state) {
		super(context);
		this.fragment = fragment;
		this.readState = state;
		// A progress indicator is shown while the call runs, and the message is paired with result
		// value 1, which callService returns whenever the service call does not throw.
		setShowProgress(true);
		setResultMessage(Integer.valueOf(1), "已全部标记为已读");
	}

	@Override
	protected Object callService(TServiceClient client, String session)
			throws ViolationException, SessionExpiredException, UeResult, TException {
		((ViolationServiceClient)client).markAllViolationsRead(session, readState);
		// Failures surface as one of the declared exceptions rather than as a return value, so 1
		// means the call completed.
		return 1;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getVehicleService();
	}
}
