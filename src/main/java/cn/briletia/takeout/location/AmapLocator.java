package cn.briletia.takeout.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import cn.briletia.common.location.CoordinateConverter;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Locating over AMap's location SDK: the service mode (gps true) uses GPS while it is switched
 * on, else AMap's network provider; the plain mode uses the network provider. Like AMap's own
 * locations, the ones handed on are converted for maps in China.
 */
public class AmapLocator {

	private LocationManagerProxy proxy;

	private LocationManager locationManager;

	private boolean gps;

	private Map<LocationListener, LocationListener> converters = new HashMap<LocationListener, LocationListener>();

	public AmapLocator(Context context) {
		this(context, false);
	}

	public AmapLocator(Context context, boolean gps) {
		context = context.getApplicationContext();
		proxy = LocationManagerProxy.getInstance(context);
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.gps = gps;
	}

	/**
	 * With continuous false the listener hears of one location only.
	 */
	public void requestLocationUpdates(long minTime, float minDistance, LocationListener listener, boolean continuous) {
		String provider = gps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
				: LocationProviderProxy.AMapNetwork;
		removeUpdates(listener);
		LocationListener converter = new ConvertingListener(listener, continuous);
		converters.put(listener, converter);
		proxy.requestLocationUpdates(provider, minTime, minDistance, converter);
	}

	public void removeUpdates(LocationListener listener) {
		LocationListener converter = converters.remove(listener);
		if (converter != null)
			proxy.removeUpdates(converter);
	}

	private class ConvertingListener implements LocationListener {
		private final LocationListener listener;
		private final boolean continuous;

		ConvertingListener(LocationListener listener, boolean continuous) {
			this.listener = listener;
			this.continuous = continuous;
		}

		@Override
		public void onLocationChanged(android.location.Location location) {
			if (!continuous)
				removeUpdates(listener);
			cn.briletia.common.location.Location converted = new cn.briletia.common.location.Location(location);
			new CoordinateConverter().convert(converted);
			location.setLatitude(converted.getLatitude());
			location.setLongitude(converted.getLongitude());
			listener.onLocationChanged(location);
		}
	}
}
