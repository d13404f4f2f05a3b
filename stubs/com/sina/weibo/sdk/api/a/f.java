package com.sina.weibo.sdk.api.a;

/**
 * Stand-in for the Weibo SDK's IWeiboDownloadListener, which the app implements under the shrunk name
 * com.sina.weibo.sdk.api.a.f (not served): a() is onCancel, the user did not download Weibo.
 */
public interface f {

    void a();
}
