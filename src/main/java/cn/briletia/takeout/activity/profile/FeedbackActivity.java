/*
 * Collects free-text feedback and a contact string, checks both, and sends them as a Feedback
 * object through FeedbackTask when the submit view is clicked.
 */
package cn.briletia.takeout.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.Feedback;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;

public class FeedbackActivity extends BaseFrameActivity {

	/**
	 * The checks run in order, so bad input gets exactly one toast: empty first, then under 4
	 * characters, then over 200. For example, a 3-character entry fails the second check and shows
	 * the at-least-4 message. Length counts Java chars, so 4 to 200 inclusive passes.
	 */
	private boolean validateContent(String content) {
		if (content.length() == 0) {
			ToastMaker.makeText(this, "请输入您的反馈意见").show();
			return false;
		} else if (content.length() < 4) {
			ToastMaker.makeText(this, "请至少输入4个字").show();
			return false;
		} else if (content.length() > 200) {
			ToastMaker.makeText(this, "您最多只能输入200个字").show();
			return false;
		}
		return true;
	}

	private boolean validateContact(String contact) {
		if (contact.length() == 0) {
			ToastMaker.makeText(this, "请输入您的联系方式").show();
			return false;
		}
		return true;
	}

	private void submitFeedback() {
		EditText vContent = (EditText) findViewById(R.id.content);
		EditText vContact = (EditText) findViewById(R.id.contact);
		
		String contact = vContact.getText().toString();
		String content = vContent.getText().toString();
		// The && short-circuits, so the contact is neither checked nor toasted about until the
		// content passes.
		if (validateContent(content) && validateContact(contact)) {
			Feedback feedback = new Feedback(content, contact);
			FeedbackTask task = new FeedbackTask(this, this, feedback);
			task.setCallback(new FeedbackFinishListener(this));
			task.execute();
		}
	}
	
	@Override
	protected int getLayoutRes() {
		return R.layout.activity_feedback;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		int id = v.getId();
		switch (id) {
		case R.id.submit:
			submitFeedback();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleWithIcon("意见反馈", R.drawable.ic_plane_brown);
	}
}
