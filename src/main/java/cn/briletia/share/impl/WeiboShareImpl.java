/*
 * Shares content to Weibo through the Weibo SDK in two stages. share checks the activity and the
 * installed client; when the client is missing, it hands the SDK a download listener instead.
 * Otherwise it starts an activity with the whole content in an intent and registers the pending
 * result with ShareManager. shareToWeibo builds the SDK message itself: a webpage object for
 * WEBVIEW content with a url, or else text plus an optional image. It sends the message with a
 * transaction id made from the current time.
 */
package cn.briletia.share.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.common.util.LogHelper;
import cn.briletia.common.util.PhoneInfo;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.a.k;
import com.sina.weibo.sdk.api.a.q;

import java.io.File;

public class WeiboShareImpl extends BaseShareImpl {

    /**
     * Created in the constructor from the configured app key. It answers the install check,
     * receives the download listener and sends requests.
     */
    public com.sina.weibo.sdk.api.a.i weiboApi;

    public WeiboShareImpl(Activity activity) {
        super(activity);
        this.weiboApi = q.a(activity, ShareConfig.getInstance().getWeiboAppKey());
        registerWeibo();
    }

    /**
     * Loads the local file when it exists, bounded by twice the screen width (a 1080-pixel screen
     * gives 2160). Otherwise it loads the resource id. Returns null when there is no image, no
     * activity, or no bitmap could be loaded, and load errors are swallowed.
     */
    private ImageObject buildImageObject(ShareImage shareImage) {
        ImageObject imageObject = null;
        Activity activity = getActivity();
        if (shareImage == null || activity == null)
            return null;
        String localImage = shareImage.localPath;
        int resId = shareImage.resId;
        Bitmap bitmap = null;
        if (BaseTextHelper.isNotEmpty(localImage) && new File(localImage).exists()) {
            try {
                bitmap = BitmapLoader.loadFile(localImage, DisplayUtil.getScreenWidth(activity) * 2);
            } catch (Exception e) {
            }
        } else if (resId != 0) {
            try {
                bitmap = BitmapLoader.loadResource(activity, resId);
            } catch (Exception e) {
            }
        }
        if (bitmap != null) {
            imageObject = new ImageObject();
            imageObject.b(bitmap);
            try {
                bitmap.recycle();
            } catch (Exception e) {
            }
        }
        return imageObject;
    }

    /**
     * Appends the current time in milliseconds to the prefix, so "weibo_" becomes "weibo_"
     * followed by the digits. A null prefix gives only the digits.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * The text comes from the Weibo-specific title, summary and target url, and it is capped at
     * 137 characters by composeText.
     */
    private TextObject buildTextObject(ShareContent content) {
        TextObject textObject = new TextObject();
        SharePlatform channel = SharePlatform.WEIBO;
        textObject.g = composeText(content.getTitle(channel),
                content.getSummary(channel), content.getTargetUrl(channel));
        return textObject;
    }

    /**
     * Joins title, text and url by line breaks; the text is cut and ellipsized so the
     * whole fits into total characters.
     */
    public String composeText(final int total, final String title, final String text, final String url) {
        String result = "";
        // This is the room left for the text once the title and url lengths are taken out; line
        // breaks are not counted. For example, total 137 with a title of 20 and a url of 30 leaves
        // 87.
        int maxAttachedButURLAndTitleLength = total - (title == null ? 0 : title.length())
                - (url == null ? 0 : url.length());
        if (title != null) result += title + "\n";
        if (text != null) {
            int textLength = text.length();
            // When there is no room left, the text and its line break are dropped entirely.
            if (maxAttachedButURLAndTitleLength > 0) {
                String ellipsize = "";
                // Too-long text reserves three characters for the ellipsis. For example, text of
                // 100 with room 87 keeps 84 characters plus "...".
                if (textLength > maxAttachedButURLAndTitleLength) {
                    maxAttachedButURLAndTitleLength = Math.max(0, maxAttachedButURLAndTitleLength - 3);
                    ellipsize = "...";
                }
                result += text.substring(0,
                        Math.min(maxAttachedButURLAndTitleLength, textLength)) + ellipsize +
                        "\n";
            }
        }
        if (url != null) result += url;
        return result;
    }

    public String composeText(final String title, final String text, final String url) {
        return composeText(137, title, text, url);
    }

    /**
     * Fills the SDK webpage object from the Weibo-specific title, summary and url, and leaves
     * empty ones unset. The thumbnail is the local file scaled within 200 by 200, falling back to
     * the resource id when that yields nothing. The image is read through getImage() without a
     * channel.
     */
    private WebpageObject buildWebpageObject(ShareContent content) {
        SharePlatform channel = SharePlatform.WEIBO;
        String title = content.getTitle(channel);
        String summary = content.getSummary(channel);
        String url = content.getTargetUrl(channel);

        WebpageObject webpageObject = new WebpageObject();
        webpageObject.c = com.sina.weibo.sdk.b.c.a();
        if (BaseTextHelper.isNotEmpty(title))
            webpageObject.d = title;
        if (BaseTextHelper.isNotEmpty(summary))
            webpageObject.e = summary;
        if (BaseTextHelper.isNotEmpty(url))
            webpageObject.a = url;

        if (content.getImage() != null) {
            String localImage = content.getImage().localPath;
            int resId = content.getImage().resId;
            Bitmap bitmap = null;
            if (BaseTextHelper.isNotEmpty(localImage)) {
                try {
                    bitmap = BitmapLoader.loadFile(content.getImage().localPath, 200, 200);
                } catch (Exception e) {
                }
            }
            if (bitmap == null && resId != 0) {
                try {
                    bitmap = BitmapLoader.loadResource(getAppContext(), resId);
                } catch (Exception e) {
                }
            }
            // The bitmap is recycled after it is set on the object, and errors from recycle are
            // ignored.
            if (bitmap != null) {
                webpageObject.a(bitmap);
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                }
            }
        }
        return webpageObject;
    }

    /**
     * Only writes a debug line with the result of weiboApi.b(), and does nothing when the API is
     * null.
     */
    private void registerWeibo() {
        if (weiboApi != null)
            Log.d("WeiboShareImpl", "Register to weibo: " + weiboApi.b());
    }


    @Override
    public Object getShareObject() {
        return weiboApi;
    }

    /**
     * 调用微博客户端分享内容
     */
    public boolean shareToWeibo(ShareContent shareContent) {
        Activity activity = getActivity();
        // Returns false without touching the SDK when the content or the activity is missing.
        if (shareContent == null || activity == null)
            return false;
        //初始化数据
        SharePlatform channel = SharePlatform.WEIBO;
        //请求参数
        String url = shareContent.getTargetUrl(channel);
        ShareContentType contentType = shareContent.getContentType(channel);
        boolean succeed = false;
        registerWeibo();
        com.sina.weibo.sdk.api.h weiboMessage = new com.sina.weibo.sdk.api.h();
        // WEBVIEW content without a url falls back to text plus image.
        if (contentType == ShareContentType.WEBVIEW && BaseTextHelper.isNotEmpty(url)) {
            weiboMessage.c = buildWebpageObject(shareContent);
        } else {
            weiboMessage.a = buildTextObject(shareContent);
            weiboMessage.b = buildImageObject(shareContent.getImage());
        }

        k request = new k();
        request.a = buildTransaction("weibo_");
        request.b = weiboMessage;
        succeed = weiboApi.a(request);
        Log.d("WeiboShareImpl", "share to weibo: " + succeed);
        return succeed;
    }

    @Override
    public boolean share(ShareContent content, ShareListener listener) {
        if (listener == null) listener = this.listener;
        String url = content == null ? null : content.getTargetUrl();
        boolean succeed = false;
        Activity activity = getActivity();
        if (activity == null) {
            listener.onShareFailed(getChannel(), url);
            Log.d("WeiboShareImpl", "weibo get activity ref failed.");
            return false;
        }
        // A missing client triggers no listener callback. The SDK gets a listener whose toast
        // reports a failed download, and then a(true) is called on the API.
        if (!isInstalled(getAppContext())) {
            weiboApi.a(new WeiboDownloadListener(this));
            weiboApi.a(true);
            Log.d("WeiboShareImpl", "weibo not installed or version too old. ");
            return false;
        }
        // The action name is built from this app's package name. With a configured transfer
        // activity the intent becomes explicit; otherwise only the action selects the receiver.
        Intent intent = new Intent(PhoneInfo.getPackageName(activity) + ".ACTION_SEND_WEIBO_MSG");
        // putExtra only accepts the whole ShareContent if it is Parcelable or Serializable.
        intent.putExtra("extra.weibo.data", content);
        Class targetActivity = ShareConfig.getInstance().getTransferActivityClass();
        if (targetActivity != null) {
            intent.setClass(getAppContext(), targetActivity);
            LogHelper.log("Weibo Share Target Activity = " + targetActivity);
        }
        activity.startActivity(intent);
        // Registers the listener with ShareManager under WEIBO. The returned true only means the
        // intent was started.
        share(listener, url);
        succeed = true;

        return succeed;
    }

    @Override
    public SharePlatform getChannel() {
        return SharePlatform.WEIBO;
    }

    public boolean isInstalled(Context context) {
        return weiboApi.a();
    }
}
