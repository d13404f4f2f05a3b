package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap search's com.amap.api.services.geocoder.RegeocodeQuery: the point to name (GeocodeSearch names
 * the nearest place whatever its distance, so the radius and the coordinate type are not kept).
 */
public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
