/*
 * Static map helpers. They build MapMarker objects from RPC records, keep one background thread
 * that draws roads, and restyle cached polylines. The SparseArray caches are keyed by road type,
 * and each value is a list of Polyline that RoadDrawTask fills. Because drawRoads interrupts the
 * previous thread before starting a new one, the task's interruption checks let an older drawing
 * stop early.
 */
package cn.briletia.takeout.util;

import android.graphics.Bitmap;
import android.util.SparseArray;

import cn.briletia.map.helper.BaseMapUtils;
import cn.briletia.map.helper.MarkerClickListener;
import cn.briletia.map.model.MapMarker;
import cn.briletia.map.model.MarkerAnchor;
import cn.briletia.rpc.CheckPoint;
import cn.briletia.rpc.IllegalParkingAddress;
import cn.briletia.rpc.NearbyPoi;
import cn.briletia.rpc.RoadPoint;
import cn.briletia.takeout.cache.MapPins;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapUtils extends BaseMapUtils {

    /**
     * Packed ARGB colours stored as signed ints; roadColor is RoadDrawTask's default segment
     * colour.
     */
    public static int routeColor = -1307672845;
    public static int roadColor = -1879495636;
    /**
     * Package-private default width, shared by PolylineStyle and RoadDrawTask.
     */
    static int lineWidth = 30;

    public static MapMarker createRouteOverlay(IllegalParkingAddress address, int index, Bitmap iconBitmap, MarkerAnchor anchor, MarkerClickListener listener) {
        // Passes listener != null as a flag next to the listener itself, so a null listener turns
        // that flag off.
        return new MapMarker(address.getLatitude(), address.getLongitude(),
                index, iconBitmap, anchor,
                address, address.getViolationType(), address.getAddress(),
                listener != null, false, listener);
    }

    public static MapMarker createTypedOverlay(NearbyPoi poi, MarkerClickListener listener) {
        MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.949f, 0.364f, 0f);
        // A type that MapPins does not know (index -1) or that is past the end of pinIcons gives
        // icon 0.
        int intType = MapPins.indexOf("type", poi.getType());
        int icon = intType < 0 || intType >= MapPins.pinIcons.length ? 0 : MapPins.pinIcons[intType];
        return new MapMarker(poi.latitude, poi.longitude, icon, null, anchor, poi,
                poi.name, poi.address, listener != null, false, listener);
    }

    public static MapMarker createOverlay(CheckPoint point, int pinIndex, Bitmap iconBitmap,
            MarkerAnchor anchor, boolean enabled, MarkerClickListener listener) {
        return new MapMarker(point.getLatitude(), point.getLongitude(), pinIndex, iconBitmap, anchor,
                point, point.getName(), point.getAddress(), listener != null, enabled, listener);
    }

    public static MapMarker createOverlayWithoutIcon(CheckPoint point, int pinIndex,
            MarkerAnchor anchor, boolean enabled, MarkerClickListener listener) {
        return createOverlay(point, pinIndex, null, anchor, enabled, listener);
    }

    public static LatLng toLatLng(RoadPoint rPoint) {
        // A null point gives null, which RoadDrawTask skips.
        return rPoint == null ? null : new LatLng(rPoint.getLatitude(), rPoint.getLongitude());
    }

    /**
     * Shared by drawRoads and stopDrawing and guarded by the class lock.
     */
    private static Thread drawThread = null;
    
    public static synchronized void stopDrawing() {
        // Interrupting makes RoadDrawTask stop at its next between-roads check or sleep;
        // exceptions from interrupt are ignored.
        if (drawThread != null && drawThread.isAlive()) {
            try {
                drawThread.interrupt();
            } catch (Exception e) {
                // 不理会出现的异常
            }
            drawThread = null;
        }
    }
    

    /**
     * 设置某类型路径所有折线的zIndex
     */
    public static void setLayerZIndex(int type, float zIndex, SparseArray lineCache) {
        // A null cache or an unknown type is ignored.
        if (lineCache != null) {
            List poliners = (List) lineCache.get(type);
            if (poliners != null && !poliners.isEmpty()) {
                for (Polyline poline : (List<Polyline>) poliners) {
                    poline.setZIndex(zIndex);
                }
            }
        }
    }
    
    /**
     * Unlike setLayerZIndex, this expects a non-null lineCache.
     */
    public static void setLayerColor(int type, int color, SparseArray lineCache) {
        List poliners = (List)lineCache.get(type);
        if (poliners != null && !poliners.isEmpty()) {
            for (Polyline poline : (List<Polyline>) poliners) {
                poline.setColor(color);
            }
        }
    }

    public static void drawRoads(AMap map, List roads,
            SparseArray lineCache, SparseArray lineStyles) {
        // Interrupts any earlier drawing thread before a new one starts on the map.
        stopDrawing();
        synchronized (MapUtils.class) {
            drawThread = new Thread(new RoadDrawTask(map, roads, lineCache, lineStyles));
        }
        // Started outside the lock, after the field already points to the new thread.
        drawThread.start();
    }
}
