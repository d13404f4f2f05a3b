/*
 * Screenshot result handler for a single shared image. onResult shows getMessage's text as a short
 * toast when it is not null. onCaptured puts the captured path on the share target, shows the
 * share dialog and passes the file to AppUtils.handleSavedFile.
 */
package cn.briletia.takeout.util;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.task.ScreenShotResultHandler;
import cn.briletia.takeout.task.ScreenShotStatus;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;

final class ShareResultCallback2 extends ScreenShotResultHandler {

    final ScreenshotRequest screenshot;
    final KindRecord shareTarget;
    final Activity activity;

    ShareResultCallback2(ScreenshotRequest screenshot, KindRecord shareTarget, Activity activity) {
        super();
        this.screenshot = screenshot;
        this.shareTarget = shareTarget;
        this.activity = activity;
    }

    @Override
    public void onResult(ScreenShotStatus status) {
        // A null message means no toast.
        String reason = this.getMessage(status);
        if (reason != null) {
            ToastMaker.makeText(activity, reason, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCaptured(ScreenshotRequest[] screenshots) {
        // The request's filePath is the saved image path, so it must be set by the time
        // capture completes.
        String filePath = screenshot.filePath;

        // Without a path, no dialog is shown and the file is not handled.
        if (filePath != null) {
            shareTarget.setImagePath(filePath);
            // The activity must be a FragmentActivity, or the cast throws ClassCastException.
            ShareHelper.createShareDialog(activity, "分享到", shareTarget)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), "fragment_share");
            AppUtils.handleSavedFile(activity, filePath);
        }
    }

}
