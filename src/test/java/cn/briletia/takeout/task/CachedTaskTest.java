/*
 * Wraps a CountingTask in CachedTask and calls executeSync repeatedly, checking the wrapped task's
 * run count. A result of -1 is not kept, so each call runs the task; a result of 1 is kept, and a
 * second call returns 1 without running; once the interval is shorter than the time since that
 * success, the task runs again.
 */
package cn.briletia.takeout.task;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.common.task.Task;

// CachedTask skips its task while the KeyValueStore entry its last success wrote is fresh.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CachedTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns whatever result holds at the time of the run and counts each run; it shows no
     * dialog.
     */
    static class CountingTask extends Task {
        int runs;
        Object result = 1;

        CountingTask(Context context) {
            super(context);
        }

        @Override
        protected Dialog createDialog() {
            return null;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            runs++;
            return result;
        }
    }

    @Test
    public void freshSuccessSkipsTheTaskStaleOrFailedRunsIt() throws Exception {
        CountingTask wrapped = new CountingTask(context);
        CachedTask cached = new CachedTask(context, wrapped);
        cached.setIntervalMillis(60000);
        wrapped.result = -1;
        assertEquals(-1, cached.executeSync());
        assertEquals(-1, cached.executeSync());
        // Both failed calls ran the task: 2 runs.
        assertEquals(2, wrapped.runs);

        wrapped.result = 1;
        assertEquals(1, cached.executeSync());
        assertEquals(1, cached.executeSync());
        // The second call returned the kept 1 without running, so the count stays at 3.
        assertEquals(3, wrapped.runs);

        // 20 ms sleep exceeds the new 10 ms interval, so the kept success is stale.
        Thread.sleep(20);
        cached.setIntervalMillis(10);
        cached.executeSync();
        assertEquals(4, wrapped.runs);
    }
}
