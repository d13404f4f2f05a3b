/*
 * Draws its AMap on each redraw, turns one-finger taps and drags into the map's calls, and lets
 * the map fit any waiting bounds once the view's size is known.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's com.amap.api.maps.MapView (the map SDK needs native libraries): a plain View that draws its
 * AMap and hands it taps and drags; the camera survives onSaveInstanceState / onCreate.
 */
public class MapView extends View {
    private final AMap map;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle state) {
        if (state != null && state.containsKey("map_camera")) {
            double[] camera = state.getDoubleArray("map_camera");
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle state) {
        LatLng target = map.getCameraPosition().target;
        state.putDoubleArray("map_camera", new double[] {target.latitude, target.longitude, map.getCameraPosition().zoom});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.onSizeChanged(oldw == 0 && oldh == 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.draw(canvas);
    }

    /**
     * Only one-finger taps and drags reach the map here, unlike AMap's MapView, which also zooms
     * on pinch and double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop())
                    dragging = true;
                if (dragging)
                    map.onDrag((int) (event.getX() - lastX), (int) (event.getY() - lastY), up);
                else if (up)
                    map.onTap((int) event.getX(), (int) event.getY());
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return true;
    }
}
