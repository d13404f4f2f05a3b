package cn.briletia.map.helper;

import android.content.Context;
import android.location.Location;

import cn.briletia.common.location.LocationCache;

import com.amap.api.maps.model.LatLng;

/**
 * Positions and distances for the map screens.
 */
public class BaseMapUtils {

    /** Where a map stands when nothing is known: AMap's own starting point (Beijing). */
    private static final LatLng DEFAULT_CENTER = new LatLng(39.90923, 116.397428);

    /** The device's position: the app's last location (LocationCache), or null while none is known. */
    public static LatLng getMyLatLng(Context context) {
        Location location = LocationCache.getInstance(context).getLastLocation();
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * The device's position, or where a map stands when it is unknown: the point a map shows when it has nothing
     * else to show (the app asks only with 0 as the second argument, which changes nothing here).
     */
    public static LatLng getLatLng(Context context, int index) {
        LatLng position = getMyLatLng(context);
        return position == null ? DEFAULT_CENTER : position;
    }

    /**
     * Great-circle (haversine) distance in metres between two points in degrees, on a sphere of radius 6378137 m.
     */
    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1), radLat2 = Math.toRadians(lat2);
        double p = Math.sin((radLat1 - radLat2) / 2);
        double q = Math.sin(Math.toRadians(lng1 - lng2) / 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(p * p + Math.cos(radLat1) * Math.cos(radLat2) * q * q));
    }
}
