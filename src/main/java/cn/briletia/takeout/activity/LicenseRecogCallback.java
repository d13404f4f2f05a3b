/*
 * Listener that passes a finished recognition task's response to the license photo activity;
 * failures are ignored and nothing is reported.
 */
package cn.briletia.takeout.activity;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class LicenseRecogCallback implements TaskListener {
    final LicensePhotoRecog activity;
    final RecognizeLicenseTask task;

    LicenseRecogCallback(LicensePhotoRecog context, RecognizeLicenseTask t) {
        this.activity = context;
        this.task = t;
    }

    @Override
    public void onSuccess(Task source, Object data) {
        // Reads the response from the task stored at construction, not from the source or data
        // arguments.
        this.activity.onTaskSuccess(this.task.getResponse());
    }

    @Override
    public void onFailure(Task source, Object data) {
    }
}
