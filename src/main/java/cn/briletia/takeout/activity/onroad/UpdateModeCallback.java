/*
 * Closes UpdateModeDialog after a travel-mode change and returns result code 31 in both outcomes.
 * The is_data_changed extra tells the caller whether the change took effect, and the segment is
 * always attached.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.widget.Toast;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.TravelMode;
import cn.briletia.takeout.R;

class UpdateModeCallback implements TaskListener {
    final UpdateModeDialog dialog;
    Intent resultIntent;

    UpdateModeCallback(UpdateModeDialog dialog) {
        this.dialog = dialog;
        resultIntent = new Intent();
    }

    @Override
    public void onSuccess(Task task, Object result) {
        // Row 0 maps to Car and any other row maps to Bus, so checkedPos must match the row that
        // was sent to the server.
        TravelMode mode = dialog.checkedPos == 0 ? TravelMode.Car : TravelMode.Bus;
        dialog.segment.setMode(mode);

        resultIntent.putExtra("segment", dialog.segment);
        resultIntent.putExtra("is_data_changed", true);
        dialog.setResult(31, resultIntent);
        dialog.finish();
        dialog.overridePendingTransition(0, R.anim.flip_down_out);
    }

    @Override
    public void onFailure(Task task, Object result) {
        // On failure the segment is not modified here, so the caller gets it back as it was.
        resultIntent.putExtra("is_data_changed", false);
        resultIntent.putExtra("segment", dialog.segment);
        ToastMaker.makeText(dialog, "更新状态失败，请重试！", Toast.LENGTH_SHORT).show();
        dialog.setResult(31, resultIntent);
        dialog.finish();
        dialog.overridePendingTransition(0, R.anim.flip_down_out);
    }
}
