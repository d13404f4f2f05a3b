/*
 * Runs a wrapped Task only when its last successful run is older than a set interval; otherwise it
 * answers 1 without calling it. doInBackground goes through loadOrFetch, which reads the time
 * stored under a per-class key. When a fresh run returns 1, loadOrFetch stamps that key with
 * touch. onPostExecute then hands the result to the wrapped task's handleResult, whether it came
 * from the cache or a fresh run. Caching only takes effect once setIntervalMillis has been called.
 */
package cn.briletia.takeout.task;

import android.app.Dialog;
import android.content.Context;

import cn.briletia.common.task.Task;
import cn.briletia.common.util.KeyValueStore;
import cn.briletia.common.util.BaseTextHelper;
import cn.briletia.takeout.widget.LoadingDialog;

import java.util.Date;

public class CachedTask extends Task {

    private String cacheKey;
    /**
     * No elapsed time can be below Long.MIN_VALUE, so until setIntervalMillis is called, every run
     * executes the wrapped task.
     */
    private long intervalMillis = Long.MIN_VALUE;
    private Task wrappedTask;
    private boolean forceRefresh = false;


    public CachedTask(Context context, Task wrappedTask) {
        super(context);
        this.wrappedTask = wrappedTask;
        // The key depends on the wrapped task's class, so two CachedTasks around the same task
        // class share one timestamp.
        this.cacheKey = "PERIOD_TASK_" + wrappedTask.getClass().getName();
    }

    protected final Object loadOrFetch(Void... params) {
        Date cached_time = new Date();
        String value = KeyValueStore.getInstance(context).getWithTime(getCacheKey(), cached_time);

        // 缓存存在且未过期时不再执行被包装的任务
        boolean status = false;
        if(!forceRefresh && BaseTextHelper.isNotEmpty(value)) {
            // Example: with an interval of 60000 and a stored time 30000 ms ago, 30000 < 60000, so
            // the wrapped task is skipped.
            if(System.currentTimeMillis() - cached_time.getTime() < intervalMillis) {
                status = true;
            }
        }

        Object result;
        if(status) {
            // A cache hit yields 1, the value isSuccess treats as success, so callers can't tell
            // it from a fresh run by the result alone.
            result = 1;
        } else {
            result = wrappedTask.executeSync();
            if(isSuccess(result)) {
                KeyValueStore.getInstance(context).touch(getCacheKey());
            }
        }
        return result;
    }

    public void setIntervalMillis(long millis) {
        intervalMillis = millis;
    }

    @Override
    protected Dialog createDialog() {
        return new LoadingDialog(context);
    }

    protected boolean isSuccess(Object taskResult) {
        return taskResult != null && taskResult.equals(1);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadOrFetch((Void[]) params);
    }

    public void setForceRefresh(boolean refresh) {
        forceRefresh = refresh;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    // The key is stamped only by a run of the wrapped task (loadOrFetch), not by a cached answer.
    @Override
    protected void notifyResult(String value) {
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // This runs after the base handling, so the wrapped task sees 1 on a cache hit or its own
        // executeSync result otherwise.
        wrappedTask.handleResult(result);
    }
}
