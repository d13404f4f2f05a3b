/*
 * Reads device identifiers from the telephony and wifi services, and this app's facts from the
 * package manager. The three device getters catch any exception, so a missing service, a denied
 * permission or a null manager yields "" rather than a crash. Null answers pass through orEmpty,
 * so those getters never return null. Both version getters share getPackageInfo, whose null result
 * on a failed lookup becomes 0 or "".
 */
package cn.briletia.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Facts about the device and this app. A device value that can't be read (no permission, no
 * telephony, no wifi) comes back as "".
 */
public class PhoneInfo {

    /**
     * The device id; also the per-device key of the first-use flags.
     */
    public static String getImei(Context context) {
        // A caller without phone-state permission gets a SecurityException here, which falls to
        // the catch and gives "".
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return orEmpty(tm.getDeviceId());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Same fallback as getImei: a failed service call or a null subscriber id both come
            // back as "".
            return orEmpty(tm.getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMacAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return orEmpty(wm.getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 only when the app's own package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : orEmpty(info.versionName);
    }

    /**
     * The distribution channel named in the manifest's "UMENG_CHANNEL" meta-data, or "".
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all; getString gives
            // null when the key is absent.
            return info.metaData == null ? "" : orEmpty(info.metaData.getString("UMENG_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra detail, since only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String orEmpty(String s) {
        // Lets callers compare or join the result without null checks.
        return s == null ? "" : s;
    }
}
