/*
 * Releases the controller's long-held wake lock on the main thread if it is held, ignoring any
 * failure. tryReleaseCpu2 posts it 5 s after scheduling the heartbeat alarm.
 */
package cn.briletia.takeout.location;

import cn.briletia.takeout.util.AppDirs;

class ReleaseWakeLockRunnable implements Runnable {
	private final PowerController controller;
	ReleaseWakeLockRunnable(PowerController controller) {
		this.controller = controller;
	}
	@Override
	public void run() {
		if (controller.wakeLock != null && controller.wakeLock.isHeld()){
			try{
				controller.wakeLock.release();
				AppDirs.isLoggable("wakelock", (Object) ("Here invoke mWakeLock.release(); "
						+ "........ Sleepy"));
			}catch(Exception e){};
		}
	}
}
