/*
 * Closes FeedbackActivity once the feedback task succeeds; onFailure has an empty body, so after a
 * failure the activity stays open.
 */
package cn.briletia.takeout.activity.profile;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class FeedbackFinishListener implements TaskListener {

	final FeedbackActivity activity;

	FeedbackFinishListener(FeedbackActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		this.activity.finish();
	}

	@Override
	public void onFailure(Task task, Object result) {
	}

}
