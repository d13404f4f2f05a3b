/*
 * Logs a user in with a phone number and password, and also opens the register and reset-password
 * screens. Input is checked locally first. A failed check clears the password and hides the
 * keyboard, while a valid one runs LoginTask, whose result goes to LoginResultListener. leave()
 * decides where the user goes next: with extra_nature_exit it only closes, otherwise it brings up
 * ButterflyActivity and then MoreActivity. A successful registration started from here also ends
 * in leave().
 */
package cn.briletia.takeout.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.task.LoginTask;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.util.TextHelper;

public class LoginActivity extends BaseFrameActivity implements View.OnClickListener {

	Context context;

	View clearButton;
	EditText phoneInput;
	private EditText passwordInput;
	/**
	 * Read from extra_nature_exit in initView; when true, back and a finished registration just
	 * close this screen.
	 */
	private boolean exitOnFinish = false;

	private void login() {
		if (!validateInput()) {
			clearPassword();
		} else {
			// Prefixing "" turns each Editable into a String for the task.
			LoginTask loginTask = new LoginTask(this, "" + phoneInput.getText(),
					"" + passwordInput.getText());
			loginTask.setCallback(new LoginResultListener(this, loginTask));
			loginTask.execute();
		}
	}

	final void leave() {
		if (exitOnFinish) {
			finish();
		} else {
			// Both activities are started one after the other with CLEAR_TOP. MoreActivity is
			// started second, so it ends up above ButterflyActivity.
			Intent intent = new Intent(LoginActivity.this, MoreActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Intent chatIntent = new Intent(LoginActivity.this, ButterflyActivity.class);
			chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(chatIntent);
			startActivity(intent);
			finish();
		}
	}

	final void showMergeDialog() {
		MessageDialog messageDialog = new MessageDialog(this).setDialogTitle("登录成功")
				.setIndentedMessage("系统将把现有车辆合并到您的账户中，以便您在更换手机等情况下，依然可以通过登录账户轻松找回车辆。")
				.setImageResource(R.drawable.ic_tick);
		LoginDismissListener listener = new LoginDismissListener(this, messageDialog);
		// RESULT_OK is set before the dialog, so a caller waiting for this activity's result sees
		// success even when the dialog is not shown.
		setResult(RESULT_OK);
		if (!isFinishing()) {
			messageDialog.setBtnButton("知道了", listener).show();
		}
	}

	private boolean validateInput() {
		boolean result = false;
		// A bad phone number gets a toast here; a bad password gets none from this method and just
		// leaves the result false.
		if (phoneInput.getText() != null && TextHelper.isValidPhone("" + phoneInput.getText())) {
			if (passwordInput.getText() != null && TextHelper.validatePassword(this, "" + passwordInput.getText()))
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
		return R.layout.activity_login;
	}

	@Override
	protected void initView() {
		super.initView();
		context = this;
		setTitleWithIcon("账户登录", R.drawable.ic_account);
		Intent intent = getIntent();
		exitOnFinish = intent.getBooleanExtra("extra_nature_exit", false);
		phoneInput = (EditText) findViewById(R.id.phone);
		passwordInput = (EditText) findViewById(R.id.password);
		clearButton = findViewById(R.id.clear);
		phoneInput.addTextChangedListener(new LoginPhoneWatcher(this));
		// Records that the login screen was opened; MoreActivity reads this flag and stops drawing
		// its login title in red.
		PrefUtil.putBoolean2(this, "click_login_button", true);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Request code 0 is the registration screen opened below. Its RESULT_OK on success sends
		// the user on the same way as a finished login.
		case 0:
			if (resultCode == RESULT_OK) {
				leave();
			}
			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			leave();
			break;
		case R.id.login:
			login();
			break;
		case R.id.clear:
			phoneInput.setText("");
			break;
		case R.id.register:
			Intent intent = new Intent(this, RegistActivity.class);
			startActivityForResult(intent, 0);
			break;
		case R.id.reset_password:
			Intent intent2 = new Intent(this, ResetPassword.class);
			startActivity(intent2);
			break;
		default:
			super.onClick(v);
		}

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is consumed here, so it always goes through leave() and not the default back
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			leave();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
