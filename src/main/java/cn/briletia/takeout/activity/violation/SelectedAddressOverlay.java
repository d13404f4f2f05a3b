/*
 * Map callback for AddVioAddrActivity that draws one check pin at the selected violation location
 * when the location is present and passes TakeoutTextHelper.isLocationValid, and draws nothing
 * otherwise. Zoom level and map type are fixed, the callback reports itself disabled, and setupMap
 * does nothing.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.map.model.MarkerAnchor;
import cn.briletia.map.callback.MapCallback;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.MapUtils;
import cn.briletia.takeout.util.TakeoutTextHelper;

import java.util.ArrayList;
import java.util.List;

class SelectedAddressOverlay implements MapCallback {
    final AddVioAddrActivity activity;

    SelectedAddressOverlay(final AddVioAddrActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean isMapCallbackEnabled() {
        return false;
    }

    @Override
    public List getRouteList() {
        final ArrayList list = new ArrayList();
        final MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.976f, 0.0f, 0.0f);
        // The null check comes first, so isLocationValid is never called with a null violation.
        if (this.activity.violation != null && TakeoutTextHelper.isLocationValid(this.activity.violation)) {
            // Unlike DetailsMarkerOverlay, the point comes from the activity's buildLocation
            // rather than TakeoutTextHelper.toGeoPoint.
            list.add(MapUtils.createOverlayWithoutIcon(this.activity.buildLocation(this.activity.violation), R.drawable.pin_check, anchor, false, null));
        }
        return list;
    }

    @Override
    public void setupMap() {
    }

    @Override
    public int getZoomLevel() {
        return 3;
    }

    @Override
    public int getMapType() {
        return 1;
    }
}
