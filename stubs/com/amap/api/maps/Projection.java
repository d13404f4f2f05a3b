package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Stand-in for AMap's com.amap.api.maps.Projection: screen pixels against positions for one camera, in the Web
 * Mercator projection with 256-dp tiles (the world is 256dp wide at zoom 0 and doubles with each zoom level).
 */
public class Projection {
    private final double centerX, centerY, scale;
    private final int width, height;

    Projection(LatLng target, float zoom, int width, int height, float density) {
        centerX = worldX(target);
        centerY = worldY(target);
        scale = 256 * density * Math.pow(2, zoom);
        this.width = width;
        this.height = height;
    }

    /** Longitude as a fraction of the world's width, 0 at 180°W. */
    static double worldX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    static double worldY(LatLng p) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, p.latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        double lat = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(lat, x * 360 - 180);
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round((worldX(p) - centerX) * scale + width / 2.0),
                (int) Math.round((worldY(p) - centerY) * scale + height / 2.0));
    }

    public LatLng fromScreenLocation(Point p) {
        return fromWorld((p.x - width / 2.0) / scale + centerX, (p.y - height / 2.0) / scale + centerY);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nw = fromScreenLocation(new Point(0, 0)), se = fromScreenLocation(new Point(width, height));
        return new VisibleRegion(new LatLngBounds(new LatLng(se.latitude, nw.longitude), new LatLng(nw.latitude, se.longitude)));
    }
}
