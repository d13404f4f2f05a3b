/*
 * Lists secondary options: the about and feedback screens, an update check started by the user,
 * and the disclaimer page opened through UrlOpener.
 */
package cn.briletia.takeout.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.task.UpdateCheckTask;
import cn.briletia.takeout.util.UrlOpener;

/**
 * 更多中的其他选项主页（检查更新、意见反馈等）
 */
public class OtherActivity extends BaseFrameActivity {

	private void startActivityOf(Class klass) {
		Intent intent = new Intent(this, klass);
		startActivity(intent);
	}

	/**
	 * 检查并提示更新
	 */
	private void checkUpdate() {
		// Both display flags are set before execute, so this check runs with its progress and its
		// result shown to the user.
		UpdateCheckTask task = new UpdateCheckTask(this);
		task.setShowProgress(true);
		task.setShowResult(true);
		task.execute();
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_other;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.about:
			startActivityOf(AboutUsActivity.class);
			break;
		case R.id.upgrade:
			checkUpdate();
			break;
		case R.id.feedback:
			startActivityOf(FeedbackActivity.class);
			break;
		case R.id.disclaimer:
			// Opens a fixed terms page, passing a title key and a numeric option through to
			// UrlOpener unchanged.
			UrlOpener.openUrl(this, "http://m.app.example/terms.html", "disclaimer_title",
					1);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleWithIcon("其他", R.drawable.ic_account);
	}
}
