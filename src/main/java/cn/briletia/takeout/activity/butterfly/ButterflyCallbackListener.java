/*
 * Task listener that refreshes the activity's new-events badge when a task succeeds.
 */
package cn.briletia.takeout.activity.butterfly;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class ButterflyCallbackListener implements TaskListener {
    final ButterflyActivity activity;

    ButterflyCallbackListener(ButterflyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Task task, Object obj) {
        activity.updateNewEventsBadge();
    }

    /**
     * A failure leaves the badge as it is.
     */
    @Override
    public void onFailure(Task task, Object obj) {
    }
}
