/*
 * On success, stores the result's share text on the activity and loads the result URL into the web
 * view through the web client. On failure, it ends loading and finishes the activity.
 */
package cn.briletia.takeout.activity.onroad;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.rpc.ShakeResult;

class ShakeResultTaskListener implements TaskListener {

	final ShakeResultActivity activity;
	
	ShakeResultTaskListener(ShakeResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Task task, Object result) {
		// Reads activity.dataTask rather than the task argument, so dataTask must be the task this
		// listener is attached to.
		ShakeResult data = activity.dataTask.getResult();
		String url = data.getResultUrl();
		activity.pendingText = data.getShareContent();
		activity.webViewClient.shouldOverrideUrlLoading(activity.webView, url);
	}

	@Override
	public void onFailure(Task task, Object result) {
		activity.cancelLoading();
		activity.finish();
	}
}
