/*
 * Blocking client for the account service's remote calls. Each public method writes a request
 * struct through sendBase under a wire method name, then reads the matching result struct through
 * receiveBase. The result is either returned as a value or thrown as one of its exception fields.
 * Both directions use the one protocol given to the constructor, so each send_ call must be
 * followed by its recv_ call before the next request goes out, as every public method does.
 * Replies are checked in a fixed order: success first where the call has one, then each exception
 * field, and the first one found set decides the outcome.
 */
package cn.briletia.rpc;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

/**
 * 服务器端账号相关功能接口
 *
 */
public class AccountClient extends TServiceClient {

    /**
     * Gives the superclass the same protocol as both input and output, so replies are read from
     * the connection that requests were written to. One call's reply must therefore be consumed
     * before the next call starts.
     */
    public AccountClient(TProtocol iprot) {
        super(iprot, iprot);
    }

    /**
     * 用户登录
     *
     * @param login 登录信息
     * @return 登录结果
     */
    public AuthResult login(LoginInfo login) throws TException, ViolationException, SessionExpiredException, WrongUsernameOrPasswordException {
        // Sends the request and then blocks in recv_login, which either returns the AuthResult or
        // throws the first exception field the server set.
        send_login(login);
        return recv_login();
    }

    /**
     * 注册新用户
     *
     * @param user 新用户参数
     * @return 注册结果
     */
    public AuthResult newUser(LoginInfo user) throws TException, ViolationException, DuplicateMartinUsernameException, DuplicateUsernameException, MalformedPasswordException, MalformedUsernameException, SessionExpiredException {
        // Uses the same send-then-receive pair under the wire name new_user. recv_newUser chooses
        // between the returned AuthResult and six declared service exceptions.
        send_new_user(user);
        return recv_newUser();
    }

    /**
     * 获取一个新的session id。
     */
    public String getSession(PhoneInfo info, int api_key) throws TException, ViolationException {
        // Both info and api_key travel in one GetSessionArgs struct. The returned string is the
        // success field of the reply.
        send_get_session(info, api_key);
        return recv_getSession();
    }

    /**
     * 重置密码
     */
    public void resetPassword(ResetPassword resetPwd) throws ViolationException, SessionExpiredException, TooManyPasswordResetException, TException {
        // Returns nothing: if the reply sets none of its exception fields, the call simply
        // completes.
        send_reset_password(resetPwd);
        recv_resetPassword();
    }

    /**
     * 登出
     */
    public String logout(String sid) throws TException, SessionExpiredException, UeResult {
        // Returns the server's success string. recv_logout decides which exception, if any, is
        // thrown.
        send_logout(sid);
        return recv_logout();
    }

    /**
     * 修改密码
     *
     * @param changePwd 密码修改参数
     */
    public void changePassword(ChangePassword changePwd) throws ViolationException, MalformedPasswordException, SessionExpiredException, UeResult, WrongUsernameOrPasswordException, TException {
        // As with resetPassword, success is signalled only by every exception field in the reply
        // being absent.
        send_change_password(changePwd);
        recv_changePassword();
    }

    public void send_change_password(ChangePassword changePwd) throws TException {
        ChangePasswordArgs args = new ChangePasswordArgs();
        args.setChangePwd(changePwd);
        // The name change_password must match the one recv_changePassword passes to receiveBase
        // for the same call.
        sendBase("change_password", args);
    }

    public void recv_changePassword() throws ViolationException, MalformedPasswordException, SessionExpiredException, UeResult, WrongUsernameOrPasswordException, TException {
        ChangePasswordResult result = new ChangePasswordResult();
        receiveBase(result, "change_password");
        // Exceptions are tested in the order see, ne, wuope, mpe, ae. If a reply carried several,
        // only the first is thrown. Falling through all five means the password change went
        // through, since the result has no success field.
        if (result.seeResult != null) {
            throw result.seeResult;
        }
        if (result.neResult != null) {
            throw result.neResult;
        }
        if (result.wuopeResult != null) {
            throw result.wuopeResult;
        }
        if (result.mpeResult != null) {
            throw result.mpeResult;
        }
        if (result.aeResult != null) {
            throw result.aeResult;
        }
    }

    public void send_reset_password(ResetPassword resetPwd) throws TException {
        ResetPasswordArgs args = new ResetPasswordArgs();
        args.setResetPwd(resetPwd);
        // The wire name reset_password must match the name recv_resetPassword passes to
        // receiveBase.
        sendBase("reset_password", args);
    }

    public void recv_resetPassword() throws ViolationException, SessionExpiredException, TooManyPasswordResetException, TException {
        ResetPasswordResult result = new ResetPasswordResult();
        receiveBase(result, "reset_password");
        // Tested in the order see, tmpre, ae. With none set, the method returns normally.
        if (result.see != null) {
            throw result.see;
        }
        if (result.tmpre != null) {
            throw result.tmpre;
        }
        if (result.ae != null) {
            throw result.ae;
        }
    }

    public void send_login(LoginInfo login) throws TException {
        LoginArgs args = new LoginArgs();
        args.setLogin(login);
        sendBase("login", args);
    }

    public AuthResult recv_login() throws TException, ViolationException, SessionExpiredException, WrongUsernameOrPasswordException {
        LoginResult result = new LoginResult();
        receiveBase(result, "login");
        // Success is tested before any exception field, so a reply holding both returns the
        // AuthResult.
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.see != null) {
            throw result.see;
        }
        if (result.wuope != null) {
            throw result.wuope;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        // Reached only when the reply sets neither success nor a known exception field. The code 5
        // is passed to TApplicationException as given.
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "login failed: unknown result");
    }

    public void send_new_user(LoginInfo user) throws TException {
        NewUserArgs args = new NewUserArgs();
        args.setUser(user);
        sendBase("new_user", args);
    }

    public AuthResult recv_newUser() throws TException, ViolationException, DuplicateMartinUsernameException, DuplicateUsernameException, MalformedPasswordException, MalformedUsernameException, SessionExpiredException {
        NewUserResult result = new NewUserResult();
        receiveBase(result, "new_user");
        // Order after success is see, due, dmue, mue, mpe, ae. The order only matters when a reply
        // sets more than one field, in which case the earliest in this list is thrown.
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.see != null) {
            throw result.see;
        }
        if (result.due != null) {
            throw result.due;
        }
        if (result.dmue != null) {
            throw result.dmue;
        }
        if (result.mue != null) {
            throw result.mue;
        }
        if (result.mpe != null) {
            throw result.mpe;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "new_user failed: unknown result");
    }

    public void send_get_session(PhoneInfo info, int api_key) throws TException {
        GetSessionArgs args = new GetSessionArgs();
        args.setInfo(info);
        args.setApiKey(api_key);
        // The wire name get_session must match the name recv_getSession passes to receiveBase.
        sendBase("get_session", args);
    }

    public String recv_getSession() throws TException, ViolationException {
        GetSessionResult result = new GetSessionResult();
        receiveBase(result, "get_session");
        if (result.isSetSuccess()) {
            return result.success;
        }
        // ViolationException is the only declared error. Any other reply without success ends in
        // TApplicationException.
        if (result.ae != null) {
            throw result.ae;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "get_session failed: unknown result");
    }

    public void send_logout(String sid) throws TException {
        LogoutArgs args = new LogoutArgs();
        args.setSid(sid);
        sendBase("logout", args);
    }

    public String recv_logout() throws TException, SessionExpiredException, UeResult {
        LogoutResult result = new LogoutResult();
        receiveBase(result, "logout");
        if (result.isSetSuccess()) {
            return result.success;
        }
        // see is checked before ne. A reply with neither and no success ends in TApplicationException.
        if (result.see != null) {
            throw result.see;
        }
        if (result.ne != null) {
            throw result.ne;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "logout failed: unknown result");
    }
}
