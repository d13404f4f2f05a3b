package cn.briletia.common.task;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.SparseArray;
import android.widget.Toast;

import cn.briletia.common.util.KeyValueStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs its work off the main thread and hands the result back on it. A result of 1 is success;
 * any other result is a failure code. The message registered for the result is shown as a toast
 * (unless switched off), then every listener hears onSuccess or onFailure. The progress dialog
 * shows only when asked for; a cancelled task tells its LoadErrorListeners instead.
 */
public abstract class Task extends AsyncTask<Object, Object, Object> implements LoadResult {

    public Context context;

    private final List<TaskListener> listeners = new ArrayList<TaskListener>();
    private final List<LoadErrorListener> errorListeners = new ArrayList<LoadErrorListener>();
    private final SparseArray<String> resultMessages = new SparseArray<String>();
    private Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
    private boolean showProgress = false;
    private boolean showResult = true;
    private boolean cancelable = false;
    private boolean forceUpdate = false;
    private Object defaultResult;
    private Dialog dialog;

    public Task(Context context) {
        this.context = context;
    }

    /**
     * The dialog shown while the task runs, when progress is asked for.
     */
    protected abstract Dialog createDialog();

    /**
     * Starts the task on getExecutor(); execute() and execute(new Void[0]) both come here.
     */
    public final void execute(Void... params) {
        executeOnExecutor(getExecutor(), (Object[]) params);
    }

    /**
     * Runs the work on the calling thread and returns its result, without dialog or listeners.
     */
    public Object executeSync() {
        return doInBackground(new Void[0]);
    }

    protected Executor getExecutor() {
        return executor;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    public void cancelRequest() {
        cancel(true);
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            dialog = createDialog();
            if (dialog != null) {
                dialog.setCancelable(cancelable);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        cancel(true);
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        dismissDialog();
        handleResult(result);
    }

    @Override
    protected void onCancelled() {
        dismissDialog();
        for (LoadErrorListener listener : new ArrayList<LoadErrorListener>(errorListeners)) {
            listener.onError(this);
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Hands a finished result on; a task that gave none reports its default result.
     */
    public void handleResult(Object result) {
        onResultReady(result != null ? result : defaultResult);
    }

    /**
     * Shows the result's message when asked, keeps a success (notifyResult), then tells every listener.
     */
    protected void onResultReady(Object result) {
        if (showResult && result instanceof Integer) {
            String message = getResultMessage((Integer) result);
            if (message != null) {
                onStatus(message);
            }
        }
        boolean success = Integer.valueOf(1).equals(result);
        if (success) {
            notifyResult(String.valueOf(result));
        }
        for (TaskListener listener : new ArrayList<TaskListener>(listeners)) {
            if (success) {
                listener.onSuccess(this, result);
            } else {
                listener.onFailure(this, result);
            }
        }
    }

    protected void onStatus(String status) {
        showMessage(status);
    }

    protected void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Result messages, by result code.

    public void addResultMessage(int code, String message) {
        resultMessages.put(code, message);
    }

    public void addMessage(int code, String message) {
        addResultMessage(code, message);
    }

    public void setResultMessage(int code, String message) {
        addResultMessage(code, message);
    }

    /**
     * The message registered for the code, or null.
     */
    public String getResultMessage(int code) {
        return resultMessages.get(code);
    }

    public String getErrorMessage(int code) {
        return getResultMessage(code);
    }

    public void setDefaultResult(int result) {
        defaultResult = result;
    }

    // Listeners accumulate; every adder adds one more.

    public void addTaskListener(TaskListener listener) {
        listeners.add(listener);
    }

    public void setCallback(TaskListener listener) {
        addTaskListener(listener);
    }

    public void setListener(TaskListener listener) {
        addTaskListener(listener);
    }

    public void setTaskListener(TaskListener listener) {
        addTaskListener(listener);
    }

    public void addCallback(TaskListener listener) {
        addTaskListener(listener);
    }

    public void setResultHandler(TaskListener listener) {
        addTaskListener(listener);
    }

    public void setOnFinishListener(TaskListener listener) {
        addTaskListener(listener);
    }

    public void addCallback(LoadErrorListener listener) {
        errorListeners.add(listener);
    }

    public void setCancelListener(LoadErrorListener listener) {
        addCallback(listener);
    }

    public void setLoadErrorListener(LoadErrorListener listener) {
        addCallback(listener);
    }

    // Progress switches: the dialog from createDialog while the task runs (off by default).

    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public void showDialog(boolean show) {
        setShowProgress(show);
    }

    public void setShowDialog(boolean show) {
        setShowProgress(show);
    }

    public void setShowProgressDialog(boolean show) {
        setShowProgress(show);
    }

    public void setShowLoading(boolean show) {
        setShowProgress(show);
    }

    public void setShowLoadingView(boolean show) {
        setShowProgress(show);
    }

    // Result switches: a toast of the result's message (on by default).

    public void setShowResult(boolean show) {
        showResult = show;
    }

    public void setShowToast(boolean show) {
        setShowResult(show);
    }

    public void setShowError(boolean show) {
        setShowResult(show);
    }

    public void setShowErrorToast(boolean show) {
        setShowResult(show);
    }

    public void setShowDefaultMessage(boolean show) {
        setShowResult(show);
    }

    /**
     * Whether the user may cancel the progress dialog, which cancels the task.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Asks for answers that bypass caches. A task without a cache has nothing to skip;
     * BaseServiceTask keeps the flag.
     */
    public void setSessionFlag(boolean flag) {
    }

    public void setSkipCache(boolean skip) {
        setSessionFlag(skip);
    }

    /**
     * A forced task asks the server again, whatever its session flag (a MultiTaskRunner clears
     * that flag on every task it runs).
     */
    public void setForceUpdate(boolean force) {
        forceUpdate = force;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * Where a task keeps what it caches; subclasses add what tells their requests apart.
     */
    protected String getCacheKey() {
        return getClass().getName();
    }

    /**
     * Keeps a successful result under getCacheKey(), stamped with the time (read back by getLastUpdateTime).
     * Subclasses publish their own form of the result.
     */
    protected void notifyResult(String value) {
        KeyValueStore.getInstance(context).putString(getCacheKey(), value);
    }

    /**
     * When a result was last kept under getCacheKey(), in milliseconds; 0 if never.
     */
    public long getLastUpdateTime() {
        Date time = new Date(0);
        KeyValueStore.getInstance(context).getWithTime(getCacheKey(), time);
        return time.getTime();
    }

    public long getLastFetchTime() {
        return getLastUpdateTime();
    }
}
