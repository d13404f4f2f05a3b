/*
 * Re-enables the shake result buttons through the web client's activity; the web client posts it
 * 1600 ms after starting the page animation.
 */
package cn.briletia.takeout.activity.onroad;

class ShakeResultAnimateRunnable implements Runnable {
	final ShakeResultWebViewClient webClient;

	ShakeResultAnimateRunnable(ShakeResultWebViewClient webClient) {
		this.webClient = webClient;
	}

	@Override
	public void run() {
		webClient.activity.setButtonsClickable(true);
	}
}
