/*
 * On a load error, sets the list footer to state 0, the same state ListRefreshListener sets after
 * a successful page load; the error itself is not inspected.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.common.task.LoadErrorListener;
import cn.briletia.common.task.LoadResult;
import cn.briletia.takeout.widget.PageableListController;

class EmptyStateListener implements LoadErrorListener {
	final VehicleViolationsFragment fragment;
	final PageableListController adapter;

	EmptyStateListener(VehicleViolationsFragment fragment, PageableListController adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}

	@Override
	public void onError(LoadResult e) {
		adapter.setFooterState(0);
	}
}
