/*
 * Records a MultiTaskRunner child's outcome. Success sets SUCCEED; failure sets FAILED and keeps
 * the result in taskResults, where onResultReady looks for a message code.
 */
package cn.briletia.takeout.task;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class TaskResultListener implements TaskListener {

    final MultiTaskRunner runner;

    TaskResultListener(MultiTaskRunner runner1) {
        runner = runner1;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        runner.taskStates.put(task, TaskState.SUCCEED);
    }

    @Override
    public void onFailure(Task task, Object result) {
        runner.taskStates.put(task, TaskState.FAILED);
        runner.taskResults.put(task, result);
    }
}
