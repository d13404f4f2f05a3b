/*
 * Shares content to WeChat, either to a chat or to the timeline according to the flag set through
 * setTimeline. share checks installation (including timeline support when the flag is on) and app
 * registration. It then builds a WXMediaMessage that holds an image object for IMAGE content or a
 * webpage object otherwise, and attaches a thumbnail. The message is sent with a transaction id
 * made from the current time. After a successful send the pending result is registered with
 * ShareManager; failures go to the listener's onAppNotFound or onShareFailed.
 */
package cn.briletia.share.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import cn.briletia.share.SharePlatform;
import cn.briletia.share.ShareConfig;
import cn.briletia.share.ShareContent;
import cn.briletia.share.ShareContentType;
import cn.briletia.share.ShareImage;
import cn.briletia.share.ShareListener;
import cn.briletia.common.util.BaseTextHelper;
import cn.briletia.common.util.BitmapLoader;

import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.File;

public class WeixinShareImpl extends BaseShareImpl {

    /**
     * Created in the constructor for the configured WeChat app id, and used for every check,
     * registration and send.
     */
    private com.tencent.mm.sdk.f.a_2 wxApi;
    /**
     * Selects timeline over chat. It also changes getChannel and the install check.
     */
    private boolean timeline = false;

    public WeixinShareImpl(Activity activity) {
        super(activity);
        wxApi = com.tencent.mm.sdk.f.c.a(activity, ShareConfig.getInstance().getWechatAppId());
        registerWx();
    }

    /**
     * Tries the local file scaled within 80 by 80, then the resource id. Load errors are ignored,
     * and null results when neither yields a bitmap.
     */
    private Bitmap buildThumb(ShareImage shareImage) {
        Bitmap bitmap = null;
        Context context = getAppContext();
        if (shareImage == null || context == null)
            return null;
        String localImage = shareImage.localPath;
        int resId = shareImage.resId;
        if (BaseTextHelper.isNotEmpty(localImage)) {
            try {
                bitmap = BitmapLoader.loadFile(localImage, 80, 80);
            } catch (Exception e) {
            }
        }
        if (bitmap == null && resId != 0) {
            try {
                bitmap = BitmapLoader.loadResource(context, resId);
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * Starts from the configured web url and replaces it with content.getUrl() when that is not
     * empty.
     */
    private WXWebpageObject buildWebpageObject(ShareContent content) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ShareConfig.getInstance().getWebUrl();
        if (BaseTextHelper.isNotEmpty(content.getUrl())) {
            webpage.webpageUrl = content.getUrl();
        }
        return webpage;
    }

    /**
     * Builds the id as the prefix plus the current milliseconds, the same scheme as the Weibo
     * handler.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * An existing local file is passed by path. Otherwise the resource is decoded into the object
     * and the bitmap is recycled. When no image is usable, this returns null and the message is
     * left without a media object.
     */
    private WXImageObject buildImageObject(ShareContent content) {
        if (content == null || content.getImage() == null)
            return null;
        WXImageObject wxImageObject = null;
        ShareImage shareImage = content.getImage();
        String localFile = shareImage.localPath;
        if (BaseTextHelper.isNotEmpty(localFile) && new File(localFile).exists()) {
            wxImageObject = new WXImageObject();
            wxImageObject.setImagePath(localFile);
        } else if (shareImage.resId != 0) {
            try {
                Bitmap bitmap = BitmapLoader.loadResource(getAppContext(), shareImage.resId);
                if (bitmap != null) {
                    wxImageObject = new WXImageObject(bitmap);
                    bitmap.recycle();
                }
            } catch (Exception e) {
            }
        }
        return wxImageObject;
    }


    @Override
    public Object getShareObject() {
        return wxApi;
    }

    public void setTimeline(boolean timeline) {
        this.timeline = timeline;
    }

    @Override
    public boolean share(ShareContent content, ShareListener listener) {
        if (listener == null) listener = this.listener;
        String url = content == null ? null : content.getTargetUrl();
        // The install check runs before the content null check, so a missing app is reported even
        // for null content.
        if (!isInstalled(getAppContext())) {
            listener.onAppNotFound(getChannel(), url);
            Log.d("WEIXINShareImpl", "weixin not installed or version is too old. ");
            return false;
        }
        if (!registerWx()) {
            listener.onShareFailed(getChannel(), url);
            Log.d("WEIXINShareImpl", "regist to weixin failed.");
            return false;
        }

        if (content == null) {
            listener.onShareFailed(getChannel(), url);
            return false;
        }
        SharePlatform channel = getChannel();
        String title = content.getTitle(channel);
        String summary = content.getSummary(channel);
        ShareContentType contentType = content.getContentType(channel);
        WXMediaMessage msg = new WXMediaMessage();

        if (contentType == ShareContentType.IMAGE) {
            msg.mediaObject = buildImageObject(content);
        } else {
            msg.mediaObject = buildWebpageObject(content);
            if (BaseTextHelper.isNotEmpty(title))
                msg.title = title;
            if (BaseTextHelper.isNotEmpty(summary))
                msg.description = summary;
        }

        // The thumbnail is added for both content types and is recycled once it has been set on
        // the message.
        Bitmap thumb = buildThumb(content.getImage());
        if (thumb != null) {
            try {
                msg.setThumbImage(thumb);
                thumb.recycle();
            } catch (Exception e) {
            }
        }
        com.tencent.mm.sdk.modelmsg.h req = new com.tencent.mm.sdk.modelmsg.h();
        req.a = buildTransaction("weixin_");
        req.c = msg;

        // scene: 1 = timeline, 0 = chat session
        if (isTimelineSupported() && timeline)
            req.d = 1;
        else
            req.d = 0;

        // On success, share(listener, url) registers the listener with ShareManager, which the
        // base class maps to WEIXIN even in timeline mode.
        boolean succeed = wxApi.a(req);
        if (!succeed) {
            listener.onShareFailed(getChannel(), url);
            Log.d("WEIXINShareImpl", "send to weixin failed.");
        } else {
            share(listener, url);
        }
        wxApi.a();
        return succeed;
    }

    @Override
    public SharePlatform getChannel() {
        // The listeners hear this channel; BaseShareImpl.share waits for WeChat's answer under
        // WEIXIN for both scenes.
        return timeline ? SharePlatform.WEIXIN_TIMELINE : SharePlatform.WEIXIN;
    }

    // minimum supported API level of the installed app for timeline sharing
    public boolean isTimelineSupported() {
        return wxApi.c() >= 0x21020001;
    }

    public boolean registerWx() {
        return wxApi.a(ShareConfig.getInstance().getWechatAppId());
    }

    public boolean isInstalled(Context context) {
        // With the timeline flag on, a client below the level threshold counts as not installed,
        // so share reports onAppNotFound.
        if (!wxApi.b()) {
            return false;
        } else if (timeline && !isTimelineSupported()) {
            return false;
        }
        return true;
    }
}
