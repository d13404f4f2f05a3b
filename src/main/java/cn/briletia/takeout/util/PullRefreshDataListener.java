package cn.briletia.takeout.util;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Calls onRefreshComplete() on the view on both success and failure. Success also refreshes the
 * last-updated label.
 */
final class PullRefreshDataListener implements TaskListener {
	final PullToRefreshBase refreshView;
	final Task dataSource;
	PullRefreshDataListener(PullToRefreshBase p2rView, Task task) {
		this.refreshView = p2rView;
		this.dataSource = task;
	}
	@Override
	public void onSuccess(Task task, Object data) {
		refreshView.onRefreshComplete();
		TakeoutTextHelper.updateLastUpdatedLabel(dataSource, refreshView);
	}
	@Override
	public void onFailure(Task task, Object data) {
		refreshView.onRefreshComplete();
	}
}
