/*
 * Tests MultiTaskRunner, which runs its added tasks and reports one outcome to its listeners.
 * runToEnd executes a task and idles the main looper every 10 ms until it is FINISHED or 30 s
 * pass; Recorder turns each callback into "success X" or "failure X". Three cases: all sub-tasks
 * succeed; one fails with 12 and the runner fails with -1; one cancels itself and the runner fails
 * with -1 well inside its wait.
 */
package cn.briletia.takeout.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.util.TimeProvider;
import cn.briletia.takeout.widget.LoadingDialog;

// Tasks hand their results over on the main looper: the plain Application is enough.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiTaskRunnerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Ends with the given result, or cancels itself when asked to. */
    static class FixedTask extends Task {
        final Object result;
        final boolean cancelItself;

        FixedTask(Context context, Object result, boolean cancelItself) {
            super(context);
            this.result = result;
            this.cancelItself = cancelItself;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            if (cancelItself) {
                cancel(false);
            }
            return result;
        }

        @Override
        protected Dialog createDialog() {
            // Each task makes a LoadingDialog on the test Application.
            return new LoadingDialog(context);
        }
    }

    static class Recorder implements TaskListener {
        final List<String> heard = new ArrayList<String>();

        @Override
        public void onSuccess(Task task, Object result) {
            heard.add("success " + result);
        }

        @Override
        public void onFailure(Task task, Object result) {
            heard.add("failure " + result);
        }
    }

    /**
     * The idle call is needed because results are handed over on the main looper, which
     * Robolectric only runs when asked; the closing assert turns a timeout into a test failure.
     */
    private static void runToEnd(Task task) throws InterruptedException {
        task.execute();
        long deadline = System.currentTimeMillis() + 30000;
        while (task.getStatus() != AsyncTask.Status.FINISHED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
    }

    @Test
    public void successReachesEveryListenerAndShowsItsMessage() throws Exception {
        MultiTaskRunner runner = new MultiTaskRunner(context);
        // Maps the runner's result 1 to the toast text checked at the end.
        runner.addResultMessage(1, "已更新");
        runner.addTask(new FixedTask(context, 1, false));
        runner.addTask(new FixedTask(context, 1, false));
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        runner.setCallback(first);
        // setCallback and addCallback are both expected to be notified of the one result.
        runner.addCallback(second);
        long before = TimeProvider.now();

        runToEnd(runner);

        // A success is kept with its time: the pull-to-refresh label reads it.
        assertTrue(runner.getLastUpdateTime() >= before);
        assertEquals("[success 1]", first.heard.toString());
        assertEquals("[success 1]", second.heard.toString());
        assertEquals("已更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedTaskFailsTheRunnerWithThatTasksMessageShownOnce() throws Exception {
        MultiTaskRunner runner = new MultiTaskRunner(context);
        FixedTask expired = new FixedTask(context, 12, false);
        // The message is registered on the failing sub-task, yet the runner shows it.
        expired.addResultMessage(12, "登录过期，请重新登录");
        Recorder own = new Recorder();
        expired.setListener(own);
        runner.addTask(new FixedTask(context, 1, false));
        runner.addTask(expired);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        runner.setCallback(first);
        // setTaskListener is a third way in; that listener is also expected to hear the runner's
        // -1.
        runner.setTaskListener(second);

        runToEnd(runner);

        assertEquals("[failure -1]", first.heard.toString());
        assertEquals("[failure -1]", second.heard.toString());
        // The sub-task's own listener still hears it; only its toast is left to the runner.
        assertEquals("[failure 12]", own.heard.toString());
        // Exactly one toast: the sub-task's message is not shown twice.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledTaskEndsTheWaitAsAFailure() throws Exception {
        MultiTaskRunner runner = new MultiTaskRunner(context);
        // The only task cancels itself, so the runner has no result to wait for.
        runner.addTask(new FixedTask(context, 1, true));
        Recorder recorder = new Recorder();
        runner.setCallback(recorder);

        long start = System.currentTimeMillis();
        runToEnd(runner);

        // Without the cancel listener the runner would poll its full 20 seconds.
        assertTrue(System.currentTimeMillis() - start < 10000);
        assertEquals("[failure -1]", recorder.heard.toString());
    }
}
