/*
 * Lets a user set a new password in one of two modes, chosen by the extra_reset intent extra. In
 * the normal mode a logged-in user sends the old and new password with the login session id. In
 * reset mode the user first logs in with a phone number and a temporary code sent to the phone.
 * Both modes use the same two inputs, which initView relabels, and onClick sends the click to
 * submitPassword or resetPassword once the new password passes TextHelper.validatePassword.
 * Results come back through task callbacks that receive this activity.
 */
package cn.briletia.takeout.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.task.LoginTask;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.util.TextHelper;

/**
 * 修改或找回密码
 */
public class ChangePassword extends BaseFrameActivity {

	private EditText newPasswordInput;
	private EditText oldPasswordInput;
	private TextView oldPasswordLabel;

	private View confirmButton;

	/**
	 * Set in initView from extra_reset; false means the normal change by a logged-in user.
	 */
	private boolean resetMode = false;
	/**
	 * Phone number passed in for reset mode; resetPassword uses it as the login account.
	 */
	private String username;

	/**
	 * 用旧密码修改为新密码
	 * 
	 * @param oldPassword
	 *            输入的旧密码
	 * @param newPassword
	 *            输入的新密码
	 */
	void submitPassword(String oldPassword, String newPassword) {
		String sessionId = ProfileHolder.getInstance().getLoginSessionId(this);
		ChangePwdTask task = new ChangePwdTask(this, this, sessionId, oldPassword, newPassword);
		task.setCallback(new ChangePwdFinishListener(this));
		task.execute();
	}

	/**
	 * 通过忘记密码的流程中发送到手机上的验证码修改密码
	 * 
	 * @param phoneNumber
	 *            要修改的手机号码
	 * @param secCode
	 *            手机收到的验证码
	 * @param newPassword
	 *            输入的新密码
	 */
	private void resetPassword(String phoneNumber, String secCode, String newPassword) {
		// 先用临时码登录
		LoginTask loginTask = new LoginTask(this, phoneNumber, secCode);
		// The listener gets the temporary code and the new password, so both are at hand when the
		// login result arrives.
		loginTask.setCallback(new ChangePwdRequestListener(this, secCode, newPassword));
		loginTask.execute();
	}

	final void showSuccessDialog() {
		MessageDialog messageDialog = new MessageDialog(this).setDialogTitle("修改密码成功")
				.setIndentedMessage("请牢记您的新密码，如果忘记密码可以通过登录页面的“忘记密码”找回。").setImageResource(R.drawable.ic_tick);
		DismissAndGoMoreListener listener = new DismissAndGoMoreListener(this, messageDialog);
		messageDialog.setBtnButton("知道了", listener).show();
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_change_password;
	}

	@Override
	protected void initView() {
		super.initView();

		resetMode = getIntent().getBooleanExtra("extra_reset", false);
		username = getIntent().getStringExtra("extra_username");
		setTitleWithIcon(resetMode ? "找回密码" : "修改密码", R.drawable.ic_account);

		confirmButton = findViewById(R.id.bt_confirm);
		confirmButton.setOnClickListener(this);

		newPasswordInput = (EditText) findViewById(R.id.et_password);
		oldPasswordInput = (EditText) findViewById(R.id.et_old_password);
		oldPasswordLabel = (TextView) findViewById(R.id.tv_old_pwd);

		oldPasswordInput.setHint(resetMode ? "请输入发送到手机的临时码" : "输入旧密码或临时密码");
		newPasswordInput.setHint(resetMode ? "您的密码将会被重置，请牢记" : "输入6-18位新密码");
		oldPasswordLabel.setText(resetMode ? "临时码" : "原密码");
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == confirmButton) {
			String oldPassword = oldPasswordInput.getText().toString();
			String newPassword = newPasswordInput.getText().toString();
			// Only the new password is checked here; the old password or temporary code is passed
			// on as typed.
			if (TextHelper.validatePassword(ChangePassword.this, newPassword)) {
				if (resetMode)
					resetPassword(username, oldPassword, newPassword);
				else
					submitPassword(oldPassword, newPassword);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The reset-mode exemption below only works if initView has already stored extra_reset by
		// the time this check runs.
		super.onCreate(savedInstanceState);
		// 如果不是登录状态且不是通过忘记密码入口过来的，不让玩
		if (!ProfileHolder.getInstance().isLoggedIn(this) && !resetMode)
			finish();
	}
}
