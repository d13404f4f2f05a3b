/*
 * Collects feedback text and submits it with a FeedbackTask. Input must be 2 to 300 characters
 * inclusive. A successful submit closes the screen, a failure leaves it open, and the close button
 * exits without sending.
 */
package cn.briletia.takeout.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.briletia.common.task.BaseTask;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastUtils;
import cn.briletia.takeout.R;

public class FeedBackActivity extends BaseActivity implements TaskListener {

	private Button submitButton;
	private EditText feedbackInput;
	private FeedbackTask submitTask;

	private Button closeButton;

	@Override
	protected final int getLayoutId() {
		return R.layout.feedback_layout;
	}

	@Override
	public final void onTaskFinished(BaseTask task, Object result) {
		// Only the submit task reports here, so success means the feedback was sent and the screen
		// closes.
		finish();
	}

	@Override
	protected final void initViews() {
		super.initViews();
		submitButton = (Button) findViewById(R.id.submit_button);
		feedbackInput = (EditText) findViewById(R.id.feedback_input);

		// Both buttons use this activity as their listener, and onClick tells them apart by
		// identity.
		submitButton.setOnClickListener(this);

		closeButton = (Button) findViewById(R.id.close_button);
		closeButton.setOnClickListener(this);

		titleView.setText("反馈");
	}

	@Override
	public final void onTaskFailed(BaseTask task, Object result) {
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		if (v == submitButton) {
			String text = feedbackInput.getText().toString();
			boolean ok = true;
			// A single character is rejected with a toast, and so is anything over 300 characters;
			// nothing is sent in either case.
			if (text == null || text.length() < 2) {
				ToastUtils.makeToast(this, "最少两个字").show();
				ok = false;
			} else if(text.length() > 300) {
				ToastUtils.makeToast(this, "太长了吧。。。").show();
				ok = false;
			}
			if (ok) {
				submitTask = new FeedbackTask(this, this, text);
				submitTask.setListener(this);
				submitTask.execute();
			}
		} else if (v == closeButton) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
