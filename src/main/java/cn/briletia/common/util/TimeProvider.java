package cn.briletia.common.util;

import android.content.Context;
import android.os.SystemClock;

/**
 * The app's clock: the wall time read at init, carried forward by the elapsed-time clock, so that
 * a change of the device's clock while the app runs does not move "now".
 */
public class TimeProvider {

    private static long baseWallTime = -1;
    private static long baseElapsed;

    public static void init(Context context) {
        baseWallTime = System.currentTimeMillis();
        baseElapsed = SystemClock.elapsedRealtime();
    }

    /**
     * Milliseconds since the epoch; the wall clock itself until init is called.
     */
    public static long now() {
        if (baseWallTime < 0) {
            return System.currentTimeMillis();
        }
        return baseWallTime + SystemClock.elapsedRealtime() - baseElapsed;
    }
}
