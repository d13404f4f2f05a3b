/*
 * Screen where a user asks for a temporary password. It reuses the dialog_profile layout as a full
 * activity, fills in the title, text, image and button label itself, and reveals a phone input. Ok
 * validates the phone number and runs ResetPasswordTask, whose ResetSuccessListener moves on to
 * ChangePassword; cancel just finishes the screen.
 */
package cn.briletia.takeout.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.common.util.BaseTextHelper;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseActivity;

public class ResetPassword extends BaseActivity {

	private EditText phoneEdit;
	private View cancelButton;
	private View okButton;

	@Override
	protected int getLayoutRes() {
		return R.layout.dialog_profile;
	}

	@Override
	protected void initView() {
		super.initView();
		this.okButton = findViewById(R.id.ok);
		this.cancelButton = findViewById(R.id.cancel);
		this.phoneEdit = (EditText) this.findViewById(R.id.phone);
		// Made visible explicitly, since MessageDialog, which shares this layout, never touches
		// this field.
		this.phoneEdit.setVisibility(View.VISIBLE);
		// The activity handles both buttons itself, and onClick dispatches on the view id.
		this.okButton.setOnClickListener(this);
		this.cancelButton.setOnClickListener(this);

		final TextView okTextView = (TextView) this.findViewById(R.id.ok_text);
		okTextView.setText("发送密码");

		final TextView titleTextView = (TextView) this.findViewById(R.id.title);
		titleTextView.setText("忘记密码");

		final TextView contentTextView = (TextView) this.findViewById(R.id.content);
		contentTextView.setText("系统将发送新的临时密码到您注册的手机，请注意查收。");

		final ImageView imageView = (ImageView) this.findViewById(R.id.image);
		imageView.setImageResource(R.drawable.ic_send);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			this.finish();
			break;
		case R.id.ok:

			String phone = this.phoneEdit.getText().toString();

			if (!BaseTextHelper.isValidPhone(phone)) {
				// An invalid number only produces a toast; no task starts, so nothing is sent.
				ToastMaker.makeText(this, "您输入的手机号码无效，请重新输入").show();
			} else {
				ResetPasswordTask task = new ResetPasswordTask(this, this, phone);
				// The listener keeps the phone number so it can pass it on as the username for
				// ChangePassword.
				task.setListener(new ResetSuccessListener(this, phone));
				task.execute();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
