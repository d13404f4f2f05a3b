/*
 * On success, stores the fetched detail as the fragment's vehicle and refreshes its title; on
 * failure, the previous vehicle and title stay as they were.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.takeout.task.DetailFetchTask;

class LoaderResultListener implements TaskListener {
	final VehicleViolationsFragment fragment;
	final DetailFetchTask loader;

	LoaderResultListener(VehicleViolationsFragment fragment,
			DetailFetchTask loader) {
		this.fragment = fragment;
		this.loader = loader;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		fragment.vehicle = loader.getDetail();
		fragment.updateTitle();
	}

	@Override
	public void onFailure(Task task, Object result) {
	}
}
