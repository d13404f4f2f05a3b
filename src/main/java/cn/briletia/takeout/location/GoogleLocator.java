/*
 * Wraps Google Play services' fused location behind the platform's LocationListener. Each caller's
 * listener gets a fused listener that forwards onLocationChanged to it. The map ties the two
 * together, so removeUpdates can find the fused listener to unregister. The connection callbacks
 * only log the outcome.
 */
package cn.briletia.takeout.location;

import android.content.Context;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Locating over Google Play services' fused location. It connects when made; until it is
 * connected a request throws, and the caller goes on to its next provider.
 */
public class GoogleLocator implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {

	private LocationClient client;

	/**
	 * Keyed by the caller's listener. It holds at most one fused listener per caller, because
	 * requestLocationUpdates removes the old one before adding a new one.
	 */
	private Map<LocationListener, com.google.android.gms.location.LocationListener> listeners = new HashMap<LocationListener, com.google.android.gms.location.LocationListener>();

	public GoogleLocator(Context context) {
		// The application context is used so the client keeps no reference to a shorter-lived
		// context that was passed in.
		client = new LocationClient(context.getApplicationContext(), this, this);
		client.connect();
	}

	public void requestLocationUpdates(long minTime, float minDistance, LocationListener listener, boolean continuous) {
		// minTime becomes the wanted interval in milliseconds, and minDistance becomes the
		// smallest displacement in metres.
		LocationRequest request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
				.setInterval(minTime).setSmallestDisplacement(minDistance);
		com.google.android.gms.location.LocationListener fused = listener::onLocationChanged;
		// Drops any earlier request for this listener first. Asking again, for example with a new
		// interval, then replaces the request instead of doubling the updates.
		removeUpdates(listener);
		client.requestLocationUpdates(request, fused);
		// Stored only after the request returns. If it throws because the client is not connected
		// yet, nothing is mapped.
		listeners.put(listener, fused);
	}

	public void removeUpdates(LocationListener listener) {
		com.google.android.gms.location.LocationListener fused = listeners.remove(listener);
		if (fused != null)
			client.removeLocationUpdates(fused);
	}

	@Override
	public void onConnected(Bundle hint) {
		Log.d("GoogleLocator", "connected");
	}

	@Override
	public void onDisconnected() {
		Log.d("GoogleLocator", "disconnected");
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Log.e("GoogleLocator", "connection failed: " + result.getErrorCode());
	}
}
