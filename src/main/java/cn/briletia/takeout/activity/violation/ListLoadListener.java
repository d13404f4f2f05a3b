/*
 * Handles the end of a full load of the violation list. Both outcomes put the pull-to-refresh list
 * back into pull-down mode and hand the loader's response and result count to the fragment's
 * showResult.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.rpc.QueryViolationsResp;
import cn.briletia.takeout.widget.PageableListController;

import java.util.List;

class ListLoadListener implements TaskListener {
	final VehicleViolationsFragment fragment;
	final CrawlerTask loader;
	final PageableListController adapter;

	ListLoadListener(VehicleViolationsFragment fragment, CrawlerTask loader,
			PageableListController adapter) {
		this.fragment = fragment;
		this.loader = loader;
		this.adapter = adapter;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		fragment.violationListView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		// Results come from the loader held since construction, not from the task argument; paging
		// is set from the response's total count and page size before the items are replaced.
		QueryViolationsResp response = loader.getResult();
		List items = loader.getResultItems();
		adapter.setPaging(response.getTotalCount(),
				response.getPageSize());
		adapter.setItems(items);
		// The last argument is true only when the data did not come from the cache.
		fragment.showResult(response, loader.getResultCount(),
				!loader.isFromCache());
	}

	@Override
	public void onFailure(Task task, Object result) {
		fragment.violationListView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		// A failure still forwards whatever result and count the loader holds, with the same cache
		// flag.
		fragment.showResult(loader.getResult(),
				loader.getResultCount(), !loader.isFromCache());
	}
}
