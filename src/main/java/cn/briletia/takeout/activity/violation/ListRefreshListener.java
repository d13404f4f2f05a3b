/*
 * Handles the end of loading one more page. On success it sets paging from the response and passes
 * the page's items to the controller at the stored position; on failure it sets footer state 2. In
 * both cases it stops the elapsed-time ticker by removing fragment.refreshRunnable from the
 * handler.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.rpc.QueryViolationsResp;
import cn.briletia.takeout.widget.PageableListController;

import java.util.List;

class ListRefreshListener implements TaskListener {
	final VehicleViolationsFragment fragment;
	final PageableListController adapter;
	final ViolationPageTask task;
	final int position;

	ListRefreshListener(VehicleViolationsFragment fragment,
			PageableListController adapter, ViolationPageTask task,
			int position) {
		this.fragment = fragment;
		this.adapter = adapter;
		this.task = task;
		this.position = position;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		adapter.setFooterState(0);
		// The response comes from the task field, not from the parameter of the same name.
		QueryViolationsResp response = this.task.getResult();
		List items = this.task.getResultItems();
		adapter.setPaging(response.getTotalCount(),
				response.getPageSize());
		adapter.onPageLoaded(position, items);
		fragment.handler.removeCallbacks(fragment.refreshRunnable);
	}

	@Override
	public void onFailure(Task task, Object result) {
		adapter.setFooterState(2);
		fragment.handler.removeCallbacks(fragment.refreshRunnable);
	}
}
