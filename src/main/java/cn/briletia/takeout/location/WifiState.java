package cn.briletia.takeout.location;

/**
 * WITHIN_SCOPE: connected to a Wi-Fi network, so the user stays at one place.
 */
public enum WifiState {
	WIFI_UNAVAILABLE, WIFI_WITHIN_SCOPE, WIFI_OUT_OF_SCOPE;
}
