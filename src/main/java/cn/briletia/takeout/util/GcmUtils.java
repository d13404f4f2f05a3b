/*
 * Reports whether Google Play services are usable. The status code is queried once and cached in a
 * static field; -1 marks "not yet queried", because the library's result codes are not negative.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GcmUtils {

    private static int playServicesStatus = -1;
    private static GcmUtils instance = null;
    
    public static boolean isGooglePlayAvailable(Context context) {
        boolean gcmInstalled = false;
        // A RuntimeException during the check is logged and counted as unavailable; a failed query
        // leaves the cache unset, so the next call tries again.
        try {
            gcmInstalled = (getPlayServicesStatus(context) == ConnectionResult.SUCCESS);
        } catch (RuntimeException e) {
            Log.e("GCMUtils","GoogleService Error:" + e.getMessage());
        }
        return gcmInstalled;
    }
    private static int getPlayServicesStatus(Context context) {
        if (playServicesStatus < 0) {
            playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        }
        return playServicesStatus;
    }
    

}
