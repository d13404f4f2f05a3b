/*
 * Click handler for a registration dialog: it dismisses the dialog before finishing
 * RegistActivity, which closes the registration screen.
 */
package cn.briletia.takeout.activity.profile;

import android.view.View;

class RegistDismissListener implements View.OnClickListener { 
	
	final MessageDialog dialog;
	final RegistActivity activity;

	RegistDismissListener(RegistActivity activity, MessageDialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		this.activity.finish();
	}

}
