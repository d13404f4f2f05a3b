/*
 * Marks a MultiTaskRunner child CANCELED on a load error, which ends its pending state. The
 * LoadResult is cast to Task, so it must be the child itself.
 */
package cn.briletia.takeout.task;

import cn.briletia.common.task.LoadErrorListener;
import cn.briletia.common.task.LoadResult;
import cn.briletia.common.task.Task;

class TaskCancelListener implements LoadErrorListener {

    final MultiTaskRunner runner;

    TaskCancelListener(MultiTaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public void onError(LoadResult result) {
        runner.taskStates.put((Task) result, TaskState.CANCELED);
    }
}
