/*
 * Base for the platform share handlers. It holds the activity only through a weak reference and
 * keeps the application context in a static field for helper classes. It also supplies a toast
 * listener as the default. The share(listener, url) step registers the pending result with
 * ShareManager.
 */
package cn.briletia.share.impl;

import android.app.Activity;
import android.content.Context;

import cn.briletia.share.SharePlatform;
import cn.briletia.share.ShareHandler;
import cn.briletia.share.ShareListener;
import cn.briletia.share.ShareManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BaseShareImpl implements ShareHandler {

    protected Reference activityRef;
    private static Context appContext;

    protected ShareListener listener = new ShareResultToaster(this);

    public BaseShareImpl(Activity activity) {
        activityRef = new WeakReference(activity);
        // Every constructor overwrites this static field, so getAppContext returns the context
        // from the most recently constructed handler.
        appContext = activity.getApplicationContext();
    }

    protected static Context getAppContext() {
        return appContext;
    }

    protected abstract SharePlatform getChannel() ;

    protected void share(ShareListener listener, String url) {
        SharePlatform channel = getChannel();
        if (channel == SharePlatform.WEIXIN_TIMELINE) {
            channel = SharePlatform.WEIXIN;
        }
        ShareManager.getInstance(getAppContext()).share(channel, listener, url);
    }

    public Activity getActivity() {
        return activityRef == null ? null : (Activity) activityRef.get();
    }
}
