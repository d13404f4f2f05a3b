package cn.briletia.common.task;

/**
 * Told when a task is cancelled, so it ends without onSuccess or onFailure.
 */
public interface LoadErrorListener {

    void onError(LoadResult result);
}
