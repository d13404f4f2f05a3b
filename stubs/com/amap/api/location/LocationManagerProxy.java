package com.amap.api.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Stand-in for AMap's location SDK entry point com.amap.api.location.LocationManagerProxy (its jar can't be had
 * here): hands each request on to android.location.LocationManager, AMap's network provider
 * (LocationProviderProxy.AMapNetwork) as the system's network provider.
 */
public class LocationManagerProxy {

    private final LocationManager manager;

    private LocationManagerProxy(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener) {
        manager.requestLocationUpdates(LocationProviderProxy.AMapNetwork.equals(provider)
                ? LocationManager.NETWORK_PROVIDER : provider, minTime, minDistance, listener);
    }

    public void removeUpdates(LocationListener listener) {
        manager.removeUpdates(listener);
    }
}
