package cn.briletia.share;

import android.app.Activity;
import android.content.Context;

import cn.briletia.share.impl.QQShareImpl;
import cn.briletia.share.impl.WeiboShareImpl;
import cn.briletia.share.impl.WeixinShareImpl;

import java.util.EnumMap;
import java.util.Map;

/**
 * Gives the handler of a platform, and hands the platform's answer to a share back to that share's listener.
 */
public class ShareManager {

    private static ShareManager instance;

    /** The share sent last on each platform that is still waiting for its answer. */
    private final Map<SharePlatform, ShareListener> listeners =
            new EnumMap<SharePlatform, ShareListener>(SharePlatform.class);
    private final Map<SharePlatform, String> urls = new EnumMap<SharePlatform, String>(SharePlatform.class);

    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * Null for a platform without an app (IMAGE_CHANNEL).
     */
    public ShareHandler getHandler(Activity activity, SharePlatform platform) {
        switch (platform) {
            case QQ:
                return new QQShareImpl(activity);
            case WEIXIN:
            case WEIXIN_TIMELINE:
                WeixinShareImpl weixin = new WeixinShareImpl(activity);
                weixin.setTimeline(platform == SharePlatform.WEIXIN_TIMELINE);
                return weixin;
            case WEIBO:
                return new WeiboShareImpl(activity);
            default:
                return null;
        }
    }

    /**
     * A share was handed to the platform's app: its answer goes to this listener.
     */
    public synchronized void share(SharePlatform platform, ShareListener listener, String url) {
        listeners.put(platform, listener);
        urls.put(platform, url);
    }

    public void notifyResult(SharePlatform platform, ShareResult result) {
        ShareListener listener;
        String url;
        synchronized (this) {
            listener = listeners.remove(platform);
            url = urls.remove(platform);
        }
        if (listener == null) {
            return;
        }
        if (result == ShareResult.SUCCESS) {
            listener.onShareSuccess(platform, url);
        } else if (result == ShareResult.CANCELED) {
            listener.onShareCancel(platform, url);
        } else if (result == ShareResult.FAILED) {
            listener.onShareFailed(platform, url);
        } else {
            listener.onShareUnknown(platform, url);
        }
    }
}
