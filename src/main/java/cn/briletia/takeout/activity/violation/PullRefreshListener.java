/*
 * Forwards the list's pull-to-refresh gesture to the fragment's refreshData; the view passed in is
 * not used.
 */
package cn.briletia.takeout.activity.violation;

class PullRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener {
	final VehicleViolationsFragment fragment;

	PullRefreshListener(VehicleViolationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
		fragment.refreshData();
	}
}
