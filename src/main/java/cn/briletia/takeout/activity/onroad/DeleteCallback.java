package cn.briletia.takeout.activity.onroad;

import android.widget.Toast;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastMaker;

/**
 * Both outcomes end in finishWithResult. dataChanged is set only on success; failure leaves it as it
 * was.
 */
class DeleteCallback implements TaskListener {
    final DrivingDetailsActivity activity;

    DeleteCallback(DrivingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        activity.dataChanged = true;
        activity.segmentDeleted = true;
        activity.finishWithResult();
    }

    @Override
    public void onFailure(Task task, Object result) {
        ToastMaker.makeText(activity, "删除出错，请重试！", Toast.LENGTH_SHORT).show();
        activity.segmentDeleted = false;
        activity.finishWithResult();
    }
}
