/*
 * Listener for a step in the password-change flow. It keeps the phone number and temporary code it
 * was built with. On success it passes them to ChangePassword.submitPassword, and on failure it
 * shows a short toast asking the user to check the temporary code.
 */
package cn.briletia.takeout.activity.profile;

import android.widget.Toast;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastMaker;

class ChangePwdRequestListener implements TaskListener {

	final ChangePassword activity;

	ChangePwdRequestListener(ChangePassword activity, String username, String pwd) {
		super();
		this.activity = activity;
		// The username argument is stored as the phone and pwd as the temporary code;
		// submitPassword receives them in that order.
		this.phone = username;
		this.tempCode = pwd;
	}

	final String phone;
	final String tempCode;

	@Override
	public void onSuccess(Task task, Object result) {
		this.activity.submitPassword(this.phone, this.tempCode);
	}

	@Override
	public void onFailure(Task task, Object result) {
		ToastMaker.makeText(this.activity, "更改密码失败，请检查临时码是否正确", Toast.LENGTH_SHORT).show();
	}

}
