/*
 * Markers and lines sit in copy-on-write lists that draw and the touch handlers read, so a marker
 * added later draws over earlier ones and is the first that a tap hits. Every camera move clamps
 * zoom to 3–19 and tells the camera listener, and bounds asked for before the view has a size wait
 * until MapView reports one.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AMap's map object com.amap.api.maps.AMap (the map SDK needs native libraries): a plain renderer.
 * It keeps markers, lines and the camera in memory, draws them in its MapView (a background of the map type's
 * colour: satellite, else normal; lines by zIndex, then markers, the info window, the compass), answers
 * screenshots with that drawing, and turns the view's taps and drags into marker, info window and camera events.
 * refresh and showInfoWindow serve the stand-in's own Marker and Polyline.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final float MIN_ZOOM = 3, MAX_ZOOM = 19;

    private final MapView view;
    private final List<Marker> markers = new CopyOnWriteArrayList<Marker>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<Polyline>();
    private final UiSettings uiSettings = new UiSettings(this);
    private int markerCount;
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private CameraUpdate pendingUpdate;
    private int mapType = MAP_TYPE_NORMAL;
    private Marker infoWindowMarker;
    private View infoWindow;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "Marker" + (++markerCount), options);
        markers.add(marker);
        refresh();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        refresh();
        return polyline;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
        refresh();
    }

    /** The markers whose position the view shows. */
    public List<Marker> getMapScreenMarkers() {
        LatLngBounds visible = getProjection().getVisibleRegion().latLngBounds;
        List<Marker> list = new ArrayList<Marker>();
        for (Marker marker : markers) {
            if (visible.contains(marker.getPosition()))
                list.add(marker);
        }
        return list;
    }

    /** Bounds to fit wait for the view's size; every move reports the new camera to the camera listener. */
    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                pendingUpdate = update;
                return;
            }
            double x1 = Projection.worldX(update.bounds.southwest), x2 = Projection.worldX(update.bounds.northeast);
            double y1 = Projection.worldY(update.bounds.northeast), y2 = Projection.worldY(update.bounds.southwest);
            double scale = Math.min((view.getWidth() - 2 * update.padding) / Math.max(x2 - x1, 1e-12),
                    (view.getHeight() - 2 * update.padding) / Math.max(y2 - y1, 1e-12));
            target = Projection.fromWorld((x1 + x2) / 2, (y1 + y2) / 2);
            zoom = (float) (Math.log(scale / (256 * density())) / Math.log(2));
        } else {
            target = update.target;
            if (!Float.isNaN(update.zoom))
                zoom = update.zoom;
        }
        pendingUpdate = null;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        refresh();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(getCameraPosition());
            cameraChangeListener.onCameraChangeFinish(getCameraPosition());
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth(), view.getHeight(), density());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        refresh();
    }

    public int getMapType() {
        return mapType;
    }

    /** Does nothing: the stand-in has no traffic data to draw. */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    /** Answers at once with the view's present drawing (null while the view has no size). */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
        }
        listener.onMapScreenShot(bitmap);
    }

    /**
     * The adapter's window, else its contents (or the title and snippet) on a white frame; a marker without any
     * of them shows none.
     */
    public void showInfoWindow(Marker marker) {
        Context context = view.getContext();
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null) {
            View contents = infoWindowAdapter != null ? infoWindowAdapter.getInfoContents(marker) : null;
            if (contents == null && marker.getTitle() != null) {
                TextView text = new TextView(context);
                text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                contents = text;
            }
            if (contents != null) {
                FrameLayout frame = new FrameLayout(context);
                frame.setBackgroundColor(Color.WHITE);
                int padding = (int) (8 * density());
                frame.setPadding(padding, padding, padding, padding);
                frame.addView(contents);
                window = frame;
            }
        }
        if (window != null) {
            window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        }
        infoWindow = window;
        infoWindowMarker = window == null ? null : marker;
        refresh();
    }

    public void refresh() {
        view.postInvalidate();
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private Rect infoWindowFrame(Projection projection) {
        Point anchor = infoWindowMarker.getInfoWindowAnchor(view.getContext(),
                projection.toScreenLocation(infoWindowMarker.getPosition()));
        int w = infoWindow.getWidth();
        return new Rect(anchor.x - w / 2, anchor.y - infoWindow.getHeight(), anchor.x - w / 2 + w, anchor.y);
    }

    void draw(Canvas canvas) {
        Context context = view.getContext();
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xFF4B5B3C : 0xFFF2EFE9);
        Projection projection = getProjection();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        List<Polyline> lines = new ArrayList<Polyline>(polylines);
        Collections.sort(lines, new Comparator<Polyline>() {
            @Override
            public int compare(Polyline a, Polyline b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        for (Polyline line : lines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                Point a = projection.toScreenLocation(points.get(i - 1)), b = projection.toScreenLocation(points.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        for (Marker marker : markers) {
            marker.draw(canvas, context, projection.toScreenLocation(marker.getPosition()));
        }
        if (infoWindowMarker != null) {
            Rect frame = infoWindowFrame(projection);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            infoWindow.draw(canvas);
            canvas.restore();
        }
        if (uiSettings.isCompassEnabled()) {
            float r = 14 * density();
            paint.setColor(Color.WHITE);
            canvas.drawCircle(2 * r, 2 * r, r, paint);
            paint.setColor(Color.RED);
            paint.setTextSize(r);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("N", 2 * r, 2 * r + r / 3, paint);
        }
    }

    /** The view has its size: the map is loaded, and bounds waiting for the size are fitted now. */
    void onSizeChanged(boolean first) {
        if (pendingUpdate != null)
            moveCamera(pendingUpdate);
        if (first && mapLoadedListener != null)
            mapLoadedListener.onMapLoaded();
    }

    /** A tap on the info window, else on the topmost marker under it; elsewhere it closes the info window. */
    void onTap(int x, int y) {
        Projection projection = getProjection();
        if (infoWindowMarker != null && infoWindowFrame(projection).contains(x, y)) {
            if (infoWindowClickListener != null)
                infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
            return;
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getFrame(view.getContext(), projection.toScreenLocation(marker.getPosition())).contains(x, y)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker))
                    marker.showInfoWindow();
                return;
            }
        }
        infoWindowMarker = null;
        refresh();
    }

    /** A drag moves the map with the finger; the camera listener hears each step and the end. */
    void onDrag(int dx, int dy, boolean finished) {
        if (dx != 0 || dy != 0) {
            target = getProjection().fromScreenLocation(new Point(view.getWidth() / 2 - dx, view.getHeight() / 2 - dy));
            refresh();
            if (cameraChangeListener != null)
                cameraChangeListener.onCameraChange(getCameraPosition());
        }
        if (finished && cameraChangeListener != null)
            cameraChangeListener.onCameraChangeFinish(getCameraPosition());
    }
}
