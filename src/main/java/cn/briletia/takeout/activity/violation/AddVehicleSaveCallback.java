/*
 * Task listener whose success path calls AddVehicle.onVehicleDeleted, logging and swallowing any
 * exception it throws; failures are ignored.
 */
package cn.briletia.takeout.activity.violation;

import android.util.Log;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class AddVehicleSaveCallback implements TaskListener {
    final AddVehicle activity;

    AddVehicleSaveCallback(final AddVehicle activity) {
        super();
        this.activity = activity;
    }

    public void onSuccess(final Task task, final Object o) {
        try {
            // Runs on every success, whatever result object o holds.
            this.activity.onVehicleDeleted();
        }
        catch (Exception ex) {
            Log.e("AddVehicle", "BdError", ex);
        }
    }

    public void onFailure(final Task task, final Object o) {
    }
}
