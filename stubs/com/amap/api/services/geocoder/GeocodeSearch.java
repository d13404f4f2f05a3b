package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeSearch (its reverse geocoding asks AMap's
 * servers): names a point after the nearest place of places.txt (beside this class; "latitude,longitude,address"
 * per line) and answers on the main thread through the listener: code 0, the success the app's listener expects,
 * or -1 with no answer where the place list is missing or empty.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private static List<String[]> places;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, whose search runs off the calling thread, this scan (and the first read of
     * places.txt) runs on the caller's thread; only the listener call is posted.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        String nearest = null;
        double best = Double.MAX_VALUE;
        LatLonPoint p = query.getPoint();
        for (String[] place : places()) {
            double dLat = Math.toRadians(Double.parseDouble(place[0]) - p.getLatitude());
            // Longitude gaps are scaled by the cosine of the query's latitude: at 60° one degree
            // of longitude counts as half a degree of latitude.
            double dLng = Math.toRadians(Double.parseDouble(place[1]) - p.getLongitude()) * Math.cos(Math.toRadians(p.getLatitude()));
            double d = dLat * dLat + dLng * dLng;
            if (d < best) {
                best = d;
                nearest = place[2];
            }
        }
        final RegeocodeResult result = nearest == null ? null : new RegeocodeResult(new RegeocodeAddress(nearest));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onRegeocodeSearched(result, result == null ? -1 : 0);
            }
        });
    }

    private static synchronized List<String[]> places() {
        if (places == null) {
            places = new ArrayList<String[]>();
            InputStream in = GeocodeSearch.class.getResourceAsStream("places.txt");
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        String[] place = line.split(",", 3);
                        if (place.length == 3)
                            places.add(place);
                    }
                } catch (IOException e) {
                    places.clear();
                }
            }
        }
        return places;
    }
}
