package com.amap.api.maps.model;

/**
 * Stand-in for AMap's com.amap.api.maps.model.CameraPosition: where the map looks (its centre) and its zoom.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
