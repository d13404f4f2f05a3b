/*
 * Runs a set of child Tasks concurrently from its own background thread and reports 1 only if
 * every one succeeds. addTask registers each child as PENDING in taskStates. runTasks attaches
 * TaskResultListener and TaskCancelListener, which move the state to SUCCEED, FAILED or CANCELED,
 * and then polls until no child is pending. onResultReady turns a failed child's numeric result
 * into the status message shown.
 */
package cn.briletia.takeout.task;

import android.app.Dialog;
import android.content.Context;

import cn.briletia.common.task.Task;
import cn.briletia.takeout.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MultiTaskRunner extends Task {

    Map taskStates = new HashMap();
    Map taskResults = new HashMap();

    public MultiTaskRunner(Context context) {
        super(context);
    }

    /**
     * CANCELED and FAILED both count as done, and an empty map counts as done at once.
     */
    private boolean allDone() {
        for (Object state : taskStates.values()) {
            if (state == TaskState.PENDING) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty map passes this check, so a runner with no tasks returns 1.
     */
    private boolean allSucceeded() {
        for (Object state : taskStates.values()) {
            if (state != TaskState.SUCCEED) {
                return false;
            }
        }
        return true;
    }

    protected Object runTasks(Void... params) {
        Task task;
        for (Iterator iterator = taskStates.keySet().iterator(); iterator.hasNext(); ) {
            task = (Task) iterator.next();
            task.addTaskListener(new TaskResultListener(this));
            task.setCancelListener(new TaskCancelListener(this));
            task.setSessionFlag(false);
            task.setShowDefaultMessage(false);
        }

        // The loop body is empty; each child is started in the update clause, only after every
        // child has its listeners attached, so no outcome is missed.
        for (Iterator iterator = taskStates.keySet().iterator(); iterator.hasNext(); ((Task) iterator.next()).execute(new Void[0]))
            ;

        // 每200毫秒检查一次，最多检查100次
        int wait_time = 0;
        // Once the checks run out, the result is decided even if some children are still pending,
        // and allSucceeded counts those as failures.
        do {
            if (wait_time >= 100L || allDone()) {
                break;
            }
            try {
                Thread.sleep(200L);
            } catch (InterruptedException interruptedexception) {
                Thread.currentThread().interrupt();
                // An interrupt makes the whole batch fail with -1, and the interrupt flag stays
                // set for the caller.
                return -1;
            }
            wait_time++;
        } while (true);

        return allSucceeded() ? 1 : -1;
    }

    public void addTask(Task task) {
        taskStates.put(task, TaskState.PENDING);
        task.setShowDefaultMessage(false);
        task.setSessionFlag(false);
    }

    @Override
    protected Dialog createDialog() {
        return new LoadingDialog(context);
    }

    @Override
    protected void onResultReady(Object result) {
        if (result.equals(1)) {
            super.onResultReady(result);
        } else {
            String error = null;
            // HashMap order is unspecified, so when several children failed with codes, the
            // message kept is from whichever one is visited last.
            for (Iterator iterator = taskResults.keySet().iterator(); iterator.hasNext(); ) {
                Task task = (Task) iterator.next();
                Object task_result = taskResults.get(task);
                // -1 and non-Integer results carry no specific message; they leave error null, and
                // the base handling then uses the runner's own message settings.
                if (task_result != null && !task_result.equals(-1) && (task_result instanceof Integer)) {
                    error = task.getResultMessage(((Integer) task_result).intValue());
                }
            }

            if (error != null) {
                onStatus(error);
                // The child's message replaces the default one rather than being shown alongside
                // it.
                setShowDefaultMessage(false);
                super.onResultReady(result);
            } else {
                super.onResultReady(result);
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runTasks((Void[]) params);
    }
}
