/*
 * Shares content to QQ through the Tencent SDK. The constructor creates the Tencent instance and a
 * share object built from it. share first checks that QQ is installed and that the activity still
 * exists. It then packs the title, summary, target url and image into a Bundle and retries
 * initialisation if needed. Finally it starts a QQShareRunnable on a new thread and registers the
 * pending result with ShareManager under QQ. The SDK's callbacks return through QQUiListener and
 * PostResultRunnable.
 */
package cn.briletia.share.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.briletia.share.SharePlatform;
import cn.briletia.share.ShareConfig;
import cn.briletia.share.ShareContent;
import cn.briletia.share.ShareContentType;
import cn.briletia.share.ShareImage;
import cn.briletia.share.ShareListener;
import cn.briletia.common.util.BaseTextHelper;
import cn.briletia.common.util.PhoneInfo;

import com.tencent.tauth.Tencent;

public class QQShareImpl extends BaseShareImpl {

    private Tencent tencent;
    com.tencent.connect.c.a_2 qqShare;

    public QQShareImpl(Activity activity) {
        super(activity);
        initQQ();
    }

    /**
     * Leaves tencent and qqShare null when the activity has been collected or creation throws. In
     * that case the error is only logged, because share calls this method again before sending.
     */
    private void initQQ() {
        Activity activity = getActivity();
        if (activity != null) {
            try {
                tencent = Tencent.createInstance(ShareConfig.getInstance().getQqAppId(),
                        activity.getApplicationContext());
                if (tencent != null) {
                    qqShare = new com.tencent.connect.c.a_2(activity, tencent.b());
                }
            } catch (Exception e) {
                Log.e("QQShareImpl", "Init Failed", e);
            }
        }
    }

    @Override
    public Object getShareObject() {
        return tencent;
    }

    @Override
    public boolean share(ShareContent content, ShareListener listener) {
        // With this fallback every later callback has a non-null listener.
        if (listener == null) listener = this.listener;
        String url = content == null ? null : content.getTargetUrl();

        // The install check runs before the content and activity checks, so a missing QQ is
        // reported through onAppNotFound even when content is null.
        if (!isInstalled(getAppContext())) {
            listener.onAppNotFound(getChannel(), url);
            Log.d("QQShareImpl", "qq not installed or version too old. ");
            return false;
        }

        Activity activity = getActivity();
        if (content == null || activity == null) {
            listener.onShareFailed(getChannel(), url);
            Log.d("QQShareImpl", "qq get activity ref failed.");
            return false;
        }

        final Bundle shareParams = new Bundle();
        SharePlatform channel = getChannel();
        String title = content.getTitle(channel);
        String summary = content.getSummary(channel);
        String targetUrl = content.getTargetUrl(channel);
        ShareImage image = content.getImage(channel);

        ShareContentType contentType = content.getContentType(channel);
        // request types: 1 = default share, 5 = image only
        int reqType = 1;
        // A null content type keeps request type 1.
        if (contentType != null) {
            switch (contentType) {
                case IMAGE:
                    reqType = 5;
                    break;
                default:
                    reqType = 1;
            }
        }

        shareParams.putInt("req_type", reqType);
        shareParams.putString("appName", ShareConfig.getInstance().getAppName());
        shareParams.putInt("cflag", 0);

        if (BaseTextHelper.isNotEmpty(title)) {
            shareParams.putString("title", title);
        }
        if (BaseTextHelper.isNotEmpty(summary)) {
            shareParams.putString("summary", summary);
        }
        if (BaseTextHelper.isNotEmpty(targetUrl)) {
            shareParams.putString("targetUrl", targetUrl);
        }
        // In image mode a local path goes under imageLocalUrl. Otherwise a local path is preferred
        // over the remote url, and either one is sent as imageUrl.
        if (image != null) {
            if (reqType == 5 && BaseTextHelper.isNotEmpty(image.localPath)) {
                shareParams.putString("imageLocalUrl", image.localPath);
            } else if (BaseTextHelper.isNotEmpty(image.localPath)) {
                shareParams.putString("imageUrl", image.localPath);
            } else if (BaseTextHelper.isNotEmpty(image.url)) {
                shareParams.putString("imageUrl", image.url);
            }
        }

        // This second attempt covers a constructor run whose activity was gone or whose SDK setup
        // threw.
        if (qqShare == null) {
            initQQ();
            if (qqShare == null) {
                listener.onShareFailed(channel, url);
                Log.d("QQShareImpl", "qq init failed.");
                return false;
            }
        }
        // The SDK call runs on a new thread. The QQUiListener later posts its result back through
        // runOnUiThread, and share(listener, url) registers the listener for that result.
        new Thread(new QQShareRunnable(this, activity, shareParams)).start();
        share(listener, url);
        return true;
    }

    @Override
    public SharePlatform getChannel() {
        return SharePlatform.QQ;
    }

    public boolean isInstalled(Context context) {
        return PhoneInfo.isAppInstalled(context, SharePlatform.QQ.packageName);
    }

}
