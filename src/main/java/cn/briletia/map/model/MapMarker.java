package cn.briletia.map.model;

import android.graphics.Bitmap;

import cn.briletia.map.helper.MarkerClickListener;

/**
 * A marker overlay: its point, its image (the bitmap, else the drawable resource icon, else AMap's own), its
 * anchor, the texts of its info window, and (OverlayData) its data, clickability and listener. enabled is kept
 * as given (every caller passes false).
 */
public class MapMarker extends OverlayData {
    public final double latitude;
    public final double longitude;
    public final int icon;
    public final Bitmap bitmap;
    public final MarkerAnchor anchor;
    public final String title;
    public final String snippet;
    public final boolean enabled;

    public MapMarker(double latitude, double longitude, int icon, Bitmap bitmap, MarkerAnchor anchor, Object data,
            String title, String snippet, boolean clickable, boolean enabled, MarkerClickListener listener) {
        super(data, clickable, listener);
        this.latitude = latitude;
        this.longitude = longitude;
        this.icon = icon;
        this.bitmap = bitmap;
        this.anchor = anchor;
        this.title = title;
        this.snippet = snippet;
        this.enabled = enabled;
    }
}
