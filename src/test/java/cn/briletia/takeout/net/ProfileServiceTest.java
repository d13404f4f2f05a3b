package cn.briletia.takeout.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import cn.briletia.common.util.DigestUtil;
import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.AuthResult;
import cn.briletia.rpc.DuplicateMartinUsernameException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.WrongUsernameOrPasswordException;
import cn.briletia.takeout.util.ProfileHolder;

/** profile_service through AccountClient, with the requests built as RegisterTask and LoginTask build them. */
public class ProfileServiceTest extends ServerTestBase {
    static final String PHONE = "13800000001";

    @Test
    public void registersLogsInAndRefusesAWrongPassword() throws Exception {
        AccountClient client = ServiceFactory.getProfileService();
        String pwd = DigestUtil.md5("secret1");
        AuthResult registered = client.newUser(ProfileHolder.buildLoginInfo(session(), PHONE, pwd));
        String sid = session();
        AuthResult login = client.login(ProfileHolder.buildSessionRequest(sid, PHONE, pwd));
        assertEquals(registered.getUserId(), login.getUserId());
        assertNotEquals(sid, login.getSessionId());
        assertThrows(WrongUsernameOrPasswordException.class,
                () -> client.login(ProfileHolder.buildSessionRequest(sid, PHONE, DigestUtil.md5("secret2"))));
        assertThrows(DuplicateMartinUsernameException.class, () -> client.newUser(ProfileHolder.buildLoginInfo(sid, PHONE, pwd)));
        // logout ends the login: the new session is anonymous again
        String anonymous = client.logout(login.getSessionId());
        assertThrows(UeResult.class, () -> client.logout(anonymous));
    }

    @Test
    public void anEmptyOrUnknownSessionExpires() {
        AccountClient client = ServiceFactory.getProfileService();
        assertThrows(SessionExpiredException.class, () -> client.logout(""));
        assertThrows(SessionExpiredException.class,
                () -> client.login(ProfileHolder.buildSessionRequest("nope", PHONE, DigestUtil.md5("x"))));
    }
}
