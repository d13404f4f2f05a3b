package com.amap.api.maps.model;

import java.util.List;

import com.amap.api.maps.AMap;

/**
 * Stand-in for AMap's com.amap.api.maps.model.Polyline: a line the map keeps and draws in zIndex order.
 */
public class Polyline {
    private final AMap map;
    private final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public int getColor() {
        return options.color;
    }

    public void setColor(int color) {
        options.color = color;
        map.refresh();
    }

    public float getWidth() {
        return options.width;
    }

    public void setWidth(float width) {
        options.width = width;
        map.refresh();
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
        map.refresh();
    }
}
