/*
 * Callback for MessageLoadTask. On success it rebuilds the activity's adapter, which also records
 * the current session id; failure does nothing.
 */
package cn.briletia.takeout.activity;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class MessageLoadListener implements TaskListener {
	
	final AbstractMessageListActivity activity;
	
	MessageLoadListener(AbstractMessageListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Task task, Object param) {
	}

	@Override
	public void onSuccess(Task task, Object param) {
		activity.rebuildAdapter();
	}

}
