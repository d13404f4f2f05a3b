/*
 * Hosts an AMapView with id view_map and forwards the activity lifecycle calls to it. onCreate
 * throws a RuntimeException if that view is missing or of another type. The map view is cached on
 * first lookup, so later findViewById calls for that id return the same object. Pause and destroy
 * reach the map before the superclass; resume and state saving reach it after.
 */
package cn.briletia.takeout.activity;

import android.os.Bundle;
import android.view.View;

import cn.briletia.map.widget.AMapView;
import cn.briletia.takeout.R;

public class MapActivity extends BaseFrameActivity {
    public AMapView mapView;

    @Override
    public View findViewById(int id) {
        View view = null;
        if (id == R.id.view_map) {
            if (mapView == null)
                mapView = (AMapView) super.findViewById(id);
            view = mapView;
        } else
            view = super.findViewById(id);
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate builds the frame and content layout, so the view_map lookup must come
        // after it.
        super.onCreate(bundle);
        View view = findViewById(R.id.view_map);
        // instanceof is false for null, so a missing view also throws.
        if (!(view instanceof AMapView)) {
            throw new RuntimeException("There must be an AMapView which id is 'view_map'");
        } else {
            mapView = (AMapView) view;
            if (mapView != null)
                mapView.onCreate(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        if (mapView != null)
            mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mapView != null)
            mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (mapView != null)
            mapView.onSaveInstanceState(bundle);
    }
}
