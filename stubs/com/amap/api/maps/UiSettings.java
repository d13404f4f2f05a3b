package com.amap.api.maps;

/**
 * Stand-in for AMap's com.amap.api.maps.UiSettings: the map's controls; the compass is drawn in the view's corner.
 */
public class UiSettings {
    private final AMap map;
    private boolean compassEnabled;

    UiSettings(AMap map) {
        this.map = map;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
        map.refresh();
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
