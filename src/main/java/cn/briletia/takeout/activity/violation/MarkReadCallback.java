/*
 * After the mark-all-read task succeeds, marks the fragment's vehicle read in the local store,
 * sets RESULT_OK on the host activity and redraws the list. With no store, or when the task fails,
 * nothing happens.
 */
package cn.briletia.takeout.activity.violation;

import android.app.Activity;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.takeout.database.ViolationDao;

class MarkReadCallback implements TaskListener {
	final VehicleViolationsFragment owner;

	MarkReadCallback(VehicleViolationsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		ViolationDao store = owner.getViolationStore();
		if (store != null) {
			store.markVehicleRead(owner.vehicle.getVehicleId());
			owner.getActivity().setResult(Activity.RESULT_OK);
			owner.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure(Task task, Object result) {
	}
}
