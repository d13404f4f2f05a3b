/*
 * Runs one Thrift call for a Task, with subclasses supplying the client and the call.
 * doInBackground forwards to runTask, which obtains the client and may switch a cached HTTP
 * transport's mode. It then calls executeWithClient and closes the transport in a finally block.
 * Results are Objects, mostly Integer codes: -1 when Thrift fails, or 3213 after a
 * ViolationException. createDialog supplies a LoadingDialog.
 */
package cn.briletia.takeout.task;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TCachedHttpClient;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import cn.briletia.common.task.Task;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.util.ThriftSerializer;
import cn.briletia.takeout.widget.LoadingDialog;

public abstract class BaseServiceTask extends Task {
	/**
	 * Runs applyClientConfig before the call when true, or when isForceUpdate() says so. It is
	 * false unless setSessionFlag changes it.
	 */
	private boolean sessionFlag;
	
	public BaseServiceTask(Context context) {
		super(context);
		sessionFlag = false;
	}

	@Override
	protected Dialog createDialog() {
		return new LoadingDialog(context);
	}

	protected final Object runTask(Void... voids) {
		TServiceClient client = null;
		try {
			client = obtainClient();
			// sessionFlag or a forced update only decides whether applyClientConfig runs. A failure
			// there is logged the same way as a failing obtainClient.
			if (sessionFlag || isForceUpdate())
				applyClientConfig(client);
		} catch (Exception e) {
			Log.e("TBaseTask", "Error in getting service client", e);
		}

		// Also reached when obtainClient threw, because that exception is only logged. The
		// RuntimeException propagates out of doInBackground.
		if (client == null) {
			throw new RuntimeException("getServiceClient() return null");
		}

		// -1 stays the result when executeWithClient throws TException.
		Object result = -1;
		try {
			result = executeWithClient(client);
		} catch (TException e) {
			Log.e("TBaseTask", "Error in thrift processing.", e);
		} catch (ViolationException e) {
			// The exception's own message is registered as the text for code 3213 before that code
			// is returned.
			addResultMessage(Integer.valueOf(3213), e.getMessage());
			result = 3213;
		} finally {
			// Closing runs after success and after every caught or uncaught exception from the
			// call.
			ThriftSerializer.closeTransport(client);
		}
		return result;
	}

	protected abstract Object executeWithClient(TServiceClient client) throws TException, ViolationException;

	protected abstract TServiceClient obtainClient() throws TTransportException;

	/**
	 * Only a TCachedHttpClient found on the input protocol's transport is changed; other
	 * transports are left as they are.
	 */
	private void applyClientConfig(TServiceClient client) {
		TTransport transport = client.getInputProtocol().getTransport();
		if (transport instanceof TCachedHttpClient) {
			TCachedHttpClient tt = (TCachedHttpClient) transport;
			tt.setMode(2);
		}
	}

	@Override
	protected Object doInBackground(Object[] arg0) {
		return runTask((Void[]) arg0);
	}
	
	public void setSessionFlag(boolean sessionFlag) {
		this.sessionFlag = sessionFlag;
	}

	public boolean isSessionFlag() {
		return sessionFlag;
	}

}
