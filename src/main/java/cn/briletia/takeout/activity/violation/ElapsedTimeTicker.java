/*
 * Shows the time elapsed since the fragment's last refresh in its loading text, then reposts the
 * fragment's refreshRunnable 10 ms later; ListRefreshListener removes those pending posts when a
 * page load ends.
 */
package cn.briletia.takeout.activity.violation;

class ElapsedTimeTicker implements Runnable {
	final VehicleViolationsFragment fragment;

	ElapsedTimeTicker(VehicleViolationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		long timestamp = System.currentTimeMillis();
		fragment.setLoadingText(timestamp - fragment.lastRefreshTime);
		fragment.handler.postDelayed(fragment.refreshRunnable, 10L);
	}
}
