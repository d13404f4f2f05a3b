/*
 * Builds custom map info windows. For a marker, it looks up the MarkerInfo that the map view holds
 * under the marker's id, then inflates a popup showing that info's title and snippet.
 */
package cn.briletia.takeout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.briletia.map.model.MarkerInfo;
import cn.briletia.map.widget.AMapView;
import cn.briletia.takeout.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Context context;

    private AMapView mapView;

    public MapInfoWindowAdapter(Context context, AMapView mapView) {
        this.context = context;
        this.mapView = mapView;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        MarkerInfo info = mapView.getMarkerInfo(marker.getId());
        // Markers with no stored info get no custom window from this adapter.
        if (info == null)
            return null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.view_map_infowindow_popup, null);
        ((TextView) popupView.findViewById(R.id.title)).setText(info.markerOptions.getTitle());
        ((TextView) popupView.findViewById(R.id.snippet)).setText(info.markerOptions.getSnippet());
        return popupView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Always null, so every custom output from this adapter comes from getInfoWindow.
        return null;
    }
}
