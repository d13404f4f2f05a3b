package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory: marker images from a resource or a bitmap.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap);
    }
}
