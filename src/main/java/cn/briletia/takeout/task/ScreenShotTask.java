/*
 * Saves one or more screenshot requests through ScreenshotManager on the shared single-thread
 * executor, keeping one success flag per request in results. captureAll returns -1 for an empty
 * array, a null request or a thrown error, stopping at the first such case. Otherwise it returns
 * 1, and flags for requests it never reached stay false. An OutOfMemoryError also calls
 * publishProgress, and onProgressUpdate then shows a low-memory toast.
 */
package cn.briletia.takeout.task;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

import cn.briletia.common.task.Task;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.util.screenshot.ScreenshotManager;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;
import cn.briletia.takeout.widget.LoadingDialog;

public class ScreenShotTask extends Task {
	protected Context context;
	protected ScreenshotRequest[] screenShots;
	protected boolean[] results;
	/**
	 * Watermarks are added unless setAddWaterMark(false) is called before the task runs.
	 */
	private boolean addWaterMark = true;

	public ScreenShotTask(Context ctx, ScreenshotRequest screenShot) {
		// A single null request still gives a one-element array, and captureAll returns -1 on it.
		this(ctx, new ScreenshotRequest[] { screenShot });
	}

	public ScreenShotTask(Context ctx, ScreenshotRequest[] screenShots) {
		super(ctx);
		this.context = ctx;
		this.screenShots = screenShots;
		// One flag per request, all false until saveShot sets them. A null array gives an empty
		// flag array.
		results = new boolean[(screenShots == null ? 0 : screenShots.length)];
		// -1 is the only failure code captureAll returns, and its capture-failed text is
		// registered here.
		addResultMessage(Integer.valueOf(-1), "截图失败");
	}

	@Override
	protected Dialog createDialog() {
		return new LoadingDialog(context);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return runCapture((Void[]) params);
	}

	@Override
	protected Executor getExecutor() {
		return TaskExecutors.getExecutor();
	}

	protected Object runCapture(Void ... params) {
		return captureAll();
	}

	public void setAddWaterMark(boolean addWaterMark) {
		this.addWaterMark = addWaterMark;
	}

	public boolean[] getResults() {
		return results;
	}

	public ScreenshotRequest[] getScreenShots() {
		return screenShots;
	}

	protected int captureAll() {
		if (screenShots == null || screenShots.length == 0)
			return -1;
		int size = (screenShots == null ? 0 : screenShots.length);
		for (int i = 0; i < size; i++) {
			try {
				ScreenshotRequest request = screenShots[i];
				if (request == null)
					return -1;
				// A false flag does not stop the loop; only exceptions and null requests do.
				// Example: with three requests where the second saves false, the flags are
				// true,false,true and the return is 1, which ScreenShotResultHandler reports as
				// FAILED.
				results[i] = ScreenshotManager.getInstance(context).saveShot(request, addWaterMark);
			} catch (OutOfMemoryError e) {
				// Triggers the low-memory toast in onProgressUpdate before returning -1.
				publishProgress();
				Log.v("ScreenShotTask", "OutOfMemoryError", e);
				return -1;
			} catch (Exception e) {
				Log.e("ScreenShotTask", "ScreenShot Failed", e);
				return -1;
			}
		}
		return 1;
	}

	@Override
	protected void onProgressUpdate(Object... params) {
		super.onProgressUpdate(params);
		ToastMaker.makeText(context, "手机内存不足，无法完成截图").show();
	}

}
