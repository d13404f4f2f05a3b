/*
 * Routes a registration task's outcome back to RegistActivity: success shows the success dialog,
 * and failure hands the task and its result to showRegisterResult.
 */
package cn.briletia.takeout.activity.profile;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class RegistResultListener implements TaskListener {

	final RegistActivity activity;

	RegistResultListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		this.activity.showSuccessDialog();
	}

	@Override
	public void onFailure(Task task, Object result) {
		activity.showRegisterResult(task, result);
	}

}
