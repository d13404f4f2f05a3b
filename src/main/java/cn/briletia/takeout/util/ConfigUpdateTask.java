/*
 * Background task that sends a GlobalConfig to the service with the current session id, as started
 * by ConfigManager.updateConfig.
 */
package cn.briletia.takeout.util;

import org.apache.thrift.TException;
import android.content.Context;

import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.GlobalConfig;
import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

class ConfigUpdateTask extends SessionLoginTask {

    final ConfigManager manager;
    private GlobalConfig config;

    public ConfigUpdateTask(ConfigManager _manager, Context _context, GlobalConfig _global_config) {
        super(_context);
        manager = _manager;
        // The config is held by reference, so changes made to it before the task runs are what
        // gets sent.
        config = _global_config;

        setShowProgress(false);
        setShowToast(false);
    }

    @Override
    protected Object callService(TServiceClient serviceClient, String sessionId)
            throws ViolationException, SessionExpiredException, TException {

        ViolationServiceClient client = (ViolationServiceClient) serviceClient;
        try {
            client.updateGlobalConfig(sessionId, config);
        } catch (InvalidParamException e) {
        	// A rejected parameter is reported as -1 instead of being thrown; other service and
        	// transport exceptions propagate to the base task, and 1 marks success.
        	return -1;
        }

        return 1;
    }


    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }
}
