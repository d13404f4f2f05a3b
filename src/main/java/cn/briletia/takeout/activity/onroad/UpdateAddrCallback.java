/*
 * Applies a successful address update to the dialog's segment and then closes the dialog with a
 * result. isStartPoint decides whether the start point or the end point gets the new address and
 * remark. On failure only a toast is shown, and the dialog stays open.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.widget.Toast;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastMaker;

class UpdateAddrCallback implements TaskListener {

    final UpdateAddrDialog dialog;
    final String addr;
    final String addrDetail;

    UpdateAddrCallback(UpdateAddrDialog dlg, String addr, String addrDetail) {
        this.dialog = dlg;
        this.addr = addr;
        this.addrDetail = addrDetail;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        // The intent is sent without any extras added here; the changed point is written into
        // dialog.segment itself.
        Intent intent = new Intent();
        if (dialog.isStartPoint) {
            if (dialog.segment != null && dialog.segment.startPoint != null) {
                dialog.segment.startPoint.setAddress(addr);
                dialog.segment.startPoint.setRemark(addrDetail);
            } else {
                // Without a segment or the chosen point there is nothing to update, so the dialog
                // stays open and no result is sent.
                return;
            }
        } else {
            if (dialog.segment != null && dialog.segment.endPoint != null) {
                dialog.segment.endPoint.setAddress(addr);
                dialog.segment.endPoint.setRemark(addrDetail);
            } else {
                return;
            }
        }
        dialog.finishWithResult(intent, true);
    }

    @Override
    public void onFailure(Task task, Object result) {
        ToastMaker.makeText(dialog, "更新失败，请重试！", Toast.LENGTH_SHORT).show();
    }
}
