package cn.briletia.takeout.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.briletia.rpc.LoginInfo;

// The login cache survives a restart and holds what auto-login decrypts: the password, keyed by
// user name and session id.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileHolderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theLoginCacheIsReadBackAsAutoLoginReadsIt() throws Exception {
        ProfileHolder.getInstance().saveSession(context, "sid-1",
                ProfileHolder.buildLoginInfo("sid-1", "13800138000", "md5-of-password"));

        // A new process: nothing in memory, the cache comes from the store.
        Field instance = ProfileHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LoginInfo cache = ProfileHolder.getInstance().getLoginCache(context);

        assertEquals("13800138000", cache.getEncryptedSessionId());
        assertEquals("md5-of-password", new AesHexCrypto().decryptWithKeySuffix(cache.getUsername(),
                cache.getEncryptedSessionId(), cache.getSessionId()));
        assertEquals("sid-1", ProfileHolder.getInstance().readSessionId(context));
    }
}
