package cn.briletia.takeout.activity.violation;

/**
 * Every pull-to-refresh callback goes straight to fragment.refreshData().
 */
class PullRefreshListener implements com.handmark.pulltorefresh.library.j {
	final VehicleViolationsFragment fragment;

	PullRefreshListener(VehicleViolationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(com.handmark.pulltorefresh.library.d refreshView) {
		fragment.refreshData();
	}
}
