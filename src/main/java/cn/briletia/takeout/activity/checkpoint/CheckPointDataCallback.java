/*
 * Task listener that copies a finished list fetch into the checkpoint activity and redraws its map
 * overlays.
 */
package cn.briletia.takeout.activity.checkpoint;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.takeout.task.ListFetchTask;

class CheckPointDataCallback implements TaskListener {
    final CheckPointActivity activity;
    final ListFetchTask data;

    CheckPointDataCallback(CheckPointActivity checkPointActivity, ListFetchTask listFetchTask) {
        this.activity = checkPointActivity;
        this.data = listFetchTask;
    }

    @Override
    public void onSuccess(Task task, Object data) {
        // Items fill the checkpoint list and alternates fill the ticket list; both come from the
        // fetch task, not from the callback's data argument.
        this.activity.checkPointList = this.data.getItems();
        this.activity.ticketList = this.data.getAlternates();
        this.activity.mapView.refreshOverlays();
    }

    @Override
    public void onFailure(Task task, Object data) {
        // On failure the overlays are redrawn from whatever lists the activity already held.
        this.activity.mapView.refreshOverlays();
    }
}
