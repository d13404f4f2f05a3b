package cn.briletia.map.helper;

/**
 * Hears a tap on the info window of a marker it was given with (MapMarker), and gets that marker's data.
 */
public interface MarkerClickListener {

    void onInfoWindowClick(Object data);
}
