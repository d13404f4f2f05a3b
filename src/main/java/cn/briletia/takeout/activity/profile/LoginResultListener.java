/*
 * Decides what follows a login task. On success it reads the AuthResult from the LoginTask it was
 * given rather than from the callback arguments. If the account is mergeable and the per-user
 * first-login preference reports a first launch, it shows the merge dialog. Otherwise it clears
 * the typed password and leaves. A failure only clears the password.
 */
package cn.briletia.takeout.activity.profile;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.rpc.AuthResult;
import cn.briletia.takeout.task.LoginTask;
import cn.briletia.takeout.util.PrefUtil;

class LoginResultListener implements TaskListener {

	final LoginActivity activity;
	final LoginTask loginTask;

	LoginResultListener(LoginActivity activity, LoginTask loginTask) {
		super();
		this.activity = activity;
		this.loginTask = loginTask;
	}

	@Override
	public void onSuccess(Task task, Object result) {
		AuthResult loginResult = this.loginTask.getLoginResult();
		if (loginResult != null && loginResult.isMergeable()
				&& PrefUtil.isFirstLaunch(this.activity.context, "user_first_login" + loginResult.getUserId())) {
			activity.showMergeDialog();
		} else {
			activity.clearPassword();
			activity.leave();
		}
	}

	@Override
	public void onFailure(Task task, Object result) {
		activity.clearPassword();
	}

}
