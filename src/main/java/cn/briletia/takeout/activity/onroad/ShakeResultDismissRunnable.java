/*
 * Posted work that only ends the shake result page's loading state; unlike the cancel listener, it
 * leaves the page open.
 */
package cn.briletia.takeout.activity.onroad;

class ShakeResultDismissRunnable implements Runnable {

	final ShakeResultActivity activity;
	
	ShakeResultDismissRunnable(ShakeResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.cancelLoading();
	}
}
