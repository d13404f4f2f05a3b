/*
 * After a successful reset, opens ChangePassword with extra_reset set to true and the phone number
 * as extra_username, then finishes ResetPassword so the back key skips it. onFailure has an empty
 * body.
 */
package cn.briletia.takeout.activity.profile;

import android.content.Intent;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class ResetSuccessListener implements TaskListener {

	final ResetPassword activity;
	final String phone;

	ResetSuccessListener(ResetPassword activity, String phone) {
		super();
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		Intent intent = new Intent(this.activity, ChangePassword.class);
		intent.putExtra("extra_reset", true);
		intent.putExtra("extra_username", this.phone);
		this.activity.startActivity(intent);
		this.activity.finish();
	}

	@Override
	public void onFailure(Task task, Object result) {
	}

}
