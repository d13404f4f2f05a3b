package cn.briletia.map.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.helper.BaseMapUtils;
import cn.briletia.map.model.MapMarker;
import cn.briletia.map.model.MarkerInfo;
import cn.briletia.map.model.OverlayData;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens' map: an AMap MapView driven by the screen's MapCallback. It draws the callback's MapMarkers as
 * markers (and the user's position with the locate icon when the callback shows it), keeps them by marker id,
 * puts the camera on them, shows a tapped clickable marker's info window and hands a tap on that window to the
 * marker's listener. A loading indicator stands over the map until the map has loaded (or setLoadState(0)).
 */
public class AMapView extends FrameLayout implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
        AMap.OnMapLoadedListener {

    private final MapView mapView;
    private final ProgressBar loadingView;
    private final Map<String, MarkerInfo> markers = new HashMap<String, MarkerInfo>();
    private MapCallback callback;
    private boolean created;
    private int locateIcon;
    private boolean zoomIgnoresLocation;
    private boolean loaded;
    private boolean showOnLoad;

    public AMapView(Context context) {
        this(context, null);
    }

    public AMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mapView.getMap().setOnMapLoadedListener(this);
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public void setCallback(MapCallback callback) {
        this.callback = callback;
    }

    /** A callback set before this creates the map at once; one set later waits for createMap. */
    public void onCreate(Bundle state) {
        mapView.onCreate(state);
        if (callback != null)
            createMap();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    public void onSaveInstanceState(Bundle state) {
        mapView.onSaveInstanceState(state);
    }

    /** Sets the map up for the callback once (listeners, the screen's settings, the map type), then draws it. */
    public void createMap() {
        if (!created) {
            created = true;
            AMap map = getMap();
            map.setOnMarkerClickListener(this);
            map.setOnInfoWindowClickListener(this);
            callback.setupMap();
            setMapType(callback.getMapType());
        }
        refreshOverlays();
    }

    /** Clears the map, draws the callback's overlays again and shows them. */
    public void refreshOverlays() {
        AMap map = getMap();
        map.clear();
        markers.clear();
        List overlays = callback.getRouteList();
        if (overlays != null) {
            for (Object overlay : overlays) {
                if (overlay instanceof MapMarker)
                    addMarker((MapMarker) overlay);
            }
        }
        LatLng position = callback.isMapCallbackEnabled() ? BaseMapUtils.getMyLatLng(getContext()) : null;
        if (position != null) {
            map.addMarker(new MarkerOptions().position(position).anchor(0.5f, 0.5f)
                    .icon(locateIcon == 0 ? null : BitmapDescriptorFactory.fromResource(locateIcon)));
        }
        showOverlays();
    }

    private void addMarker(MapMarker overlay) {
        MarkerOptions options = new MarkerOptions().position(new LatLng(overlay.latitude, overlay.longitude))
                .title(overlay.title).snippet(overlay.snippet);
        int width = 0, height = 0;
        if (overlay.bitmap != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(overlay.bitmap));
            width = overlay.bitmap.getWidth();
            height = overlay.bitmap.getHeight();
        } else if (overlay.icon != 0) {
            options.icon(BitmapDescriptorFactory.fromResource(overlay.icon));
            Drawable drawable = getContext().getDrawable(overlay.icon);
            width = Math.max(drawable.getIntrinsicWidth(), 0);
            height = Math.max(drawable.getIntrinsicHeight(), 0);
        }
        if (overlay.anchor != null) {
            options.anchor(overlay.anchor.anchorX, overlay.anchor.anchorY).setInfoWindowOffset(
                    (int) (overlay.anchor.infoWindowOffsetX * width), (int) (overlay.anchor.infoWindowOffsetY * height));
        }
        Marker marker = getMap().addMarker(options);
        markers.put(marker.getId(), new MarkerInfo(options, overlay));
    }

    /**
     * Puts the camera on the overlays (and on the user's position when shown, unless
     * setCalculateZoomLevelIgnoreLoc): their bounds fitted, coming no closer than the callback's zoom level
     * below the closest zoom (0: the closest zoom itself); with nothing to show it centres BaseMapUtils.getLatLng.
     * Until the map has loaded (and so has its size) this waits for onMapLoaded.
     */
    public void showOverlays() {
        if (!loaded) {
            showOnLoad = true;
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean any = false;
        for (MarkerInfo info : markers.values()) {
            builder.include(info.markerOptions.getPosition());
            any = true;
        }
        LatLng position = callback.isMapCallbackEnabled() ? BaseMapUtils.getMyLatLng(getContext()) : null;
        if (position != null && (!any || !zoomIgnoresLocation)) {
            builder.include(position);
            any = true;
        }
        if (!any) {
            moveTo(BaseMapUtils.getLatLng(getContext(), 0));
            return;
        }
        AMap map = getMap();
        int padding = (int) (48 * getResources().getDisplayMetrics().density);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
        float closest = map.getMaxZoomLevel() - callback.getZoomLevel();
        if (map.getCameraPosition().zoom > closest)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, closest));
    }

    /** Centres the point, zoomLevel levels below the closest zoom. */
    public void moveCamera(LatLng target, int zoomLevel) {
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(target, getMap().getMaxZoomLevel() - zoomLevel));
    }

    /** Centres the point at the present zoom. */
    public void moveTo(LatLng target) {
        getMap().moveCamera(CameraUpdateFactory.changeLatLng(target));
    }

    /** Centres the user's position; false when it is not known. */
    public boolean moveToMyLocation() {
        LatLng position = BaseMapUtils.getMyLatLng(getContext());
        if (position == null)
            return false;
        moveTo(position);
        return true;
    }

    public void setLocateIcon(int resId) {
        locateIcon = resId;
    }

    public void setCalculateZoomLevelIgnoreLoc(boolean ignore) {
        zoomIgnoresLocation = ignore;
    }

    public void setTrafficEnabled(boolean enabled) {
        getMap().setTrafficEnabled(enabled);
    }

    public void setCompassEnabled(boolean enabled) {
        getMap().getUiSettings().setCompassEnabled(enabled);
    }

    public void setMapType(int type) {
        getMap().setMapType(type);
    }

    public void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter) {
        getMap().setInfoWindowAdapter(adapter);
    }

    /** 0: loaded, the indicator hides; any other state shows it. */
    public void setLoadState(int state) {
        loadingView.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
    }

    /** The overlay a marker of this view was drawn from, or null. */
    public OverlayData getOverlayData(String markerId) {
        MarkerInfo info = markers.get(markerId);
        return info == null ? null : info.overlay;
    }

    public MarkerInfo getMarkerInfo(String markerId) {
        return markers.get(markerId);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        OverlayData overlay = getOverlayData(marker.getId());
        if (overlay != null && overlay.clickable)
            marker.showInfoWindow();
        return true;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        OverlayData overlay = getOverlayData(marker.getId());
        if (overlay != null && overlay.listener != null)
            overlay.listener.onInfoWindowClick(overlay.data);
    }

    @Override
    public void onMapLoaded() {
        setLoadState(0);
        loaded = true;
        if (showOnLoad) {
            showOnLoad = false;
            showOverlays();
        }
    }
}
