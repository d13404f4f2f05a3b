/*
 * Registers a new account from a phone number and password, using the same local checks as
 * LoginActivity. It then runs RegisterTask, whose result goes to RegistResultListener. An Integer
 * result becomes an error dialog that offers password recovery. showSuccessDialog sets RESULT_OK,
 * which LoginActivity, having opened this screen with request code 0, turns into leave().
 */
package cn.briletia.takeout.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.briletia.common.task.Task;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.task.RegisterTask;
import cn.briletia.takeout.util.TextHelper;

public class RegistActivity extends BaseFrameActivity {

	Context context;

	View clearButton;
	EditText phoneInput;
	private EditText passwordInput;

	/**
	 * Only an Integer result is treated as an error code and shown; any other result type does
	 * nothing here. The message text comes from task.getErrorMessage for that code. Code 10 alone
	 * gets its own title; every other code keeps the generic failure title.
	 */
	void showRegisterResult(Task task, Object result) {
		if (result instanceof Integer) {
			int k = (Integer) result;
			String message = task.getErrorMessage(k);
			String title = "注册失败";
			if (k == 10) {
				title = "您已注册";
			}

			MessageDialog messageDialog = new MessageDialog(this).setDialogTitle(title)
					.setImageResource(R.drawable.ic_attention)
					.setMessageWithGravity(message, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			// Both buttons share one listener, which holds the dialog.
			RegistNextClickListener listener = new RegistNextClickListener(
					this, messageDialog);
			if (!isFinishing()) {
				messageDialog.setOkButton("找回密码", listener).setCancelButton("取消", listener).show();
			}
		}
	}

	private void register() {
		if (!validateInput()) {
			clearPassword();
		} else {
			String phone = "" + phoneInput.getText();
			String pwd = "" + passwordInput.getText();
			RegisterTask registerTask = new RegisterTask(this, phone, pwd);
			registerTask.setCallback(new RegistResultListener(this));
			registerTask.execute();
		}
	}

	final void showSuccessDialog() {
		MessageDialog messageDialog = new MessageDialog(this).setDialogTitle("注册成功")
				.setIndentedMessage("系统将把现有车辆合并到您的账户中，以便您在更换手机等情况下，依然可以通过登录账户轻松找回车辆。")
				.setImageResource(R.drawable.ic_tick);
		RegistDismissListener listener = new RegistDismissListener(this,
				messageDialog);
		// The result is set before showing, so LoginActivity still gets RESULT_OK when this
		// activity is finishing and the dialog is skipped.
		setResult(RESULT_OK);
		if (!isFinishing()) {
			messageDialog.setBtnButton("知道了", listener).show();
		}

	}

	private boolean validateInput() {
		// Same rules as login: a valid phone number first, then a password that passes
		// validatePassword. Only an invalid phone gets a toast here.
		boolean result = false;
		if (phoneInput.getText() != null
				&& TextHelper.isValidPhone("" + phoneInput.getText())) {
			if (passwordInput.getText() != null
					&& TextHelper.validatePassword(this, "" + passwordInput.getText()))
				result = true;
		} else {
			ToastMaker.makeText(this, "您输入的手机号码无效，请重新输入").show();
		}
		return result;
	}

	final void clearPassword() {
		passwordInput.setText("");
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_regist;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitleWithIcon("欢迎注册路客账户", R.drawable.ic_account);
		context = this;
		phoneInput = (EditText) findViewById(R.id.phone);
		passwordInput = (EditText) findViewById(R.id.password);
		clearButton = findViewById(R.id.clear);
		phoneInput.addTextChangedListener(new RegistPhoneWatcher(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A child screen started with request code 0 that closes with RESULT_OK also closes
		// registration; other request codes go to the base class.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {

				finish();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks not handled here fall through to the base class; the clear view empties only the
		// phone field.
		switch (v.getId()) {
		case R.id.register:
			register();
			break;
		case R.id.clear:
			phoneInput.setText("");
			break;
		default:
			super.onClick(v);
		}

	}

}
