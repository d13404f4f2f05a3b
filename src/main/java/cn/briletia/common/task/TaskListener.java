package cn.briletia.common.task;

/**
 * Told how a task ended: onSuccess when its result is 1, onFailure with any other result.
 */
public interface TaskListener {

    void onSuccess(Task task, Object result);

    void onFailure(Task task, Object result);
}
