package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Stand-in for Google Play services' LocationClient (not served). It connects only where
 * GooglePlayServicesUtil finds the services, which here it never does: connect() reports the
 * failure to the listener, and requests before a connection throw as the real client does.
 */
public class LocationClient implements GooglePlayServicesClient {

	private final Context context;
	private final ConnectionCallbacks callbacks;
	private final OnConnectionFailedListener failedListener;
	private boolean connected = false;

	public LocationClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
		this.context = context;
		this.callbacks = callbacks;
		this.failedListener = failedListener;
	}

	public void connect() {
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		connected = status == ConnectionResult.SUCCESS;
		if (connected)
			callbacks.onConnected(null);
		else
			failedListener.onConnectionFailed(new ConnectionResult(status));
	}

	public void requestLocationUpdates(LocationRequest request, LocationListener listener) {
		checkConnected();
	}

	public void removeLocationUpdates(LocationListener listener) {
		checkConnected();
	}

	private void checkConnected() {
		if (!connected)
			throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
	}
}
