package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.amap.api.maps.AMap;

/**
 * Stand-in for AMap's com.amap.api.maps.model.Marker: a marker the map keeps and draws, its image placed by its
 * anchor over its position (a red dot without an image). getFrame and draw serve the stand-in's own view.
 */
public class Marker {
    private final AMap map;
    private final String id;
    private final MarkerOptions options;

    public Marker(AMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
        map.refresh();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
        map.refresh();
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    /** Where the image lies on the screen when the position is at the given point. */
    public Rect getFrame(Context context, Point at) {
        int w, h;
        if (options.icon != null) {
            Bitmap image = options.icon.getBitmap(context);
            w = image.getWidth();
            h = image.getHeight();
        } else {
            w = h = (int) (12 * context.getResources().getDisplayMetrics().density);
        }
        int left = at.x - (int) (options.anchorU * w), top = at.y - (int) (options.anchorV * h);
        return new Rect(left, top, left + w, top + h);
    }

    /** The info window's bottom centre: above the image, moved by the info window offset. */
    public Point getInfoWindowAnchor(Context context, Point at) {
        Rect frame = getFrame(context, at);
        return new Point(frame.centerX() + options.infoWindowOffsetX, frame.top + options.infoWindowOffsetY);
    }

    public void draw(Canvas canvas, Context context, Point at) {
        Rect frame = getFrame(context, at);
        if (options.icon != null) {
            canvas.drawBitmap(options.icon.getBitmap(context), null, frame, null);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            canvas.drawCircle(frame.exactCenterX(), frame.exactCenterY(), frame.width() / 2f, paint);
        }
    }
}
