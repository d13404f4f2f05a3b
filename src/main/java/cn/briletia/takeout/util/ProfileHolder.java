/*
 * Keeps the app's session id and saved login in memory and in KeyValueStore, and renews them over
 * the account service. A session id is fetched with the device data from buildDeviceInfo. A login
 * sends the request from buildSessionRequest, and on success saveSession stores the returned id
 * and a LoginInfo from buildLoginInfo. autoLoginIfExpired replays the saved login with a fresh
 * session id. The locked methods compare the volatile sessionId before and after taking the lock,
 * so threads that waited reuse an id another thread just fetched. updateSession runs the renewal
 * in a background SessionUpdateTask.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.common.location.Location;
import cn.briletia.common.location.LocationCache;
import cn.briletia.common.util.KeyValueStore;
import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.LoginInfo;
import org.apache.thrift.TException;
import cn.briletia.rpc.AuthResult;
import cn.briletia.rpc.PhoneInfo;
import cn.briletia.rpc.Platform;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.WrongUsernameOrPasswordException;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionUpdateTask;

public class ProfileHolder {
    /**
     * Read without the lock by the double checks, hence volatile; null until loaded and after
     * clearLoginCache.
     */
    private volatile LoginInfo loginCache;
    private volatile String sessionId;

    /**
     * Last started background update; updateSession replaces it only when it is not running.
     */
    private SessionUpdateTask updateTask;

    private static ProfileHolder instance;

    /**
     * Creates the single shared instance lazily; the method lock keeps two first callers from each
     * creating one.
     */
    public static synchronized ProfileHolder getInstance() {
        if (instance == null) {
            instance = new ProfileHolder();
        }
        return instance;
    }

    private void saveLoginCache(Context context, LoginInfo loginCache) {
        this.loginCache = loginCache;
        // A null value counts as logout and removes the stored copy instead of writing it.
        if (this.loginCache != null) {
            // Base64 text lets the Thrift object be kept as a string preference.
            String ds = ThriftSerializer.serializeBase64(loginCache);
            KeyValueStore.getInstance(context).putString(PREF_KEY_LOGIN_CACHE, ds);
        } else {
            clearLoginCache(context);
        }
    }

    public void clearLoginCache(Context context) {
        loginCache = null;
        KeyValueStore.getInstance(context).remove(PREF_KEY_LOGIN_CACHE);
    }

    private void saveSessionId(Context context, String sessionId) {
        this.sessionId = sessionId;
        KeyValueStore.getInstance(context).putString(sessionPrefKey(context), sessionId);
    }

    /**
     * Removes only the stored value; the in-memory sessionId keeps its value, so
     * getCachedSessionId still returns it until it is replaced.
     */
    public void clearSessionId(Context context) {
        KeyValueStore.getInstance(context).remove(sessionPrefKey(context));
    }

    public String readSessionId(Context context) {
        String sessionId = KeyValueStore.getInstance(context).getString(sessionPrefKey(context));
        // Gives "" rather than null when nothing is stored; getCachedSessionId treats both the
        // same.
        return sessionId != null ? sessionId : "";
    }

    /**
     * Returns true when the auto login stored a new login. If another thread changed the session
     * id while this one waited for the lock, it returns whether a login is cached, without a new
     * request.
     */
    public boolean autoLoginIfExpired(Context context) throws TException, ViolationException {
        // Captured before locking; a different value after locking means another thread already
        // renewed the session.
        String old = sessionId;
        synchronized (this) {
            if (sessionId == null || sessionId.equals(old)) {
                android.util.Log.w(TAG, "Login expired, get sid and auto login");

                String newSessionId = refreshSessionId(context);

                return autoLogin(context, newSessionId);
            } else {
                return isLoggedIn(context);
            }
        }
    }

    /**
     * Replays the cached login by decrypting the password from the cache fields and sending it
     * with the given session id. A wrong user name or password deletes the cache and returns
     * false; other errors reach the caller.
     */
    private boolean autoLogin(Context context, String sessionId) throws TException, ViolationException {
        boolean success = false;
        LoginInfo loginInfo = loadLoginCache(context);
        if (loginInfo != null) {
            AesHexCrypto aesHexCrypto = new AesHexCrypto();
            try {
                String pwd = aesHexCrypto.decryptWithKeySuffix(loginInfo.getUsername(),
                        loginInfo.getEncryptedSessionId(), loginInfo.getSessionId());
                LoginInfo previous = this.loginCache;
                refreshSession(context, loginInfo.getEncryptedSessionId(), pwd, sessionId);
                // saveSession runs only when the server returns a session id, and buildLoginInfo
                // always makes a new object, so an unchanged reference means nothing was saved.
                success = this.loginCache != previous;
            } catch (WrongUsernameOrPasswordException e) {
                android.util.Log.e(TAG, "Wrong username pwd in auto login");
                clearLoginCache(context);
            }
        }
        return success;
    }


    /**
     * Logs in and, when a session id comes back, saves it with a rebuilt local cache. An expired
     * session is retried once with a newly fetched id; a second expiry is only logged and nothing
     * is saved. WrongUsernameOrPasswordException and TException reach the caller.
     */
    private void refreshSession(Context context, String userName, String pwd,
                                String sessionId)
            throws TException, ViolationException, WrongUsernameOrPasswordException {
        synchronized (this) {
            LoginInfo loginInfo = buildSessionRequest(sessionId, userName, pwd);
            AccountClient client = null;
            AuthResult login = null;
            try {
                client = ServiceFactory.getProfileService();
                try {
                    login = client.login(loginInfo);
                } catch (SessionExpiredException e) {
                    // retry one more time
                    String newSessionId = refreshSessionId(context);
                    LoginInfo newInfo = buildSessionRequest(newSessionId, userName, pwd);
                    try {
                        login = client.login(newInfo);
                    } catch (SessionExpiredException e1) {
                        android.util.Log.e(TAG, "Session expired at second time.", e);
                    }
                }
            } finally {
                if (client != null) {
                    // Runs on every path, including exceptions, so the transport is not left open.
                    client.getInputProtocol().getTransport().close();
                }
            }
            // A response without a session id leaves the stored session and cache as they were.
            if (login != null && login.getSessionId() != null) {
                String newSessionId = login.getSessionId();
                saveSession(context, newSessionId, buildLoginInfo(newSessionId, userName, pwd));
            }
        }
    }


    private static final String TAG = "ProfileHolder";


    /**
     * Builds the locally stored cache; username holds encryptWithKeySuffix over (pwd, userName,
     * sessionId) and encryptedSessionId the user name, as autoLogin reads them back.
     */
    public static LoginInfo buildLoginInfo(String sessionId, String userName, String pwd) {
        AesHexCrypto aesHexCrypto = new AesHexCrypto();
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setSessionId(sessionId);
        String encrypted = aesHexCrypto.encryptWithKeySuffix(pwd, userName, sessionId);
        loginInfo.setEncryptedSessionId(userName);
        loginInfo.setUsername(encrypted);
        return loginInfo;
    }

    /**
     * The encrypted field is derived from session id, user name and password, in that argument
     * order.
     */
    public static LoginInfo buildSessionRequest(String sessionId, String userName, String pwd) {
        AesHexCrypto aesHexCrypto = new AesHexCrypto();
        LoginInfo loginInfo = new LoginInfo();
        String encrypted = aesHexCrypto.encryptWithKeySuffix(sessionId, userName, pwd);
        loginInfo.setEncryptedSessionId(encrypted);
        loginInfo.setSessionId(sessionId);
        loginInfo.setUsername(userName);
        return loginInfo;
    }

    /**
     * Returns null when nothing is stored. A record that does not deserialize or lacks any of its
     * three fields is deleted, so later calls stop reading it.
     */
    private LoginInfo loadLoginCache(Context context) {
        String s = KeyValueStore.getInstance(context).getString(PREF_KEY_LOGIN_CACHE);
        if (s == null) {
            return null;
        } else {
            LoginInfo loginInfo = (LoginInfo) ThriftSerializer.deserializeBase64(LoginInfo.class, s);
            if (loginInfo == null || loginInfo.username == null || loginInfo.encryptedSessionId == null ||
                    loginInfo.sessionId == null) {
                // not valid data
                clearLoginCache(context);
                return null;
            } else {
                return loginInfo;
            }
        }
    }

    private static final String PREF_KEY_LOGIN_CACHE = "pre_key_login_cache";

    /**
     * The key includes the app version code, so version 12 reads "pre_key_session_id12" and never
     * an id stored by another version.
     */
    private String sessionPrefKey(Context context) {
        return PREF_KEY_SESSION_ID + cn.briletia.common.util.PhoneInfo.getVersionCode(context);
    }


    private static final String PREF_KEY_SESSION_ID = "pre_key_session_id";

    /**
     * Collects the app, device and location data sent with getSession. Latitude, longitude and
     * city are set only when known, and the push registration id is the device token.
     */
    public static PhoneInfo buildDeviceInfo(Context context) {
        PhoneInfo phoneInfo = new PhoneInfo();
        phoneInfo.setAppName(context.getPackageName());
        phoneInfo.setChannel(cn.briletia.common.util.PhoneInfo.getChannel(context));
        phoneInfo.setVersion("" + cn.briletia.common.util.PhoneInfo.getVersionCode(context));
        phoneInfo.setPlatform(Platform.ANDROID);
        phoneInfo.setImsi(cn.briletia.common.util.PhoneInfo.getImsi(context));
        phoneInfo.setImei(cn.briletia.common.util.PhoneInfo.getImei(context));
        phoneInfo.setMacAddress(cn.briletia.common.util.PhoneInfo.getMacAddress(context));
        phoneInfo.setSystemVersion(Build.VERSION.RELEASE);
        // Concatenating with "" turns a null into the text "null".
        phoneInfo.setPhoneBrand(Build.BRAND + "");
        phoneInfo.setPhoneModel(Build.MODEL + "");

        Location location = LocationCache.getInstance(context).getLocation(false);
        if (location != null) {
            phoneInfo.setLatitude(location.getLatitude());
            phoneInfo.setLongitude(location.getLongitude());
        }
        ICity city = CityLocator.getInstance(context).getCurrentCity();
        if (city != null) {
            phoneInfo.setCity(city.getName());
        }
        String regId = PushManager.getInstance(context).getRegId();
        AppDirs.log("regId = " + regId);
        phoneInfo.setDeviceToken(regId);
        return phoneInfo;
    }

    /**
     * return session if succeed.
     */
    private String fetchSession(Context context) throws ViolationException {
        // Same double-check as autoLoginIfExpired: an id changed by another thread while waiting
        // is reused instead of requesting again. Returns null when getSession throws TException.
        String oldSessionId = sessionId;
        String result = null;
        synchronized (this) {
            if (sessionId == null || sessionId.equals(oldSessionId)) {
                AccountClient client = null;
                try {
                    client = ServiceFactory.getProfileService();
                    String newSessionId = client.getSession(buildDeviceInfo(context), 0);
                    result = newSessionId;
                } catch (TException e) {
                    android.util.Log.e(TAG, "LoadSession Failed: ", e);
                } finally {
                    if (client != null) {
                        client.getInputProtocol().getTransport().close();
                    }
                }
            } else {
                result = sessionId;
            }
        }
        return result;
    }

    /**
     * When logged in, returns the cache's encryptedSessionId field, which buildLoginInfo fills
     * with the user name; otherwise returns the IMEI.
     */
    public String getSessionId(Context context) {
        if (isLoggedIn(context)) {
            return getLoginCache(context).getEncryptedSessionId();
        } else {
            return cn.briletia.common.util.PhoneInfo.getImei(context);
        }
    }

    /**
     * Writes the session id first, then the cache; a null info logs out.
     */
    public void saveSession(Context context, String sessionId, LoginInfo info) {
        saveSessionId(context, sessionId);
        saveLoginCache(context, info);
    }

    /**
     * A call made while the previous task is still running is dropped along with its
     * tryFailedSession value; otherwise the flag reaches SessionUpdateListener as clearOnFailure.
     */
    public void updateSession(Context context, boolean tryFailedSession) {
        // check if currently running.
        if (updateTask == null || updateTask.getStatus() != AsyncTask.Status.RUNNING) {
            updateTask = new SessionUpdateTask(context);
            updateTask.setTaskListener(new SessionUpdateListener(this, tryFailedSession, context));
            updateTask.execute();
        }
    }

    /**
     * Looks in memory, then preferences, then the server. If the fetch fails, the field becomes
     * null and the next call reads preferences again.
     */
    public String getCachedSessionId(Context context) throws ViolationException {
        if (sessionId == null) {
            // read from prefs
            sessionId = readSessionId(context);
        }
        if (sessionId == null || sessionId.length() == 0) {
            sessionId = refreshSessionId(context);
        }
        return sessionId;
    }

    /**
     * Stores only a non-null id, so a failed fetch returns null but keeps the previously stored
     * value.
     */
    public String refreshSessionId(Context context) throws ViolationException {
        String newSessionId = fetchSession(context);
        if (newSessionId != null) {
            saveSessionId(context, newSessionId);
        }
        return newSessionId;
    }

    /**
     * Loads lazily; while nothing is stored it stays null and each call reads preferences again.
     */
    public LoginInfo getLoginCache(Context context) {
        if (loginCache == null) {
            loginCache = loadLoginCache(context);
        }
        return loginCache;
    }

    public String getLoginSessionId(Context context) {
        LoginInfo cache = getLoginCache(context);
        return cache != null ? cache.getEncryptedSessionId() : null;
    }

    /**
     * True whenever a valid cache exists in memory or preferences; no server check is made.
     */
    public boolean isLoggedIn(Context context) {
        boolean login = getLoginCache(context) != null;
        AppDirs.log("briletia is logined = " + login);
        return login;
    }
}
