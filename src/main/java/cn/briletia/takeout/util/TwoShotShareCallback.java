/*
 * Result handler that shares two captured images together. onResult toasts non-null status
 * messages. onCaptured reads both held requests' paths and hands each to AppUtils.handleSavedFile.
 * It then opens a TimelineShareDialog with the first path on the share target and the second
 * passed alongside.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.task.ScreenShotResultHandler;
import cn.briletia.takeout.task.ScreenShotStatus;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;
import cn.briletia.takeout.widget.TimelineShareDialog;

final class TwoShotShareCallback extends ScreenShotResultHandler {
    final ScreenshotRequest[] screenshots;
    final Context context;
    final KindRecord shareTarget;

    TwoShotShareCallback(ScreenshotRequest[] screenshots, Context context, KindRecord shareTarget) {
        super();
        this.screenshots = screenshots;
        this.context = context;
        this.shareTarget = shareTarget;
    }

    @Override
    public void onResult(ScreenShotStatus status) {
        String message = this.getMessage(status);
        if (message != null) {
            ToastMaker.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCaptured(ScreenshotRequest[] screenshots) {
        String[] imagePaths = new String[2];
        String filePath;
        // Reads the requests held since construction, not the parameter of the same name.
        for (int i = 0; i < 2; ++i) {
            filePath = this.screenshots[i] == null ? null : this.screenshots[i].filePath;
            // Stops at the first missing file path without showing a dialog, though the first file may
            // already have been handled.
            if (filePath == null) return;
            imagePaths[i] = filePath;
            AppUtils.handleSavedFile(context, filePath);
        }
        // The first image goes on the target; the second goes to the dialog separately.
        shareTarget.setImagePath(imagePaths[0]);
        // The context must be a FragmentActivity, or the cast throws ClassCastException.
        TimelineShareDialog.create(shareTarget, imagePaths[1])
                .show(((FragmentActivity) context).getSupportFragmentManager(), "fragment_timeline_share");
    }
}
