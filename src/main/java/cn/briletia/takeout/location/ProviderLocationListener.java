package cn.briletia.takeout.location;

import android.location.Location;
import android.location.LocationListener;

/**
 * One provider's listener: marks each location with the provider's name, by which
 * dispatchLocation tells the already converted AMap locations apart, and hands it on.
 */
class ProviderLocationListener implements LocationListener {
	private final PersistentLocationService service;
	private final String provider;

	ProviderLocationListener(PersistentLocationService service, String provider) {
		this.service = service;
		this.provider = provider;
	}

	@Override
	public void onLocationChanged(Location location) {
		location.setProvider(provider);
		service.dispatchLocation(location);
	}
}
