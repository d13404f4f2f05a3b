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
		this.activity.applyThemeColors();
	}

	@Override
	public void onFailure(Task task, Object result) {
		RegistActivity.access$1000(activity, task, result);
	}

}
