/*
 * Click handler for the password-change success dialog: it closes the dialog, opens MoreActivity
 * and finishes ChangePassword, which removes that screen from the back stack.
 */
package cn.briletia.takeout.activity.profile;

import android.content.Intent;
import android.view.View;

class DismissAndGoMoreListener implements View.OnClickListener {

	final MessageDialog dialog;
	final ChangePassword activity;
	
	DismissAndGoMoreListener(ChangePassword activity, MessageDialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog; 
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
		Intent intent = new Intent(this.activity, MoreActivity.class);
		this.activity.startActivity(intent);
		this.activity.finish();
	}

}
