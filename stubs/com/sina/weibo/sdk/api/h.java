package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's WeiboMultiMessage, which the app uses under the shrunk name
 * com.sina.weibo.sdk.api.h (not served): a text, b image, c web page.
 */
public class h {

    public TextObject a;
    public ImageObject b;
    public WebpageObject c;
}
