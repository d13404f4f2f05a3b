/*
 * Shared wrapper around the MiPush client. It registers only from the app's main process and can
 * remove an alias. It keeps the registration id in memory and in preferences under "push_reg_id",
 * so the id survives restarts.
 */
package cn.briletia.takeout.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushManager {

    private Context appContext;
    private String regId;

    private static PushManager sInstance;

    private PushManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static PushManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushManager(context);
        }
        return sInstance;
    }

    private boolean isMainProcess() {
        // The main process is the running entry with this process's pid whose name equals the
        // package name; secondary processes carry other names.
        ActivityManager am = ((ActivityManager)appContext.getSystemService(Context.ACTIVITY_SERVICE));
        List processInfos = am.getRunningAppProcesses();
        String mainProcessName = appContext.getPackageName();
        int myPid = Process.myPid();
        for ( Object processInfo : processInfos) {
            final ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) processInfo;
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void registerPush() {
        // In any other process registration is skipped.
        if (isMainProcess()) {
            MiPushClient.registerPush(appContext,
                    "<MIPUSH_APP_ID>", "<MIPUSH_APP_KEY>");
        }
    }

    public void unsetAlias(String alias) {
        MiPushClient.b(appContext, alias, null);
    }

    public String getRegId() {
        // The in-memory copy is checked first, then the stored preference; when both are empty the
        // method returns "".
        if (TextHelper.isNotEmpty(regId)) {
            return regId;
        }
        regId = PrefUtil.getString2(appContext, "push_reg_id");
        if (TextHelper.isNotEmpty(regId)) {
            return regId;
        }
        return "";
    }

    public void setRegId(String regId) {
        // Only ids that TextHelper reports as not empty are kept, so an empty value never
        // overwrites a stored id.
        if (TextHelper.isNotEmpty(regId)) {
            this.regId = regId;
            PrefUtil.putString2(appContext, "push_reg_id", regId);
        }
    }
}
