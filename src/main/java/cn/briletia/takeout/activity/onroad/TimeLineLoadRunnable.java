/*
 * Posted work that moves the timeline activity to a fixed date by calling setDate when it runs.
 */
package cn.briletia.takeout.activity.onroad;

class TimeLineLoadRunnable implements Runnable {

	final TimeLineActivity activity;
	final long time;
	
	TimeLineLoadRunnable(TimeLineActivity activity, long time) {
		this.activity = activity;
		this.time = time;
	}
	
	@Override
	public void run() {
		activity.setDate(time);
	}

}
