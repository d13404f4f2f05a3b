/*
 * Listener for a task started by AddVehicle: success fills the form through initFormData, and
 * failure closes the activity instead.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class AddVehicleDialogCallback implements TaskListener {
    final AddVehicle activity;

    AddVehicleDialogCallback(final AddVehicle activity) {
        super();
        this.activity = activity;
    }

    public void onSuccess(final Task task, final Object o) {
        this.activity.initFormData();
    }

    public void onFailure(final Task task, final Object o) {
        this.activity.finish();
    }
}
