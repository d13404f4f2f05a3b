/*
 * Click handler shared by a registration dialog's buttons. Only the ok button opens ResetPassword,
 * started for a result; every click clears the entered password and dismisses the dialog.
 */
package cn.briletia.takeout.activity.profile;

import android.content.Intent;
import android.view.View;

import cn.briletia.takeout.R;

class RegistNextClickListener implements View.OnClickListener {
	final MessageDialog dialog;
	final RegistActivity activity;

	RegistNextClickListener(RegistActivity activity, MessageDialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ok) {
			Intent intent = new Intent(this.activity.context, ResetPassword.class);
			this.activity.startActivityForResult(intent, 0);
		}

		this.activity.clearPassword();
		this.dialog.dismiss();

	}

}
