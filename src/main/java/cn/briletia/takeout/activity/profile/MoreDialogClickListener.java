/*
 * Dialog button handler that logs the user out through MoreActivity.logout whichever button was
 * pressed, because which is never checked.
 */
package cn.briletia.takeout.activity.profile;

import android.content.DialogInterface;

class MoreDialogClickListener implements DialogInterface.OnClickListener {

	final MoreActivity activity;

	MoreDialogClickListener(MoreActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.activity.logout();
	}

}
