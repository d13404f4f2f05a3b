/*
 * Listener for VehicleDetailTask: on success it copies the fetched vehicle and violation into
 * ViolationDetails, then calls populateDetails; a failure is ignored.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class ViolationDetailsCallback implements TaskListener
{
    final VehicleDetailTask task;
    final ViolationDetails details;

    ViolationDetailsCallback(final ViolationDetails details, final VehicleDetailTask task) {
        super();
        this.details = details;
        this.task = task;
    }

    public void onSuccess(final Task task, final Object o) {
        this.details.vehicle = this.task.getVehicle();
        this.details.violation = this.task.getViolation();
        // Both fields are assigned first, so populateDetails sees this task's values.
        this.details.populateDetails();
    }

    public void onFailure(final Task task, final Object o) {
    }
}
