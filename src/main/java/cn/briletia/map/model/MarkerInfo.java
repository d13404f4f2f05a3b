package cn.briletia.map.model;

import com.amap.api.maps.model.MarkerOptions;

/**
 * A marker AMapView drew: the options it was drawn with and the overlay it came from.
 */
public class MarkerInfo {
    public final MarkerOptions markerOptions;
    public final MapMarker overlay;

    public MarkerInfo(MarkerOptions markerOptions, MapMarker overlay) {
        this.markerOptions = markerOptions;
        this.overlay = overlay;
    }
}
