/*
 * Task listener that hands a loaded checkpoint to the details screen, stores it in the screen's
 * intent and redraws it; a failed load changes nothing.
 */
package cn.briletia.takeout.activity.checkpoint;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class CheckPointDetailCallback implements TaskListener {
    final CheckPointDetails details;
    final CheckPointLoadTask task;

    CheckPointDetailCallback(CheckPointDetails checkPointDetails, CheckPointLoadTask checkPointLoadTask) {
        this.details = checkPointDetails;
        this.task = checkPointLoadTask;
    }

    @Override
    public void onSuccess(Task task, Object data) {
        this.details.checkPoint = this.task.getResult();
        // Writing the extra back makes later reads of the intent see the loaded checkpoint.
        this.details.getIntent().putExtra("extra_check_point", this.details.checkPoint);
        this.details.showCheckPoint();
    }

    @Override
    public void onFailure(Task task, Object data) {
    }
}
