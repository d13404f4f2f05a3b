package com.lordelin.android;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger (SDK not served): writes to the Android log under "YYAd".
 */
class AdLogger {
    static void debug(String message) {
        Log.d("YYAd", message);
    }

    static void error(String message) {
        Log.e("YYAd", message);
    }
}
