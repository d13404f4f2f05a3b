/*
 * Runs session-holding tasks against the in-process server from ServerTestBase. register makes an
 * anonymous session for a device and registers a phone with a password; after each test the kept
 * session is cleared. One test gives LoginTask a session id the server never issued; one uses
 * LogoutProbe to check the auto-login and repeat, with and without a kept login; one points the
 * url at a closed port and checks UrlOpener starts no activity.
 */
package cn.briletia.takeout.task;

import static cn.briletia.takeout.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.common.util.DigestUtil;
import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.PhoneInfo;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.util.UrlOpener;

// The session rules of SessionTask and SessionLoginTask against the replacement server, run in-process.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionTaskTest extends ServerTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetSession() {
        // An empty id and null login info so no session leaks into the next test.
        ProfileHolder.getInstance().saveSession(context, "", null);
    }

    /** Registers the phone with password "secret1"; returns an anonymous session of the device. */
    private static String register(String phone) throws Exception {
        AccountClient client = ServiceFactory.getProfileService();
        // The imei is built from the phone, so each registered phone has a device of its own.
        String sid = client.getSession(new PhoneInfo().setImei("imei" + phone), 0);
        // The password goes as its MD5 digest, matching what the tests pass to buildLoginInfo
        // later.
        client.newUser(ProfileHolder.buildLoginInfo(sid, phone, DigestUtil.md5("secret1")));
        return sid;
    }

    /** Logs out: the server answers UeResult while the session is not logged in. */
    static class LogoutProbe extends SessionLoginTask {
        final List<String> sessions = new ArrayList<String>();

        LogoutProbe(Context context) {
            super(context);
        }

        @Override
        protected Object callService(TServiceClient client, String sessionToken)
                throws TException, SessionExpiredException, UeResult {
            sessions.add(sessionToken);
            ((AccountClient) client).logout(sessionToken);
            // 1 is returned only when logout threw nothing.
            return 1;
        }

        @Override
        protected TServiceClient obtainClient() {
            return ServiceFactory.getProfileService();
        }
    }

    @Test
    public void anExpiredSessionIsFetchedAgainAndTheCallRepeated() throws Exception {
        register("13800000021");
        ProfileHolder.getInstance().saveSession(context, "expired", null);

        // The stored "expired" id is expected to be replaced by a new one and the login to succeed
        // with result 1.
        assertEquals(1, new LoginTask(context, "13800000021", "secret1").executeSync());
        assertNotEquals("expired", ProfileHolder.getInstance().readSessionId(context));
        assertTrue(ProfileHolder.getInstance().isLoggedIn(context));
    }

    @Test
    public void aCallNeedingALoginLogsInOnceWithTheKeptPassword() throws Exception {
        String anonymous = register("13800000022");
        ProfileHolder.getInstance().saveSession(context, anonymous,
                ProfileHolder.buildLoginInfo(anonymous, "13800000022", DigestUtil.md5("secret1")));

        LogoutProbe probe = new LogoutProbe(context);
        assertEquals(1, probe.executeSync());
        // Two calls: the first with the anonymous session, which the server refuses while not
        // logged in, then one more after the task logs in with the kept password.
        assertEquals(2, probe.sessions.size());
        assertEquals(anonymous, probe.sessions.get(0));

        // Without a kept login the user has to log in by hand.
        ProfileHolder.getInstance().saveSession(context, anonymous, null);
        LogoutProbe alone = new LogoutProbe(context);
        // Without kept login info the task gives up after one call and returns 12.
        assertEquals(12, alone.executeSync());
        assertEquals(1, alone.sessions.size());
    }

    @Test
    public void aPageNeedingTheSessionIsNotOpenedWhenNoFreshSessionCanBeFetched() throws Exception {
        ProfileHolder.getInstance().saveSession(context, "stale", null);
        // A real Activity is needed so the shadow can report a started activity.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // AsyncTask's shared pool is polled for its completed count to know when the session fetch
        // has ended.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long finished = tasks.getCompletedTaskCount();
        String rpc = System.getProperty("takeout.rpc.url");
        // Binding port 0 yields a free port; the try closes the socket before the url is used, so
        // nothing listens there.
        try (ServerSocket closed = new ServerSocket(0)) {
            // The server can't be reached: a local port that nothing listens on.
            System.setProperty("takeout.rpc.url", "http://127.0.0.1:" + closed.getLocalPort() + "/api/");
        }
        try {
            // No fresh session can be fetched, so the page must not open with the stale id.
            UrlOpener.openUrl(screen, "http://m.app.example/card.html?sid=_briletia_session");
            await(() -> tasks.getCompletedTaskCount() > finished);
        } finally {
            // Restored in finally so later tests reach the server again.
            System.setProperty("takeout.rpc.url", rpc);
        }
        // Runs anything the task's result posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a page opened with the stale session id", shadowOf(screen).getNextStartedActivity());
    }
}
