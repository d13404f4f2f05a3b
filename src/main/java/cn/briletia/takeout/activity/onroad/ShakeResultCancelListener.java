/*
 * Cancelling the loading dialog stops the loading state and then closes the shake result page, so
 * backing out of the wait also leaves the screen.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

class ShakeResultCancelListener implements OnCancelListener {
	final ShakeResultActivity activity;

	ShakeResultCancelListener(ShakeResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.cancelLoading();
		activity.closePage();
	}
}
