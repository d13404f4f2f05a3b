/*
 * Listener for StatisticsFragment's DetailFetchTask: on success it stores the task's fetched
 * detail as the fragment's vehicle and refreshes the statistics views; a failure leaves the
 * fragment unchanged.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.takeout.task.DetailFetchTask;

class VehicleLoadCallback implements TaskListener
{
    final StatisticsFragment fragment;
    final DetailFetchTask task;

    VehicleLoadCallback(final StatisticsFragment fragment, final DetailFetchTask task) {
        super();
        this.fragment = fragment;
        this.task = task;
    }

    public void onSuccess(final Task task, final Object o) {
        // The detail is read from the stored task field, not from the Task argument.
        this.fragment.vehicle = this.task.getDetail();
        this.fragment.refreshViews();
    }

    public void onFailure(final Task task, final Object o) {
    }
}
