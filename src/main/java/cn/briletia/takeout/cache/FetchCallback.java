/*
 * Clears ThriftCache's fetchTask reference once the save task ends, on success and on failure
 * alike, so the field only points at a running task.
 */
package cn.briletia.takeout.cache;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class FetchCallback implements TaskListener {
    final ThriftCache owner;

    FetchCallback(ThriftCache cache) {
        owner = cache;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        owner.fetchTask = null;
    }

    @Override
    public void onFailure(Task task, Object reason) {
        owner.fetchTask = null;
    }
}
