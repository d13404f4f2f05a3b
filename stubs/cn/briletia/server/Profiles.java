package cn.briletia.server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.briletia.common.util.DigestUtil;
import cn.briletia.rpc.AuthResult;
import cn.briletia.rpc.ChangePassword;
import cn.briletia.rpc.ChangePasswordArgs;
import cn.briletia.rpc.ChangePasswordResult;
import cn.briletia.rpc.DuplicateMartinUsernameException;
import cn.briletia.rpc.GetSessionArgs;
import cn.briletia.rpc.GetSessionResult;
import cn.briletia.rpc.LoginArgs;
import cn.briletia.rpc.LoginInfo;
import cn.briletia.rpc.LoginResult;
import cn.briletia.rpc.LogoutArgs;
import cn.briletia.rpc.LogoutResult;
import cn.briletia.rpc.MalformedPasswordException;
import cn.briletia.rpc.MalformedUsernameException;
import cn.briletia.rpc.NewUserArgs;
import cn.briletia.rpc.NewUserResult;
import cn.briletia.rpc.ResetPassword;
import cn.briletia.rpc.ResetPasswordArgs;
import cn.briletia.rpc.ResetPasswordResult;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TooManyPasswordResetException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.WrongUsernameOrPasswordException;
import cn.briletia.takeout.util.AesHexCrypto;

/**
 * Stands in for the app's backend (README, "stubs/"): profile_service. Sessions (anonymous ones from
 * get_session, logged-in ones from login and new_user) and accounts: a phone number and the password
 * digest the client sends, checked the way the client encrypts it (ProfileHolder, AesHexCrypto).
 * Data belongs to the session's account, or, without one, to its device (the IMEI get_session got).
 */
class Profiles {
    static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    static final int RESETS_A_DAY = 3;

    static class Session {
        String device;
        String version;
        Account user;
    }

    static class Account {
        int id;
        String phone;
        String password;
        List<LocalDate> resets = new ArrayList<>();
    }

    private final RpcServer server;
    private final AesHexCrypto aes = new AesHexCrypto();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    /** Texts the server "sends" by SMS: phone, text. */
    final List<String[]> sms = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    Profiles(RpcServer server) {
        this.server = server;
        String s = "profile_service";
        server.on(s, "get_session", GetSessionArgs::new, GetSessionResult::new, a -> {
            Session device = new Session();
            if (a.info != null) {
                device.device = a.info.imei;
                device.version = a.info.version;
            }
            return newSession(device, null);
        });
        server.on(s, "login", LoginArgs::new, LoginResult::new, a -> login(a.login));
        server.on(s, "new_user", NewUserArgs::new, NewUserResult::new, a -> newUser(a.user));
        server.on(s, "logout", LogoutArgs::new, LogoutResult::new, a -> logout(a.sid));
        server.on(s, "reset_password", ResetPasswordArgs::new, ResetPasswordResult::new, a -> resetPassword(a.resetPwd));
        server.on(s, "change_password", ChangePasswordArgs::new, ChangePasswordResult::new, a -> changePassword(a.changePwd));
    }

    /** A new session on the device (and app version) of another one. */
    String newSession(Session from, Account user) {
        Session session = new Session();
        String id = UUID.randomUUID().toString().replace("-", "");
        session.device = from.device != null && !from.device.isEmpty() ? from.device : id;
        session.version = from.version;
        session.user = user;
        sessions.put(id, session);
        return id;
    }

    Session session(String sid) throws SessionExpiredException {
        Session session = sid == null ? null : sessions.get(sid);
        if (session == null) throw new SessionExpiredException();
        return session;
    }

    /** Whose data a call reaches: the logged-in account, else the session's device. */
    String owner(String sid) throws SessionExpiredException {
        Session session = session(sid);
        return session.user != null ? "user:" + session.user.id : "device:" + session.device;
    }

    private AuthResult auth(Session from, Account account) {
        return Seed.set(new AuthResult(), "session_id", newSession(from, account), "user_id", account.id,
                "mergeable", !server.vehicles.vehiclesOf("device:" + from.device).isEmpty());
    }

    /** username is the phone; encrypted_session_id is the session id under the password digest + phone. */
    private AuthResult login(LoginInfo login) throws Exception {
        Session session = session(login.sessionId);
        Account account = login.username == null ? null : accounts.get(login.username);
        if (account == null || !login.sessionId.equals(
                aes.decryptWithKeySuffix(login.encryptedSessionId, login.username, account.password))) {
            throw new WrongUsernameOrPasswordException();
        }
        return auth(session, account);
    }

    /** As ProfileHolder.buildLoginInfo sends it: the phone in encrypted_session_id, the digest in username. */
    private AuthResult newUser(LoginInfo user) throws Exception {
        Session session = session(user.sessionId);
        String phone = user.encryptedSessionId;
        if (phone == null || !phone.matches("1\\d{10}")) throw new MalformedUsernameException();
        String digest = aes.decryptWithKeySuffix(user.username, phone, user.sessionId);
        if (digest == null || !digest.matches("[0-9a-f]{32}")) throw new MalformedPasswordException();
        if (accounts.containsKey(phone)) throw new DuplicateMartinUsernameException();
        Account account = new Account();
        account.id = accounts.size() + 1;
        account.phone = phone;
        account.password = digest;
        accounts.put(phone, account);
        return auth(session, account);
    }

    private String logout(String sid) throws Exception {
        Session session = session(sid);
        if (session.user == null) throw new UeResult();
        sessions.remove(sid);
        return newSession(session, null);
    }

    /** A new six-digit password goes to the phone by SMS; at most three a day. */
    private Object resetPassword(ResetPassword reset) throws Exception {
        session(reset.session);
        Account account = reset.phone == null ? null : accounts.get(reset.phone);
        if (account == null) throw error(1, "该手机号尚未注册");
        LocalDate today = LocalDate.now(CHINA);
        account.resets.removeIf(day -> !day.equals(today));
        if (account.resets.size() >= RESETS_A_DAY) throw new TooManyPasswordResetException();
        account.resets.add(today);
        String password = String.format("%06d", random.nextInt(1000000));
        account.password = DigestUtil.md5(password);
        sms.add(new String[] {account.phone, "您的新密码是" + password});
        return null;
    }

    /** encrypted_sid: the session id under the old digest + phone; encrypted_new_password: the new digest under session id + phone. */
    private Object changePassword(ChangePassword change) throws Exception {
        Session session = session(change.sessionId);
        if (session.user == null) throw new UeResult();
        Account account = session.user;
        if (!change.sessionId.equals(aes.decryptWithKeySuffix(change.encryptedSid, account.phone, account.password))) {
            throw new WrongUsernameOrPasswordException();
        }
        String digest = aes.decryptWithKeySuffix(change.encryptedNewPassword, account.phone, change.sessionId);
        if (digest == null || !digest.matches("[0-9a-f]{32}")) throw new MalformedPasswordException();
        account.password = digest;
        return null;
    }

    static ViolationException error(int code, String message) {
        ViolationException e = new ViolationException();
        e.code = code;
        e.setCodeIsSet(true);
        e.message = message;
        return e;
    }
}
