/*
 * Turns a ScreenShotTask outcome into either one ScreenShotStatus or a capture callback. On
 * success it walks requests and result flags in pairs and stops at the first problem. onCaptured
 * is called only if every pair passed and every file exists. Subclasses implement onResult and
 * onCaptured, and tasks of other types are ignored.
 */
package cn.briletia.takeout.task;

import android.os.Environment;

import java.io.File;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;

public abstract class ScreenShotResultHandler implements TaskListener {

	@Override
	public void onSuccess(Task task, Object result) {
		if (task instanceof ScreenShotTask) {
			ScreenShotTask screenShotTask = (ScreenShotTask) task;
			ScreenshotRequest[] screenShots = screenShotTask.getScreenShots();
			boolean[] results = screenShotTask.getResults();
			// Missing or empty arrays mean nothing was captured, which is reported as NONE_VIEW.
			if (results == null || results.length <= 0 || screenShots == null || screenShots.length <= 0) {
				onResult(ScreenShotStatus.NONE_VIEW);
				return;
			}
			// Walks only the overlap. ScreenShotTask sizes results to the request array, so the
			// two lengths normally match.
			int size = Math.min(results.length, screenShots.length);
			for (int i = 0; i < size; i++) {
				ScreenshotRequest shot = screenShots[i];
				// The first false flag, null request or null path ends the walk with FAILED, and
				// later entries are not checked.
				if (results[i] == false || shot == null || shot.filePath == null) {
					onResult(ScreenShotStatus.FAILED);
					return;
				}
				// 确认存在截图文件
				if (!(new File(shot.filePath)).exists()) {
					// The file path is shot.filePath. A missing file with unmounted external storage
					// is reported as NONE_SD, otherwise as FAILED.
					String status = Environment.getExternalStorageState();
					if (status.equals(Environment.MEDIA_MOUNTED)) {
						onResult(ScreenShotStatus.FAILED);
					} else {
						onResult(ScreenShotStatus.NONE_SD);
					}
					return;
				}
			}
			// Example: two requests with flags true,true and both files present reach this call
			// with both requests.
			onCaptured(screenShots);
		}
	}

	@Override
	public void onFailure(Task task, Object result) {
		// Uses the same NONE_VIEW test as onSuccess. Any other failure is FAILED, whatever the
		// individual flags say.
		if (task instanceof ScreenShotTask) {
			ScreenShotTask screenShotTask = (ScreenShotTask) task;
			ScreenshotRequest[] screenShots = screenShotTask.getScreenShots();
			boolean[] results = screenShotTask.getResults();
			if (results == null || results.length <= 0 || screenShots == null || screenShots.length <= 0) {
				onResult(ScreenShotStatus.NONE_VIEW);
			} else {
				onResult(ScreenShotStatus.FAILED);
			}
		}
	}

	public abstract void onResult(ScreenShotStatus status);

	public abstract void onCaptured(ScreenshotRequest[] screenShots);

	/**
	 * NONE_SD gives the no-SD-card text and FAILED gives the capture-failed text. SUCCESS,
	 * NONE_VIEW and null all give null.
	 */
	public String getMessage(ScreenShotStatus status) {
		String res = null;
		if(status != null) {
			switch (status) {
			case NONE_SD:
				res =  "手机未安装SD卡，截图失败";
				break;
			case FAILED:
				res =  "截图失败";
				break;
			default:
				break;
			}
		}
		return res; 
	}

}
