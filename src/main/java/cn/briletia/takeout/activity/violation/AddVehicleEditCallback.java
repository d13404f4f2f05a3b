/*
 * Listener for EditVehicleTask: after a successful update it passes the activity and the edit task
 * to AddVehicle.showViolations; a failure does nothing here.
 */
package cn.briletia.takeout.activity.violation;

import android.util.Log;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class AddVehicleEditCallback implements TaskListener {
    final EditVehicleTask editTask;
    final AddVehicle activity;

    AddVehicleEditCallback(final AddVehicle activity, final EditVehicleTask editTask) {
        super();
        this.activity = activity;
        this.editTask = editTask;
    }

    public void onSuccess(final Task task, final Object o) {
        try {
            AddVehicle.showViolations(this.activity, this.editTask);
        }
        catch (Exception ex) {
            // Exceptions from showViolations are logged and swallowed so they do not propagate out
            // of onSuccess.
            Log.e("AddVechile", "BdError", ex);
        }
    }

    public void onFailure(final Task task, final Object o) {
    }
}
