/*
 * Delivers one minute tick to one listener on the main thread, passing the time captured once for
 * that whole tick.
 */
package cn.briletia.takeout.cache;

class TickNotifyRunnable implements Runnable {
	final MinuteTickTask parent;
	final MinuteListener listener;
	final long time;

	TickNotifyRunnable(MinuteTickTask task, MinuteListener listener, long timeMillis) {
		this.parent = task;
		this.listener = listener;
		this.time = timeMillis;
	}

	public void run() {
		this.listener.onMinute(this.time);
	}
}
