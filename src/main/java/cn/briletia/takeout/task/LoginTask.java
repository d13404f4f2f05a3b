/*
 * Logs a user in through the profile service and stores the returned session. The password is
 * MD5-hashed before sending, and the same hash goes into the saved login info. Results are 1 after
 * a session is saved, 10 for wrong credentials and -1 when no session id comes back. SessionTask
 * and BaseServiceTask handle session expiry and client errors.
 */
package cn.briletia.takeout.task;

import android.content.Context;
import android.util.Log;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.common.util.DigestUtil;
import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.LoginInfo;
import cn.briletia.rpc.AuthResult;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.WrongUsernameOrPasswordException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.ProfileHolder;

public class LoginTask extends SessionTask {

	private String username;
	private String password;
	private AuthResult loginResult;

	public LoginTask(Context context, String username, String password) {
		super(context);
		this.username = username;
		this.password = password;
		// Results are shown to the user, with texts registered for code 1 (login succeeded) and
		// code 10 (wrong username or password).
		setShowResult(true);
		addResultMessage(Integer.valueOf(1), "登录成功");
		addResultMessage(Integer.valueOf(10), "用户名或密码错误");
	}

	@Override
	protected Object executeWithSession(TServiceClient client, String sessionToken) throws TException, ViolationException, SessionExpiredException {
		try {
			AccountClient accountClient = (AccountClient) client;
			// Only the hash is sent; the plain password stays in the field.
			String ePassword = DigestUtil.md5(password);
			loginResult = accountClient.login(ProfileHolder.buildSessionRequest(sessionToken, username, ePassword));
			// A null result or a null session id falls through to -1, and loginResult still keeps
			// whatever came back.
			if (loginResult != null && loginResult.getSessionId() != null) {
				// The server's id replaces the token used for the request, so the saved LoginInfo
				// carries the new id.
				sessionToken = loginResult.getSessionId();
				LoginInfo loginInfo = ProfileHolder.buildLoginInfo(sessionToken, username, ePassword);
				ProfileHolder.getInstance().saveSession(context, sessionToken, loginInfo);
				return 1;
			}
		} catch (WrongUsernameOrPasswordException e) {
			Log.e("LoginTask", "Wrong User Name");
			return 10;
		}

		return -1;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getProfileService();
	}

	/**
	 * 这个方法当任务开始时没有意义：当任务开始时这个函数回调为null。 只有在任务成功时，有意义。
	 * 
	 * @return loginResult
	 */
	public AuthResult getLoginResult() {
		return loginResult;
	}

}
