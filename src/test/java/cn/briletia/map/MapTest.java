/*
 * Robolectric tests of AMapView driven by a MapCallback. The first test builds two markers with
 * MapUtils.createRouteOverlay, draws a road with MapUtils.drawRoads, and checks that the camera
 * centres on the markers. It then taps the screen so that only an info-window tap reaches the
 * MarkerClickListener. The second test checks the zoom the view picks from the callback's
 * getZoomLevel when it shows a single overlay.
 */
package cn.briletia.map;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.helper.MarkerClickListener;
import cn.briletia.map.model.MapMarker;
import cn.briletia.map.model.MarkerAnchor;
import cn.briletia.rpc.IllegalParkingAddress;
import cn.briletia.rpc.Road;
import cn.briletia.rpc.RoadPoint;
import cn.briletia.map.widget.AMapView;
import cn.briletia.takeout.R;
import cn.briletia.takeout.adapter.MapInfoWindowAdapter;
import cn.briletia.takeout.util.MapUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A down and an up at the same point, 50 ms apart, with no movement between them, so the view
     * sees a plain click.
     */
    private static void tap(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static IllegalParkingAddress address(double latitude, double longitude, String name) {
        IllegalParkingAddress address = new IllegalParkingAddress();
        address.latitude = latitude;
        address.longitude = longitude;
        address.address = name;
        return address;
    }

    private static RoadPoint point(double latitude, double longitude) {
        RoadPoint point = new RoadPoint();
        point.latitude = latitude;
        point.longitude = longitude;
        return point;
    }

    @Test
    public void mapShowsTheCallbacksMarkersAndRoadsCentredAndHandsAnInfoWindowTapToTheListener() throws Exception {
        final List<Object> clicked = new ArrayList<Object>();
        // Each info-window click adds its marker's data, so the final assertion checks both which
        // marker was clicked and how many times.
        MarkerClickListener listener = new MarkerClickListener() {
            @Override
            public void onInfoWindowClick(Object data) {
                clicked.add(data);
            }
        };
        MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.952f, 0f, 0f);
        IllegalParkingAddress guomao = address(39.9087, 116.4605, "建国门外大街");
        IllegalParkingAddress xidan = address(39.9135, 116.3740, "西单北大街");
        final List<MapMarker> overlays = Arrays.asList(
                MapUtils.createRouteOverlay(guomao, R.drawable.pin_noparking, null, anchor, listener),
                MapUtils.createRouteOverlay(xidan, R.drawable.pin_noparking, null, anchor, listener));
        final AMapView mapView = new AMapView(context);
        mapView.setCallback(new MapCallback() {
            public boolean isMapCallbackEnabled() { return false; }
            public List getRouteList() { return overlays; }
            // The info window adapter is installed here, when the view sets up its map; the second
            // tap below needs a window to hit.
            public void setupMap() { mapView.setInfoWindowAdapter(new MapInfoWindowAdapter(context, mapView)); }
            public int getZoomLevel() { return 0; }
            public int getMapType() { return AMap.MAP_TYPE_NORMAL; }
        });
        // Measuring and laying out at 480×800 gives the map a size, which the camera fit and the
        // screen projection depend on.
        mapView.onCreate(null);
        mapView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 480, 800);

        // Road type 7 is the key under which drawRoads is expected to file this road's polylines
        // in lines.
        Road road = new Road().setType(7).setPoints(Arrays.asList(point(39.9087, 116.4605), point(39.9135, 116.3740)));
        SparseArray lines = new SparseArray();
        MapUtils.drawRoads(mapView.getMap(), Arrays.asList(road), lines, null);
        // The loop waits up to 100 × 20 ms = 2 s for key 7 to appear, since drawing is not
        // expected to finish inside the drawRoads call.
        for (int i = 0; i < 100 && lines.get(7) == null; i++)
            Thread.sleep(20);
        List<Polyline> drawn = (List<Polyline>) lines.get(7);
        // The last polyline's second point carries xidan's longitude, so the points keep the order
        // they were given in.
        assertEquals(xidan.longitude, drawn.get(drawn.size() - 1).getPoints().get(1).longitude, 0);

        List<Marker> shown = mapView.getMap().getMapScreenMarkers();
        assertEquals(2, shown.size());
        CameraPosition camera = mapView.getMap().getCameraPosition();
        // The centre is the midpoint of the two markers: (116.4605 + 116.3740) / 2 = 116.41725 and
        // (39.9087 + 39.9135) / 2 = 39.9111.
        assertEquals(116.41725, camera.target.longitude, 0.001);
        assertEquals(39.9111, camera.target.latitude, 0.001);

        Point at = mapView.getMap().getProjection().toScreenLocation(shown.get(0).getPosition());
        // The first tap, 10 px above the marker's point, lands on the pin and is expected to open
        // its window without calling the listener. The second, 36 + 15 px higher, lands on that
        // window and is the only call recorded.
        tap(mapView, at.x, at.y - 10);
        tap(mapView, at.x, at.y - 36 - 15);
        assertEquals(Arrays.asList((Object) guomao), clicked);
    }

    @Test
    public void aLoneOverlayIsShownTheCallbacksLevelsBelowTheClosestZoom() {
        final List<MapMarker> overlays = Arrays.asList(MapUtils.createRouteOverlay(
                address(39.9087, 116.4605, "建国门外大街"), R.drawable.pin_noparking, null, null, null));
        AMapView mapView = new AMapView(context);
        mapView.setCallback(new MapCallback() {
            public boolean isMapCallbackEnabled() { return false; }
            public List getRouteList() { return overlays; }
            public void setupMap() { }
            public int getZoomLevel() { return 3; }
            public int getMapType() { return AMap.MAP_TYPE_NORMAL; }
        });
        mapView.onCreate(null);
        mapView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 480, 800);
        // The callback's level counts down from the map's closest zoom: with a maximum of 20, the
        // expected zoom is 17.
        assertEquals(mapView.getMap().getMaxZoomLevel() - 3, mapView.getMap().getCameraPosition().zoom, 0.001);
    }
}
