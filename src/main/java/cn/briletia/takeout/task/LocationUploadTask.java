/*
 * Attaches a location to a violation. It holds the violation id, latitude and longitude given at
 * construction and sends them with the session token through the vehicle service client. Re-login
 * on an expired session comes from SessionLoginTask, and the loading dialog comes from
 * BaseServiceTask.
 */
package cn.briletia.takeout.task;

import org.apache.thrift.TException;
import android.content.Context;

import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;

public class LocationUploadTask extends SessionLoginTask {

	private double latitude;
	private double longitude;
	private int violationId;

	public LocationUploadTask(Context context, int violationId, double latitude, double longitude) {
		super(context);
		this.latitude = latitude;
		this.longitude = longitude;
		this.violationId = violationId;
	}

	/**
	 * Reports the violation id and coordinates through the vehicle service. Session expiry propagates
	 * so SessionLoginTask can log in again; 1 means the call returned.
	 */
	@Override
	protected Object callService(TServiceClient client, String sessionToken) throws ViolationException, SessionExpiredException, UeResult, TException {
		((ViolationServiceClient) client).addUserViolationAddressSync(sessionToken, violationId, latitude, longitude);
		return 1;
	}

	@Override
	protected TServiceClient obtainClient() {
		// callService casts this client to ViolationServiceClient, so this factory method must
		// return that type.
		return ServiceFactory.getVehicleService();
	}

}
