/*
 * Task listener for a checkpoint refresh: success rebuilds the map through initMap, failure only
 * redraws the current mode through refreshMapMode.
 */
package cn.briletia.takeout.activity.checkpoint;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class CheckPointRefreshCallback implements TaskListener {
    final CheckPointActivity activity;

    CheckPointRefreshCallback(CheckPointActivity checkPointActivity) {
        this.activity = checkPointActivity;
    }

    @Override
    public void onSuccess(Task task, Object data) {
        this.activity.initMap();
    }

    @Override
    public void onFailure(Task task, Object data) {
        this.activity.refreshMapMode();
    }
}
