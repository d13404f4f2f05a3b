package cn.briletia.common.location;

import android.content.Context;
import android.location.LocationListener;

import cn.briletia.takeout.location.AmapLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's last location. It is set by the location service or found by the locator given at
 * start: a screen that adds a listener (or a caller of getLocation(true)) has the locator look up
 * the location once, and every listener hears of each new location. Setting a location fills in
 * its nearest city.
 */
public class LocationCache implements LocationListener {

	private static LocationCache instance;

	private Context context;

	private Location location;

	private AmapLocator locator;

	private boolean locating = false;

	private List<OnLocationUpdateListener> listeners = new ArrayList<OnLocationUpdateListener>();

	public static synchronized LocationCache getInstance(Context context) {
		if (instance == null)
			instance = new LocationCache(context);
		return instance;
	}

	private LocationCache(Context context) {
		this.context = context.getApplicationContext();
	}

	public void setLocator(AmapLocator locator) {
		this.locator = locator;
	}

	/**
	 * The last location; until one is found, the centre of the selected city (null while none is
	 * chosen). With locate true it also has the locator look the location up again; listeners hear
	 * of the answer.
	 */
	public Location getLocation(boolean locate) {
		if (locate)
			locate();
		return location != null ? location : selectedCityCentre();
	}

	private Location selectedCityCentre() {
		City city = CityLocator.getInstance(context).getSelectedCity();
		if (city == null)
			return null;
		Location centre = new Location();
		centre.setLatitude(city.latitude);
		centre.setLongitude(city.longitude);
		centre.setCityId(city.getId());
		centre.setAddress(city);
		return centre;
	}

	public Location getLocation() {
		return getLocation(false);
	}

	/**
	 * The last location found, as an android.location.Location; null while none is known.
	 */
	public android.location.Location getLastLocation() {
		Location last = location;
		if (last == null)
			return null;
		android.location.Location result = new android.location.Location("cache");
		result.setLatitude(last.getLatitude());
		result.setLongitude(last.getLongitude());
		return result;
	}

	/**
	 * Keeps the location with its nearest city and tells every listener; changed is true when the
	 * city differs from the last location's.
	 */
	public void setLocation(Location newLocation) {
		if (newLocation == null)
			return;
		City city = newLocation.isValid() ? CityFactory.getInstance(context).findNearestCity(newLocation.getLatitude(), newLocation.getLongitude()) : null;
		if (city != null) {
			newLocation.setCityId(city.getId());
			if (newLocation.getAddress() == null)
				newLocation.setAddress(city);
		}
		Location old = location;
		location = newLocation;
		notifyListeners(true, old == null || old.getCityId() != newLocation.getCityId());
	}

	public synchronized void addListener(OnLocationUpdateListener listener) {
		if (listener != null && !listeners.contains(listener))
			listeners.add(listener);
		locate();
	}

	/**
	 * When the last listener goes, a lookup still running is given up.
	 */
	public synchronized void removeListener(OnLocationUpdateListener listener) {
		listeners.remove(listener);
		if (listeners.isEmpty() && locating) {
			locating = false;
			locator.removeUpdates(this);
		}
	}

	private synchronized void locate() {
		if (locating || locator == null)
			return;
		try {
			locator.requestLocationUpdates(0, 0, this, false);
			locating = true;
		} catch (Exception e) {
			notifyListeners(false, false);
		}
	}

	@Override
	public void onLocationChanged(android.location.Location found) {
		locating = false;
		setLocation(new Location(found));
	}

	private void notifyListeners(boolean success, boolean changed) {
		List<OnLocationUpdateListener> copy;
		synchronized (this) {
			copy = new ArrayList<OnLocationUpdateListener>(listeners);
		}
		for (OnLocationUpdateListener listener : copy)
			listener.onLocationUpdate(success, changed);
	}
}
