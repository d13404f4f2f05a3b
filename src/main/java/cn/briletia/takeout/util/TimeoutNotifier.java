package cn.briletia.takeout.util;

import android.app.Activity;

import cn.briletia.common.widget.ToastMaker;

/**
 * Tells the user that a violation look-up took too long and was given up.
 */
public class TimeoutNotifier {

    /**
     * Nothing is shown once the screen is gone (activity null).
     */
    public static void show(Activity activity) {
        if (activity != null) {
            ToastMaker.makeText(activity, "查询超时，请稍后重试").show();
        }
    }
}
