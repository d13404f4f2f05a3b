/*
 * Menu screen linking to preferences, feedback and about, and checking for updates. Each click on
 * the update row creates a new NotificationHelper task. When it finishes, onTaskFinished shows the
 * update dialog if the result says an update is needed, or a toast saying no new version exists.
 * onClick dispatches on view identity, so each row must be registered in initViews.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briletia.common.task.BaseTask;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastUtils;
import cn.briletia.takeout.R;
import cn.briletia.takeout.task.NotificationHelper;

public class MoreActivity extends BaseActivity implements TaskListener{

	private TextView aboutView;
	private TextView preferencesView;
	private TextView feedbackView;
	private NotificationHelper updateTask;
	private TextView updateView;
	private RelativeLayout container;

	@Override
	protected final int getLayoutId() {
		return R.layout.more_layout;
	}

	@Override
	public final void onTaskFinished(BaseTask task, Object result) {
		// Compares against the latest update task, so results from other tasks are ignored.
		if (task == updateTask) {
			if (updateTask.getUpdateInfo().need_update) {
				updateTask.showUpdateDialog();
			} else {
				ToastUtils.makeToast(this, "暂时没有新版本").show();
			}
		}
	}

	@Override
	public final void onTaskFailed(BaseTask task, Object result) {}
	
	@Override
	protected final void initViews() {
		super.initViews();

		titleView.setText("更多");

		container = (RelativeLayout) findViewById(R.id.more_container);

		preferencesView = (TextView) findViewById(R.id.more_preferences);
		feedbackView = (TextView) findViewById(R.id.more_feedback);
		aboutView = (TextView) findViewById(R.id.more_about);
		updateView = (TextView) findViewById(R.id.more_update);

		// All four rows share this activity as listener; onClick tells them apart by comparing
		// view references.
		preferencesView.setOnClickListener(this);
		aboutView.setOnClickListener(this);
		feedbackView.setOnClickListener(this);
		updateView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == preferencesView) {
			Intent intent = new Intent(this, PreferencesActivity.class);
			startActivity(intent);
		} else if (v == feedbackView) {
			Intent intent = new Intent(this, FeedBackActivity.class);
			startActivity(intent);
		} else if (v == aboutView) {
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
		} else if (v == updateView) {
			updateTask = new NotificationHelper(this);
			// The listener is set before execute so the finish callback reaches this activity;
			// progress is shown before the check starts.
			updateTask.initialize();
			updateTask.setListener(this);
			updateTask.showProgress();
			updateTask.execute();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
