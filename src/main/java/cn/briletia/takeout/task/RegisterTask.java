/*
 * Registers a new account with a username and password through the profile service and, on
 * success, saves the session the server returns. The constructor maps each result code to a user
 * message. executeWithSession returns one of those codes: 1 for success, 10 to 13 for the
 * duplicate and malformed cases, and -1 otherwise.
 */
package cn.briletia.takeout.task;

import android.content.Context;
import android.util.Log;

import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.DuplicateMartinUsernameException;
import cn.briletia.rpc.DuplicateUsernameException;
import cn.briletia.rpc.LoginInfo;
import cn.briletia.rpc.MalformedPasswordException;
import cn.briletia.rpc.MalformedUsernameException;
import cn.briletia.rpc.AuthResult;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.common.util.DigestUtil;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.ProfileHolder;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class RegisterTask extends SessionTask {

    private Context context;
    private String username;
    private String password;

    public RegisterTask(Context context, String username, String password) {
        super(context);
        this.context = context;
        this.username = username;
        this.password = password;
        // Codes 10 to 13 match the catch blocks in executeWithSession, while 1 and -1 are the
        // success and generic-failure results.
        addMessage(11, "很抱歉，您的手机号已经被注册过，请您及时找回并修改您的密码。");
        addMessage(10, "您之前已经注册过蓝莓影讯、蓝莓团购等产品，直接登录即可，或者选择找回您的密码。");
        addMessage(12, "用户名格式错误");
        addMessage(13, "密码格式错误");

        addMessage(1, "注册成功");
        addMessage(-1, "注册失败，请稍后再试");
        setSessionFlag(true);
    }

    @Override
    protected Object executeWithSession(TServiceClient client, String sessionId)
            throws TException, ViolationException, SessionExpiredException {
        try {
            // Only the MD5 digest of the password is sent, and the same digest goes into the saved
            // LoginInfo.
            String encryptedPwd = DigestUtil.md5(password);
            AuthResult resp = ((AccountClient) client).newUser(ProfileHolder.buildLoginInfo(sessionId, username, encryptedPwd));
            // A response without a session id falls through to -1, just like a null response.
            if (resp != null && resp.getSessionId() != null) {
                // The new session replaces the one the request used, so the saved LoginInfo is
                // rebuilt with it.
                sessionId = resp.getSessionId();
                LoginInfo loginInfo = ProfileHolder.buildLoginInfo(sessionId, username, encryptedPwd);
                ProfileHolder.getInstance().saveSession(context, sessionId, loginInfo);
                return 1;
            }
        } catch (DuplicateMartinUsernameException e) {
            Log.w("RegisterTask", "Duipicate kestrel username");
            return 11;
        } catch (DuplicateUsernameException e) {
            Log.w("RegisterTask", "Duipicate username");
            return 10;
        } catch (MalformedUsernameException e) {
            Log.w("RegisterTask", "Wrong username or password");
            return 12;
        } catch (MalformedPasswordException e) {
            Log.w("RegisterTask", "Wrong username or password");
            return 13;
        }
        return -1;
    }

    /**
     * The body is empty, so status strings passed here are not shown by this task.
     */
    @Override
    protected void onStatus(String status) {

    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getProfileService();
    }
}
