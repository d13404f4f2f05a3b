/*
 * Process-wide loader that uploads read marks for violations not yet uploaded, one SaveListTask at
 * a time. uploadReadMarks starts a task if none is running; calls made meanwhile only set
 * reloadPending. When the task ends, LoadCallback calls onLoadFinished, which clears the task and
 * runs one more upload, so any number of overlapping calls collapse into a single rerun.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.takeout.cache.ThriftCache;

import java.util.List;

public class CityDataLoader {

    private static CityDataLoader instance;
    private Context appContext;
    private SaveListTask loadTask;
    private boolean reloadPending = false;

    public CityDataLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CityDataLoader getInstance(Context context) {
        // The instance is created lazily without locking, so the first calls are expected to come
        // from one thread.
        if (instance == null) {
            instance = new CityDataLoader(context);
        }
        return instance;
    }

    final void onLoadFinished() {
        loadTask = null;
        if (reloadPending) {
            reloadPending = false;
            uploadReadMarks();
        }
    }

    public void uploadReadMarks() {
        if (loadTask == null) {
            List list = ThriftCache.getInstance(appContext).getStore()
                    .getNotUploadedIds();
            // An empty id list starts nothing and leaves loadTask null.
            if (list.size() > 0) {
                loadTask = new SaveListTask(appContext, list);
                loadTask.setTaskListener(new LoadCallback(this));
                loadTask.execute(new Void[0]);
            }
        } else {
            // 任务执行中，结束后再执行一次
            reloadPending = true;
        }
    }

}
