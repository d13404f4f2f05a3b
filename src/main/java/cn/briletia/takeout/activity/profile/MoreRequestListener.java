/*
 * Task listener that refreshes MoreActivity's login state after the task ends, whether it
 * succeeded or failed, so the screen reflects either outcome.
 */
package cn.briletia.takeout.activity.profile;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class MoreRequestListener implements TaskListener {

	final MoreActivity activity;

	MoreRequestListener(MoreActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		this.activity.refreshLoginState();
	}

	@Override
	public void onFailure(Task task, Object result) {
		this.activity.refreshLoginState();
	}

}
