package cn.briletia.map.callback;

import java.util.List;

/**
 * What a screen tells its AMapView: the overlays to draw and how to show them.
 */
public interface MapCallback {

    /** Whether the map shows the user's position (with the view's locate icon). */
    boolean isMapCallbackEnabled();

    /** The overlays to draw: MapMarkers. */
    List getRouteList();

    /** Called once when the map is created, for the screen's own settings. */
    void setupMap();

    /** The overlays are fitted into view, coming no closer than this many zoom levels below the closest zoom. */
    int getZoomLevel();

    /** The AMap map type (AMap.MAP_TYPE_*). */
    int getMapType();
}
