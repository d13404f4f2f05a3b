/*
 * Task listener for the add-vehicle request: on success it passes the activity and the finished
 * AddVehicleAddTask to AddVehicle.showViolations, and by then the task's request field holds the
 * vehicle returned by the server.
 */
package cn.briletia.takeout.activity.violation;

import android.util.Log;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class AddVehicleAddCallback implements TaskListener {
    final AddVehicleAddTask addTask;
    final AddVehicle activity;

    AddVehicleAddCallback(final AddVehicle activity, final AddVehicleAddTask addTask) {
        super();
        this.activity = activity;
        this.addTask = addTask;
    }

    public void onSuccess(final Task task, final Object o) {
        try {
            AddVehicle.showViolations(this.activity, this.addTask);
        }
        catch (Exception ex) {
            // An exception from showViolations is logged and swallowed, so it does not propagate
            // out of onSuccess.
            Log.e("AddVechile", "BdError", ex);
        }
    }

    public void onFailure(final Task task, final Object o) {
    }
}
