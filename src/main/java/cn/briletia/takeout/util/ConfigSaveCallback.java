/*
 * Listener for a config upload. After the server accepts it, the same config is saved locally
 * again, which also clears the cached background; a failure leaves the earlier local save in
 * place.
 */
package cn.briletia.takeout.util;

import cn.briletia.rpc.GlobalConfig;
import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class ConfigSaveCallback implements TaskListener {

    final ConfigManager manager;
    final GlobalConfig config;

    ConfigSaveCallback(ConfigManager manager, GlobalConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        manager.saveConfig(config);
    }

    @Override
    public void onFailure(Task task, Object result) {}

}
