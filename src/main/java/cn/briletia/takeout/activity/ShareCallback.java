/*
 * Handles the screenshot result for a share from ShareDialogActivity. onCaptured builds a
 * KindRecord for the first captured file, titled with the activity's share banner, passes the file
 * to AppUtils.handleSavedFile, and calls ShareHelper.shareTo with the chosen channel and platform
 * options. The dialog closes when shareTo returns true. onResult always finishes the activity,
 * first showing a short toast when getMessage returns text for the status.
 */
package cn.briletia.takeout.activity;

import android.widget.Toast;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.share.SharePlatform;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.task.ScreenShotResultHandler;
import cn.briletia.takeout.task.ScreenShotStatus;
import cn.briletia.takeout.util.AppUtils;
import cn.briletia.takeout.util.ShareHelper;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;

class ShareCallback extends ScreenShotResultHandler {
    final ShareDialogActivity activity;
    /**
     * Passed, together with the activity's shareType, as the KindRecord's identifying arguments.
     */
    final long requestId;
    final ShareChannel shareData;
    final SharePlatform options;

    ShareCallback(ShareDialogActivity shareDialogActivity, long l, ShareChannel shareChannel, SharePlatform shareOptions) {
        activity = shareDialogActivity;
        requestId = l;
        shareData = shareChannel;
        options = shareOptions;
    }

    @Override
    public void onResult(ScreenShotStatus status) {
        // A null status finishes the activity without a message.
        if (status == null)
            activity.finish();
        else {
            String str = getMessage(status);
            if (str != null) {
                ToastMaker.makeText(activity, str, Toast.LENGTH_SHORT).show();
            }
            activity.finish();
        }
    }

    @Override
    public void onCaptured(ScreenshotRequest[] arrayOfScreenshotRequest) {
        // Only the first request is shared, and only if it has a file path; the description is always
        // empty.
        if (arrayOfScreenshotRequest != null && arrayOfScreenshotRequest.length > 0) {
            ScreenshotRequest screenshotRequest = arrayOfScreenshotRequest[0];
            if (screenshotRequest != null && screenshotRequest.filePath != null) {
                KindRecord kindRecord = new KindRecord(activity.shareType, requestId);
                kindRecord.setTitle(activity.getShareBanner()).setContent("").setImagePath(screenshotRequest.filePath);
                AppUtils.handleSavedFile(activity.context, screenshotRequest.filePath);
                // When shareTo returns false, this method leaves the activity open.
                if (ShareHelper.shareTo(activity, kindRecord, shareData, options))
                    activity.finish();
            }
        }
    }
}
