/*
 * Background task that changes the signed-in user's password through the account Thrift service,
 * then saves the session again with the new hash. It is built with the username and the current
 * and new passwords, and it registers user-facing messages for result codes 1, 10 and 11. The
 * SessionLoginTask base calls callService with a client from obtainClient and the current session,
 * and callService returns one of those codes.
 */
package cn.briletia.takeout.activity.profile;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import android.content.Context;
import android.util.Log;

import cn.briletia.common.util.DigestUtil;
import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.LoginInfo;
import cn.briletia.rpc.MalformedPasswordException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.WrongUsernameOrPasswordException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;
import cn.briletia.takeout.util.AesHexCrypto;
import cn.briletia.takeout.util.ProfileHolder;

class ChangePwdTask extends SessionLoginTask {

	final ChangePassword activity;

	public ChangePwdTask(ChangePassword activity, Context context, String usrname, String pwd, String newpwd) {
		super(context);
		this.activity = activity;

		this.username = usrname;
		this.oldPassword = pwd;
		this.newPassword = newpwd;

		this.setSessionFlag(true);

		// These keys are the same values callService returns: 1 on success, 10 when the current
		// password is rejected, and 11 when the new one is rejected as malformed.
		this.addResultMessage(Integer.valueOf(1), "修改成功");
		this.addResultMessage(Integer.valueOf(10), "当前密码输入错误");
		this.addResultMessage(Integer.valueOf(11), "新密码格式错误");
	}

	private String username;
	private String oldPassword;
	private String newPassword;

	@Override
	protected void showMessage(String message) {
		super.showMessage(message);
	}

	@Override
	protected Object callService(TServiceClient client, String session) throws ViolationException, SessionExpiredException, UeResult, TException {
		AccountClient profileClient = (AccountClient) client;
		// Starts as success. Only the two exceptions caught below change it; other service
		// exceptions propagate to the base task.
		Integer status = 1;

		try {
			// Only hashed, then encrypted forms of the passwords go into the request.
			String md5_old = DigestUtil.md5(this.oldPassword);
			String md5_new = DigestUtil.md5(this.newPassword);
			AesHexCrypto crypto = new AesHexCrypto();
			// The argument order differs between these two encryption calls. Changing either order
			// alters the ciphertext the service receives.
			String crypted_old = crypto.encryptWithKeySuffix(session, this.username, md5_old);
			String crypted_new = crypto.encryptWithKeySuffix(md5_new, this.username, session);

			profileClient.changePassword(new cn.briletia.rpc.ChangePassword(session, crypted_old, crypted_new));

			// This runs only after changePassword returns without an exception, so the stored
			// login info holds the new hash only once the server has accepted it.
			LoginInfo loginInfo = ProfileHolder.buildLoginInfo(session, this.username, md5_new);
			ProfileHolder.getInstance().saveSession(this.context, session, loginInfo);
		} catch (WrongUsernameOrPasswordException e) {
			Log.w("ChangePwdTask", "Wrong username or password");
			// A wrong current password maps to code 10.
			status = Integer.valueOf(10);
		} catch (MalformedPasswordException e2) {
			Log.w("ChangePwdTask", "malformed username or password");
			// A malformed new password maps to code 11. In both failure cases the saved session is
			// left unchanged.
			status = Integer.valueOf(11);
		}

		return status;
	}

	@Override
	protected TServiceClient obtainClient() {
		// The profile service client is the one callService casts to AccountClient, so these two
		// must stay paired.
		return ServiceFactory.getProfileService();
	}

}
