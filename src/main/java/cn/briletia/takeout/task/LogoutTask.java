/*
 * Logs out through the profile service and returns 1. A normal logout saves the session id
 * returned by the server with no login info. On UeResult or any other TException, the local login
 * cache is cleared and a new session id is fetched instead. UeResult is caught here, so
 * SessionLoginTask's UeResult re-login does not run, while SessionExpiredException still reaches
 * it.
 */
package cn.briletia.takeout.task;

import android.content.Context;
import android.util.Log;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.ProfileHolder;

public class LogoutTask extends SessionLoginTask {

        public LogoutTask(Context context) {
            super(context);
            setShowResult(true);
            addResultMessage(Integer.valueOf(1), "注销成功");
        }

        @Override
        protected Object callService(TServiceClient client, String sessionToken) throws
                ViolationException, SessionExpiredException {
            AccountClient accountClient = (AccountClient) client;
            try {
                // The id returned by logout is the one kept for later requests.
                sessionToken = accountClient.logout(sessionToken);
                ProfileHolder.getInstance().saveSession(context, sessionToken, null);
            } catch (UeResult e) {
                Log.w("LogoutTask", "User not login, simply remove login info");
                ProfileHolder.getInstance().clearLoginCache(context);
                ProfileHolder.getInstance().refreshSessionId(context);
            } catch (TException e) {
                Log.e("LogoutTask", "", e);
                ProfileHolder.getInstance().clearLoginCache(context);
                ProfileHolder.getInstance().refreshSessionId(context);
            }
            // 1 is returned on all three paths, so the success message also appears when only
            // local state was cleared.
            return 1;
        }

        @Override
        protected TServiceClient obtainClient() {
            return ServiceFactory.getProfileService();
        }
}
