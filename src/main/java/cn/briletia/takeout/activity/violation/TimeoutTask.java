/*
 * Runs on the Timer's own thread and only posts message 10 to the fragment's handler, so the
 * timeout check itself runs on the handler's looper.
 */
package cn.briletia.takeout.activity.violation;

import android.os.Message;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {
	final VehicleViolationsFragment owner;

	TimeoutTask(VehicleViolationsFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		Message msg = Message.obtain(owner.handler, 10);
		msg.sendToTarget();
	}
}
