/*
 * Listener for a config fetch. On success it applies the onroad push check to the manager's
 * current fetch result, which also saves it, then notifies the optional listener; failures are
 * ignored.
 */
package cn.briletia.takeout.util;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class ConfigLoadCallback implements TaskListener {

    final ConfigManager manager;
    final OnConfigLoadedListener listener;

    ConfigLoadCallback(ConfigManager manager, OnConfigLoadedListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        manager.toggleOnroadPush(manager.configTask.getFetchedConfig());

        if (listener != null) {
            listener.onConfigLoaded();
        }
    }

    @Override
    public void onFailure(Task task, Object result) {}

}
