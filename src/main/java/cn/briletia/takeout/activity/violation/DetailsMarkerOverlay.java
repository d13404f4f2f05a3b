/*
 * Map callback for ViolationDetails that supplies at most one marker, a shadowed pin at the
 * violation's location, with a fixed zoom level and map type. It reports the callback as disabled,
 * and setupMap does nothing.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.map.model.MarkerAnchor;
import cn.briletia.map.callback.MapCallback;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.MapUtils;
import cn.briletia.takeout.util.TakeoutTextHelper;

import java.util.ArrayList;
import java.util.List;

class DetailsMarkerOverlay implements MapCallback {
    final ViolationDetails details;

    DetailsMarkerOverlay(final ViolationDetails details) {
        super();
        this.details = details;
    }

    @Override
    public boolean isMapCallbackEnabled() {
        return false;
    }

    @Override
    public List getRouteList() {
        final ArrayList list = new ArrayList();
        final MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.976f, 0.25f, 0.0f);
        // When violation is null, for example before ViolationDetailsCallback has set it, the
        // returned list is empty and no pin is drawn.
        if (this.details.violation != null) {
            list.add(MapUtils.createOverlayWithoutIcon(TakeoutTextHelper.toGeoPoint(this.details.violation), R.drawable.pin_with_shadow, anchor, false, null));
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
