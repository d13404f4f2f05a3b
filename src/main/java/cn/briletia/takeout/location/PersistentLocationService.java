/*
 * Runs one group of location providers at a time: in persistent mode the Google locator, else the
 * Amap service locator, else platform GPS; otherwise platform network, else the Amap network
 * locator. Commands delivered to onResult switch the mode, while start, stop and mode changes post
 * runnables to a main-thread handler that registers or removes the listeners. activeProviders
 * records the registered provider keys so refreshLocation can restart what is missing. Satellite
 * samples from the GPS status listener fill a 30-second window that getIndoorState turns into an
 * indoor verdict, and dispatchLocation repairs, converts, forwards and caches each location.
 */
package cn.briletia.takeout.location;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;

import cn.briletia.common.location.CoordinateConverter;
import cn.briletia.common.location.LocationCache;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.GcmUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Keeps location providers running and switches between GPS-based and
 * network-based locating.
 */
public class PersistentLocationService implements LocationCallback {

	/**
	 * Platform provider names, also used as keys in providerListeners and activeProviders
	 * alongside the AMAP and GOOGLE keys below.
	 */
	private static final String PROVIDER_GPS = "gps";

	private static final String PROVIDER_NETWORK = "network";

	private static final String TAG = "PersistentLocationService";
	
	public static final String PROVIDER_AMAP_SERVICE = "AMAP-SERVICE";

	private static final String PROVIDER_AMAP_NETWORK = "AMAP-NETWORK";

	private static final String PROVIDER_GOOGLE_SERVICE = "GOOGLE-SERVICE";
	
	/**
	 * Created on the first getInstance call and reused by every later call.
	 */
	private static PersistentLocationService instance;
	
	/**
	 * One listener per provider key, created lazily and reused so that removeUpdates receives the
	 * same object that requestLocationUpdates registered.
	 */
	private HashMap providerListeners = new HashMap();
	/**
	 * LocationCallback2 receivers without duplicates; dispatchLocation calls them in registration
	 * order.
	 */
	private List callbacks = new ArrayList();
	/**
	 * Keys of providers whose update request did not throw; package-visible so ServiceStopRunnable
	 * can clear it, and an empty set on a started service makes start() restart it.
	 */
	Set activeProviders = new HashSet();
	
	private int googleAvailability = 0; // 0 - unknown. +1 available. -1 unavailable.

	private Context context;

	private boolean started = false;

	private GoogleLocator googleLocator;
	
	private AmapLocator amapLocator;
	
	private AmapLocator amapServiceLocator;

	/**
	 * true selects GPS-capable providers, false network ones; start() resets it to false, and
	 * GpsStatusListener records samples only while it is true.
	 */
	boolean persistentMode = true;

	/**
	 * GPS switch state seen at start or at the last persistent refresh, used by refreshLocation to
	 * detect GPS being turned on.
	 */
	private boolean gpsWasEnabled = false;

	/**
	 * Satellite samples in arrival order, trimmed by recordSample to the 30 s before the newest
	 * one.
	 */
	private LinkedList recentSamples = new LinkedList();

	LocationManager locationManager;

	GpsStatus.Listener gpsStatusListener = new GpsStatusListener(this);

	/**
	 * Minimum number of samples, not satellites, that getIndoorState needs before judging.
	 */
	private int minSatelliteCount = 30;

	/**
	 * Bound to the main looper; provider start, stop and mode-switch work is posted here.
	 */
	private Handler mainHandler;
	
	/**
	 * Returns the cached listener for a key, creating and storing one on first use; a null key
	 * gives null.
	 */
	private LocationListener getProviderListener(String provider) {
		if (provider == null)
			return null;
		LocationListener ll = (LocationListener) providerListeners.get(provider);
		if (ll == null) {
			ll = new ProviderLocationListener(this, provider);;
			providerListeners.put(provider, ll);
		}
		return ll;
	}
	
	/**
	 * Lazily creates the single service from the application context; later calls ignore the
	 * context argument.
	 */
	public static PersistentLocationService getInstance(Context context) {
		if (instance == null)
			instance = new PersistentLocationService(context);
		return instance;
	}
	
	/**
	 * Exactly one of googleLocator and amapServiceLocator is created, chosen by Google Play
	 * availability, so startBestProvider tries at most one of them before platform GPS.
	 */
	private PersistentLocationService(Context context) {
		this.context = context.getApplicationContext();
		mainHandler = new Handler(this.context.getMainLooper());
		locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);

		amapLocator = new AmapLocator(this.context);

		if (isGoogleServiceAvailable()) {
			googleLocator = new GoogleLocator(this.context);
		} else {
			amapServiceLocator = new AmapLocator(this.context, true);
		}
	}

	/**
	 * Appends the sample, then drops every sample from the front that is older than 30 s before
	 * it. E.g. with samples at 0 s and 10 s, adding one at 35 s sets the cutoff at 5 s and removes
	 * only the 0 s sample.
	 */
	void recordSample(LocationSample sample) {
		if (sample == null)
			return;

		recentSamples.add(sample); // always.

		// remove outdated samples
		long lastTime = sample.time;
		// The window is measured from the newest sample's own time, not from the clock.
		long expired = lastTime - 30 * 1000;
		LocationSample first = (LocationSample) recentSamples.getFirst();
		
		while (first.time < expired) {
			recentSamples.removeFirst();
			if (recentSamples.isEmpty())
				return;
			// Get the next frist sample. 
			first = (LocationSample) recentSamples.getFirst();
		}
	}

	/**
	 * Ignored before start. A request for the mode already stored posts nothing; any other request
	 * posts a LocateModeRunnable, which updates persistentMode on the main thread.
	 */
	private synchronized void switchLocateMode(boolean mixMode) {
		if (!started) 
			return;
		
		if (this.persistentMode != mixMode) {
			
			mainHandler.post(new LocateModeRunnable(this, mixMode));	
			
			AppDirs.isLoggable("keyInfo", (Object) ("LocationService switchLocateMode MixMode=" + mixMode));
		}		
	}

	/**
	 * A zero or future timestamp is replaced with the current time. Any coordinate conversion
	 * happens in place before the callbacks run, so every callback gets the same mutable Location
	 * with converted coordinates, and the cache sees it last.
	 */
	void dispatchLocation(Location location) {
		long locationTime = System.currentTimeMillis();
		// correct time.
		if (location.getTime() == 0 || location.getTime() > locationTime) {
			location.setTime(locationTime);
		}

		// 纠偏
		if (location.getProvider() != PROVIDER_AMAP_SERVICE && location.getProvider() != PROVIDER_AMAP_NETWORK) {
			correctLocation(location);
		}
		
		for (LocationCallback2 callback : (List<LocationCallback2>) callbacks) {
			callback.onLocation(location);
		}

		cacheLocation(location);
	}

	void setPersistentMode(boolean persistent) {
		persistentMode = persistent;
		AppDirs.debug(TAG, "Set Persistent Location Mode = " + persistentMode);
	}

	/**
	 * Writes a copy only while cache.getLocation(false) returns null, so later locations do not
	 * replace a stored one.
	 */
	private void cacheLocation(Location location) {
		LocationCache cache = LocationCache.getInstance(context);
		if (location != null && cache != null && cache.getLocation(false) == null)
			cache.setLocation(new cn.briletia.common.location.Location (location));
	}

	/**
	 * Registers the platform network provider when it is enabled, using the 3 s / 7 m limits. If
	 * it is disabled or throws, it falls back to the Amap network locator. Returns whether either
	 * registration succeeded and records the one that did in activeProviders.
	 */
	final boolean startNetworkLocation() {
		boolean ok = false;
		if (locationManager.isProviderEnabled(PROVIDER_NETWORK))
			try {
				locationManager.requestLocationUpdates(PROVIDER_NETWORK, D_NET_MS, D_NET_METER, getProviderListener(PROVIDER_NETWORK));
				activeProviders.add(PROVIDER_NETWORK);
				ok = true;
			} catch (Exception e) {
			}

		if (!ok && amapLocator != null)
			try {
				amapLocator.requestLocationUpdates(D_NET_MS, D_NET_METER, getProviderListener(PROVIDER_AMAP_NETWORK), true);
				activeProviders.add(PROVIDER_AMAP_NETWORK);
				ok |= true;
			} catch (Exception e) {
			}
		return ok;
	}

	/**
	 * Removes both network listeners whichever one is active. A failure in the first does not skip
	 * the second, and activeProviders changes only for a removal that did not throw.
	 */
	final void stopNetworkLocation() {
		try {
			locationManager.removeUpdates(getProviderListener(PROVIDER_NETWORK));
			activeProviders.remove(PROVIDER_NETWORK);
		} catch (Exception e) {
		}
		try {
			amapLocator.removeUpdates(getProviderListener(PROVIDER_AMAP_NETWORK));
			activeProviders.remove(PROVIDER_AMAP_NETWORK);
		} catch (Exception e) {
		}
	}

	/**
	 * Tries the Google locator, then the Amap service locator, then platform GPS at the 3 s / 7 m
	 * limits, stopping at the first registration that does not throw. Unlike startNetworkLocation,
	 * it does not check whether GPS is enabled before requesting it.
	 */
	final boolean startBestProvider() {
		boolean ok = false;
		if (googleLocator != null)
			try {
				googleLocator.requestLocationUpdates(0, 0, getProviderListener(PROVIDER_GOOGLE_SERVICE), true);
				activeProviders.add(PROVIDER_GOOGLE_SERVICE);
				ok = true;
			} catch (Exception e) {
			}

		if (!ok && amapServiceLocator != null)
			try {
				amapServiceLocator.requestLocationUpdates(D_NET_MS, D_NET_METER, getProviderListener(PROVIDER_AMAP_SERVICE), true);
				activeProviders.add(PROVIDER_AMAP_SERVICE);
				ok = true;
			} catch (Exception e) {
			}

		if (!ok)
			try {
				locationManager.requestLocationUpdates(PROVIDER_GPS, D_NET_MS, D_NET_METER, getProviderListener(PROVIDER_GPS));
				activeProviders.add(PROVIDER_GPS);
				ok = true;
			} catch (Exception e) {
			}
		
		return ok;
	}

	/**
	 * Removes the Google and Amap service listeners whenever those locators exist, but removes
	 * platform GPS only when activeProviders records it.
	 */
	final void stopGpsProviders() {
		if (googleLocator != null) {
			try {
				googleLocator.removeUpdates(getProviderListener(PROVIDER_GOOGLE_SERVICE));
				activeProviders.remove(PROVIDER_GOOGLE_SERVICE);
			} catch (Exception e) {
			}
		}
		
		if (amapServiceLocator != null) {
			try {
				amapServiceLocator.removeUpdates(getProviderListener(PROVIDER_AMAP_SERVICE));
				activeProviders.remove(PROVIDER_AMAP_SERVICE);
			} catch (Exception e) {
			}
		}
		
		if (activeProviders.contains(PROVIDER_GPS)) {
			try {
				locationManager.removeUpdates(getProviderListener(PROVIDER_GPS));
				activeProviders.remove(PROVIDER_GPS);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Queries Google Play once and caches the answer as +1 or -1; every later call returns the
	 * cached value.
	 */
	private boolean isGoogleServiceAvailable() {
		boolean ok = false;
		if (googleAvailability != 0)
			ok = googleAvailability > 0 ? true : false;
		// first time:
		else {
			ok = GcmUtils.isGooglePlayAvailable(context);
			googleAvailability = ok ? 1 : -1;
		}
		return ok;
	}

	/**
	 * Time in ms and distance in metres passed to the network, Amap and platform GPS update
	 * requests.
	 */
	private static final long D_NET_MS = 3 * 1000;
	private static final float D_NET_METER = 7f;

	/**
	 * Share of samples with fewer than 4 satellites in the fix; the +0.1 prevents division by zero
	 * on an empty list and slightly lowers the ratio, e.g. 28 weak of 30 gives 28 / 30.1 ≈ 0.93.
	 */
	private float getIndoorRatio() {
		int weakCount = 0;
		for (LocationSample sample : (LinkedList<LocationSample>) recentSamples) {
			if (sample.satellites < 4)
				weakCount++;
		}

		return weakCount / (recentSamples.size() + 0.1f);
	}

	/**
	 * A started service whose activeProviders is empty is stopped and then started again. Both
	 * runnables go to the same main-thread handler, so the stop work runs before the new start
	 * work.
	 */
	public synchronized void start() {
		if (started && activeProviders.isEmpty())
			stop();

		if (!started) {
			AppDirs.isLoggable(TAG, (Object) "Start PersistentLocationService");

			// Each start begins in network mode; a later CMD_OPEN_LOCATION through onResult moves
			// it to GPS-capable providers.
			setPersistentMode(false);

			started = true;
			// first time:
			gpsWasEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

			// Provider registration and the GPS status listener are attached on the main thread;
			// see ServiceStartRunnable.
			mainHandler.post(new ServiceStartRunnable(this));

			AppDirs.isLoggable("keyInfo", (Object) "PersistentLocationService(BriletiaLocationService).startService() invoked.");
		}
	}

	/**
	 * Converts a copy through CoordinateConverter and writes only latitude and longitude back into
	 * the given Location; null is ignored.
	 */
	public void correctLocation(Location location) {
		if (location != null) {
			cn.briletia.common.location.Location cnLoc = new cn.briletia.common.location.Location(location);
			CoordinateConverter converter = new CoordinateConverter();
			converter.convert(cnLoc);
			// 修改location
			location.setLatitude(cnLoc.getLatitude());
			location.setLongitude(cnLoc.getLongitude());
		}	
	}
	
	/**
	 * Null and already-registered callbacks are ignored.
	 */
	public synchronized void addLocationCallback(LocationCallback2 callback) {
		if (callback != null && !callbacks.contains(callback)) {
			callbacks.add(callback);
		}
	}

	@Override
	public void onResult(PowerCommand result) {
		switch (result) {
		case CMD_OPEN_LOCATION:
			switchLocateMode(true);
			break;
		case CMD_CLOSE_LOCATION:
		case CMD_CLOSE_GPS:
			switchLocateMode(false);
			break;
		}
	}

	/**
	 * Restarts whatever the current mode lacks, on the caller's thread. In persistent mode it
	 * starts the best provider when none of the three GPS-capable keys is active, or restarts them
	 * when GPS went from off to on since the last check. In network mode it starts network
	 * location when neither network key is active.
	 */
	public void refreshLocation() {
		if (!started)
			return;
		
		if (persistentMode) {
			boolean gpsEnabled = locationManager.isProviderEnabled(PROVIDER_GPS);

			if (activeProviders.contains(PROVIDER_GOOGLE_SERVICE)
					|| activeProviders.contains(PROVIDER_AMAP_SERVICE)
					|| activeProviders.contains(PROVIDER_GPS)) {
				if (!gpsWasEnabled && gpsEnabled) {// 界面启动gps开关重新设置gps
					stopGpsProviders();
					startBestProvider();
				}
			} else
				startBestProvider();

			// Updated on every persistent refresh, so one off-to-on change triggers a restart only
			// once.
			gpsWasEnabled = gpsEnabled;
		} else {
			if (!activeProviders.contains(PROVIDER_AMAP_NETWORK) && !activeProviders.contains(PROVIDER_NETWORK))
				startNetworkLocation();
		}
	}
	

	/**
	 * When not started it only clears activeProviders. Otherwise it marks the service stopped and
	 * posts ServiceStopRunnable; recentSamples and persistentMode keep their values.
	 */
	public synchronized void stop() {
		if (!started) {
			activeProviders.clear();
			return;
		}

		started = false;

		gpsWasEnabled = false;

		AppDirs.isLoggable(TAG, (Object) "Stop PersistentLocationService");

		mainHandler.post(new ServiceStopRunnable(this));

		AppDirs.isLoggable("keyInfo", (Object) "PersistentLocationService(BriletiaLocationService).stopService invoked.");
	}

	/**
	 * Needs at least 30 samples, the newest under 5 s old, spanning more than 10 s; then it
	 * returns INDOOR_TRUE when the weak-sample ratio is at least 0.8. E.g. 30 samples over 20 s
	 * with 24 weak give 24 / 30.1 ≈ 0.797, so the result is INDOOR_FALSE.
	 */
	public IndoorState getIndoorState() {
		if (recentSamples.size() < minSatelliteCount) {
			AppDirs.e("Indoor check unvailable. sates not enough. " + recentSamples.size());
			return IndoorState.INDOOR_UNAVAILABLE;
		}

		LocationSample last = (LocationSample) recentSamples.getLast();
		long nowTime = System.currentTimeMillis();
		// check time.
		if (nowTime - last.time >= 5 * 1000) {
			AppDirs.e("Indoor check unvailable. data expired. ");
			return IndoorState.INDOOR_UNAVAILABLE;
		}

		LocationSample first = (LocationSample) recentSamples.getFirst();
		long duringTime = last.time - first.time;
		if (duringTime <= 10 * 1000) {
			AppDirs.e("Indoor check unvailable. time too short. " + duringTime);
			return IndoorState.INDOOR_UNAVAILABLE;
		}
		
		// here satelites and time all ok.
		if (getIndoorRatio()>=0.8f)
			return IndoorState.INDOOR_TRUE;
		else
			return IndoorState.INDOOR_FALSE;
	}
	
	

}
