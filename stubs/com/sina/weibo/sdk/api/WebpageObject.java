package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * Stand-in for the Weibo SDK's web page content (not served): a url, c identifier, d title, e description;
 * a(bitmap) keeps the thumbnail as PNG bytes.
 */
public class WebpageObject {

    public String a;
    public String c;
    public String d;
    public String e;
    public byte[] thumbData;

    public void a(Bitmap thumb) {
        thumbData = ImageObject.toPng(thumb);
    }
}
