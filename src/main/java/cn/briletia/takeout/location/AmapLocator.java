package cn.briletia.takeout.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import cn.briletia.common.location.CoordinateConverter;

import java.util.HashMap;
import java.util.Map;

/**
 * Locating as the AMap location SDK does it, over the system's LocationManager: the service mode
 * (gps true) uses GPS while it is switched on, else the network; the plain mode uses the network.
 * Like AMap it hands on coordinates already converted for maps in China.
 */
public class AmapLocator {

	private LocationManager locationManager;

	private boolean gps;

	private Map<LocationListener, LocationListener> converters = new HashMap<LocationListener, LocationListener>();

	public AmapLocator(Context context) {
		this(context, false);
	}

	public AmapLocator(Context context, boolean gps) {
		locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
		this.gps = gps;
	}

	/**
	 * With continuous false the listener hears of one location only.
	 */
	public void requestLocationUpdates(long minTime, float minDistance, LocationListener listener, boolean continuous) {
		String provider = gps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
				: LocationManager.NETWORK_PROVIDER;
		removeUpdates(listener);
		LocationListener converter = new ConvertingListener(listener);
		if (continuous)
			locationManager.requestLocationUpdates(provider, minTime, minDistance, converter, Looper.getMainLooper());
		else
			locationManager.requestSingleUpdate(provider, converter, Looper.getMainLooper());
		converters.put(listener, converter);
	}

	public void removeUpdates(LocationListener listener) {
		LocationListener converter = converters.remove(listener);
		if (converter != null)
			locationManager.removeUpdates(converter);
	}

	private static class ConvertingListener implements LocationListener {
		private final LocationListener listener;

		ConvertingListener(LocationListener listener) {
			this.listener = listener;
		}

		@Override
		public void onLocationChanged(android.location.Location location) {
			cn.briletia.common.location.Location converted = new cn.briletia.common.location.Location(location);
			new CoordinateConverter().convert(converted);
			location.setLatitude(converted.getLatitude());
			location.setLongitude(converted.getLongitude());
			listener.onLocationChanged(location);
		}
	}
}
