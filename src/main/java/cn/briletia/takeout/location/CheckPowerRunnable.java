/*
 * Runnable posted to the controller's main-looper handler so each heartbeat runs onCheckPower on
 * the main thread.
 */
package cn.briletia.takeout.location;

class CheckPowerRunnable implements Runnable {
	private final PowerController controller;
	CheckPowerRunnable(PowerController controller) {
		this.controller = controller;
	}
	@Override
	public void run() {
		controller.onCheckPower();			
	}
}
