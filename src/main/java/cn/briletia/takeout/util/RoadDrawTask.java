/*
 * Runnable that draws each road on an AMap as a chain of two-point polylines. It pauses between
 * segments and applies a per-type PolylineStyle when one exists. Finished segments are collected
 * into savedLines by road type for MapUtils to restyle later. Interruption is checked between
 * roads and during each pause, so stopDrawing can end a run early.
 */
package cn.briletia.takeout.util;

import android.util.Log;
import android.util.SparseArray;

import cn.briletia.common.util.LogHelper;
import cn.briletia.rpc.Road;
import cn.briletia.rpc.RoadPoint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

class RoadDrawTask implements Runnable {

    private AMap map;
    private List roads;
    private SparseArray savedLines;
    private SparseArray savedStyles;

    public RoadDrawTask(AMap map, List roads,
            SparseArray savedLines, SparseArray savedStyles) {
        this.map = map;
        this.roads = roads;
        this.savedLines = savedLines;
        this.savedStyles = savedStyles;
    }

    @Override
    public void run() {
        // Without a map or roads, nothing is drawn and the cache is left untouched.
        if (map == null || roads == null) return;

        LogHelper.log("draw roads size = " + roads.size());
        // Emptying the cache first makes its per-type lists hold this run's polylines.
        if (savedLines != null) savedLines.clear();
        // Thread.interrupted also clears the flag, so the check only ends this loop.
        for (int i = 0; i < roads.size() && !Thread.interrupted(); ++i) {
            Road road = (Road) roads.get(i);
            List pointList = road.getPoints();
            // Roads with no points add nothing to the cache.
            if (pointList == null || pointList.size() == 0) {
                continue;
            }

            LatLng latLng = MapUtils.toLatLng((RoadPoint) pointList.get(0));
            // If the first point is null, oldLat stays null and the chain starts at the next
            // usable point.
            LatLng oldLat = latLng;
            PolylineStyle style = null;
            // Types without a saved style keep the default colour and width set on the options.
            if (savedStyles != null && savedStyles.indexOfKey(road.getType()) >= 0) {
                style = (PolylineStyle) savedStyles.get(road.getType());
            }

            List newPolylines = new ArrayList();
            for (int j = 0; j < pointList.size(); ++j) {
                RoadPoint rPoint = (RoadPoint) pointList.get(j);
                latLng = MapUtils.toLatLng(rPoint);
                // Null points are skipped, so the next segment joins the points on either side of
                // the gap.
                if (latLng == null) continue;
                if (oldLat == null) {
                    oldLat = latLng;
                    continue;
                }

                try {
                    final Polyline polyline = map.addPolyline(new PolylineOptions().add(oldLat, latLng)
                            .color(MapUtils.roadColor)
                            .width(MapUtils.lineWidth));
                    if (style != null) {
                        polyline.setColor(style.getColor());
                        polyline.setWidth(style.getWidth());
                        polyline.setZIndex(style.getZIndex());
                    }
                    newPolylines.add(polyline);
                    // Pauses 50 ms after every tenth segment (j = 9, 19, ...) and 10 ms otherwise;
                    // indexes 0 to 19 sleep 18 × 10 + 2 × 50 = 280 ms.
                    if (j % 10 == 9) {
                    	Thread.sleep(50);
                    } else {
                    	Thread.sleep(10);
                    }
                    oldLat = latLng;
                } catch (InterruptedException ex) {
                	// Returns at once; segments of the current road are on the map but never enter
                	// savedLines.
                	return;
                } catch (Exception ex) {
                    // Any other failure is logged and ends this road only; its segments so far are
                    // still cached and the next road is drawn.
                    Log.v("MapUtils", "", ex);
                    break;
                }
            }
            // Cached by road type, so a later road of the same type adds to the earlier list.
            if (savedLines != null) {
                List cached = (List) savedLines.get(road.getType());
                if (cached != null) {
                    cached.addAll(newPolylines);
                } else {
                    savedLines.put(road.getType(), newPolylines);
                }
            }
        }

    }
}
