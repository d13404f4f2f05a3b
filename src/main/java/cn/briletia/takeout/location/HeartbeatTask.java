/*
 * Timer task that, from the Timer's own thread, hands the power check to the controller's
 * main-thread handler and ignores any failure to post.
 */
package cn.briletia.takeout.location;

import java.util.TimerTask;

class HeartbeatTask extends TimerTask {
	final private PowerController controller; 
	HeartbeatTask(PowerController controller) {
		super();
		this.controller = controller;
	}
	
	
	@Override
	public void run() {
		try {
			controller.handler.post(controller.checkPowerRunnable);
		} catch (Exception e) {
		}	
	}
}
