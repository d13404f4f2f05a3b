package com.amap.api.location;

/**
 * Stand-in for AMap's location SDK com.amap.api.location.LocationProviderProxy: the name of AMap's network
 * provider, which LocationManagerProxy serves from the system's network provider.
 */
public class LocationProviderProxy {
    public static final String AMapNetwork = "lbs";
}
