/*
 * Passes a SaveListTask's outcome to CityDataLoader. Success and failure both call onLoadFinished,
 * so the loader always frees its running-task slot and honours a pending rerun.
 */
package cn.briletia.takeout.task;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class LoadCallback implements TaskListener {

    final CityDataLoader loader;

    LoadCallback(CityDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        loader.onLoadFinished();
    }

    @Override
    public void onFailure(Task task, Object result) {
        loader.onLoadFinished();
    }
}
