/*
 * Task listener that stores the nearby-places result in the checkpoint activity, then either shows
 * the no-record state or shows the rank tip, redraws overlays and draws the nearby roads.
 */
package cn.briletia.takeout.activity.checkpoint;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.takeout.task.NearbyPlacesTask;
import cn.briletia.takeout.util.MapUtils;

class RecordDataCallback implements TaskListener {
    final CheckPointActivity activity;
    final NearbyPlacesTask recordData;

    RecordDataCallback(CheckPointActivity checkPointActivity, NearbyPlacesTask nearbyPlacesTask) {
        this.activity = checkPointActivity;
        this.recordData = nearbyPlacesTask;
    }

    @Override
    public void onSuccess(Task task, Object data) {
        this.activity.nearbyData = this.recordData.getResult();
        // no check points and no roads nearby
        if (this.activity.nearbyData == null || ((this.activity.nearbyData.getAddresses() == null || this.activity.nearbyData.getAddresses().isEmpty()) && (this.activity.nearbyData.getRoads() == null || this.activity.nearbyData.getRoads().isEmpty()))) {
            CheckPointActivity.showEmptyState(this.activity, CheckPointErrorMode.MODE_NO_RECORD);
            return;
        }
        this.activity.showRankUpdateTip();
        this.activity.mapView.refreshOverlays();
        // Roads are drawn straight onto the map object after the overlay refresh, scaled by the
        // activity's scaleMap.
        MapUtils.drawRoads(this.activity.mapView.getMap(), this.activity.nearbyData.getRoads(), this.activity.scaleMap, null);
    }

    @Override
    public void onFailure(Task task, Object data) {
        // On failure nearbyData keeps its previous value, the overlays are redrawn from it and the
        // load state is set to 0.
        this.activity.mapView.refreshOverlays();
        this.activity.mapView.setLoadState(0);
    }
}
