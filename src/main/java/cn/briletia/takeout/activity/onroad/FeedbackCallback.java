/*
 * Result listener for a feedback submission. On success it shows a thank-you toast and closes the
 * activity. On failure it only shows a retry toast, which leaves the activity open for another
 * attempt.
 */
package cn.briletia.takeout.activity.onroad;

import android.widget.Toast;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastMaker;

class FeedbackCallback implements TaskListener {
    final OnRoadFeedbackActivity activity;

    FeedbackCallback(OnRoadFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        ToastMaker.makeText(activity, "反馈成功，感谢您的支持！", Toast.LENGTH_SHORT)
                .show();
        activity.onBackPressed();
        activity.finish();
    }

    @Override
    public void onFailure(Task task, Object result) {
        ToastMaker.makeText(activity, "发送失败， 请重试！", Toast.LENGTH_SHORT).show();
    }
}
