package cn.briletia.takeout.activity.onroad;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.task.ScreenShotResultHandler;
import cn.briletia.takeout.task.ScreenShotStatus;
import cn.briletia.takeout.util.AppUtils;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;

/**
 * Turns a captured screenshot into a share record returned to the caller. The page closes whether
 * or not the capture worked.
 */
class ShakeResultShareCallback extends ScreenShotResultHandler {
	final ShakeResultActivity activity;
	final ShareChannel shareChannel;
	
	ShakeResultShareCallback(ShakeResultActivity activity, ShareChannel shareChannel) {
		this.activity = activity;
		this.shareChannel = shareChannel;
	}
	
	@Override
	public void onResult(ScreenShotStatus status) {
		// A null status closes the page without a toast; 0 is the short toast duration.
		if (status == null) {
			activity.closePage();
		} else {
			String message = getMessage(status);
			if (message != null) {
				ToastMaker.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
			activity.closePage();
		}
	}

	@Override
	public void onCaptured(ScreenshotRequest[] captuered) {
		// Only the first capture is used, and only when it has a file path. Otherwise nothing is
		// returned and the page is not closed here.
		if (captuered != null && captuered.length > 0) {
			ScreenshotRequest item = captuered[0];
			if (item != null && item.filePath != null) {
				// The share record is keyed by the start of the page's day, so all shares for one
				// day use the same date.
				long date = DateHelper.startOfDay(activity.pageDate);
				// 构造分享记录
				KindRecord record = new KindRecord(activity.isPkMode ? MessageType.ONROAD_SHAKE_PK : MessageType.ONROAD_SHAKE_RANK, date);
				// The record carries no URL; the image is saved under the capture's file path, which
				// also becomes the record's image path.
				record.setContent(activity.pendingText).setUrl("").setImagePath(item.filePath);
				AppUtils.handleSavedFile(activity.context, item.filePath);

				// 将分享记录和渠道信息作为结果回传
				Intent data = new Intent();
				data.putExtra("EXTRA_SHARE_CONTENT", record);
				data.putExtra("EXTRA_SHARE_CHANNEL", shareChannel.getValue());
				activity.setResult(Activity.RESULT_OK, data);
				// 关闭页面
				activity.closePage();
			}
		}
	}
}
