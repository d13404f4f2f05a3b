package com.lordelin.android;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for the ad SDK's device helper (SDK not served): "h" in landscape, "v" otherwise.
 */
class DeviceInfo {
    static String getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "h" : "v";
    }
}
