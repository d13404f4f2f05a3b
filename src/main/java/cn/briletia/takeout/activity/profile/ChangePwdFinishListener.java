/*
 * Task listener for a finished password change: on success it asks the ChangePassword activity to
 * show its success dialog, while onFailure has an empty body, so a failure triggers nothing here.
 */
package cn.briletia.takeout.activity.profile;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class ChangePwdFinishListener implements TaskListener {

	final ChangePassword activity;

	ChangePwdFinishListener(ChangePassword activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		this.activity.showSuccessDialog();
	}

	@Override
	public void onFailure(Task task, Object result) {
	}

}
