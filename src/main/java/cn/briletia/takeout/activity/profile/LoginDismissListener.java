/*
 * Click handler for a login dialog button: it dismisses the dialog first and then calls
 * LoginActivity.leave.
 */
package cn.briletia.takeout.activity.profile;

import android.view.View;

class LoginDismissListener implements View.OnClickListener {

	final MessageDialog dialog;
	final LoginActivity activity;

	LoginDismissListener(LoginActivity activity, MessageDialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		this.activity.leave();
	}

}
