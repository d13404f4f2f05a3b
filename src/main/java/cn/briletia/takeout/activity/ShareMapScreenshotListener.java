/*
 * Receives the map snapshot for a share and attaches it to the activity's screenshot request as an
 * overlay at the map view's left and top position. A null bitmap leaves the request unchanged.
 */
package cn.briletia.takeout.activity;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;

import cn.briletia.takeout.util.screenshot.OffsetSegment;

class ShareMapScreenshotListener implements AMap.OnMapScreenShotListener {
    final ShareDialogActivity activity;

    ShareMapScreenshotListener(ShareDialogActivity shareDialogActivity) {
        activity = shareDialogActivity;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        if (bitmap != null)
            activity.screenshotRequest.setOverlaySegment(new OffsetSegment(null, bitmap, activity.mapView.getLeft(), activity.mapView.getTop()));
    }
}
