/*
 * A singleton BroadcastReceiver that recomputes wifiState from WifiManager whenever a
 * network-state or Wi-Fi-state broadcast arrives. start registers it and reads the state
 * immediately. stop unregisters it and resets the state to unavailable. Callers poll getWifiState.
 */
package cn.briletia.takeout.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Follows the Wi-Fi connection while started: within scope while connected to an access point,
 * out of scope while Wi-Fi is on but not connected, unavailable while it is off (or not started).
 */
public class WifiScanner extends BroadcastReceiver {

	private static WifiScanner instance;

	private Context context;

	private WifiManager wifiManager;

	/**
	 * Stays UNAVAILABLE until start reads the first state, and returns to it after stop.
	 */
	private WifiState wifiState = WifiState.WIFI_UNAVAILABLE;

	private boolean running = false;

	public static synchronized WifiScanner getInstance(Context context) {
		if (instance == null)
			instance = new WifiScanner(context);
		return instance;
	}

	private WifiScanner(Context context) {
		this.context = context.getApplicationContext();
		// If no manager is returned, readState reports UNAVAILABLE instead of failing.
		wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
	}

	public synchronized void start() {
		if (running)
			return;
		running = true;
		IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		context.registerReceiver(this, filter);
		// Reads the state now rather than waiting for the first broadcast.
		readState();
	}

	public synchronized void stop() {
		if (!running)
			return;
		running = false;
		context.unregisterReceiver(this);
		wifiState = WifiState.WIFI_UNAVAILABLE;
	}

	public WifiState getWifiState() {
		return wifiState;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Without this check, a broadcast delivered after stop would overwrite the UNAVAILABLE
		// value that stop set.
		if (running)
			readState();
	}

	private void readState() {
		WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
		// Example: with Wi-Fi on but getNetworkId returning -1 (no network joined), the state is
		// OUT_OF_SCOPE. With Wi-Fi on, a network joined and a BSSID known, it is WITHIN_SCOPE.
		if (wifiManager == null || !wifiManager.isWifiEnabled())
			wifiState = WifiState.WIFI_UNAVAILABLE;
		else if (info != null && info.getNetworkId() != -1 && info.getBSSID() != null)
			wifiState = WifiState.WIFI_WITHIN_SCOPE;
		else
			wifiState = WifiState.WIFI_OUT_OF_SCOPE;
	}
}
