/*
 * Ends the loading animation for one day's timeline adapter. TimeLineFragment.handleDate posts it
 * 30 seconds after a fetch starts, and it needs that day's adapter to exist.
 */
package cn.briletia.takeout.activity.onroad;

class TimeLineCollapseRunnable implements Runnable {
	final TimeLineFragment timeLine;
	final long time;
	
	TimeLineCollapseRunnable(TimeLineFragment timeLine, long time) {
		this.timeLine = timeLine;
		this.time = time;
	}
	
	@Override
	public void run() {
		timeLine.adapters.get(time).setAnimating(false);
		timeLine.adapters.get(time).notifyDataSetChanged();
	}
}
