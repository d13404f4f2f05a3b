package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.takeout.util.screenshot.ScreenshotRequest;

public class ScreenshotTask extends ScreenShotTask {

    public ScreenshotTask(Context mContext, ScreenshotRequest screenshot) {
        super(mContext, screenshot);
    }

    @Override
    protected Object runCapture(Void... params) {
        // Without a request there is nothing to capture, so -1 reports failure before any waiting.
        if (this.screenShots == null || this.screenShots.length == 0) {
            return -1;
        }

        ScreenshotRequest screenShot = this.screenShots[0];
        if (screenShot == null) {
            return -1;
        }

        // 最多等待10秒，直到截图数据就绪
        int wait_time = 0;
        // Polls once a second for the request's overlay segment, giving up after 10 checks (about 10 seconds);
        // captureAll runs either way unless the wait is interrupted.
        while (wait_time < 10 && screenShot.overlaySegment == null) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
            wait_time++;
        }
        if (screenShot.overlaySegment == null) {
        }
        return captureAll();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runCapture((Void[]) params);
    }

}
