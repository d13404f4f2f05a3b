package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the Weibo SDK's image content (not served). b(bitmap) keeps the image as PNG bytes, as the caller
 * recycles the bitmap at once.
 */
public class ImageObject {

    public byte[] imageData;

    public void b(Bitmap bitmap) {
        imageData = toPng(bitmap);
    }

    static byte[] toPng(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
