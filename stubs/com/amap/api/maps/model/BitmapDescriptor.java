package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor: a marker's image, a bitmap or a drawable
 * resource that the map's view draws when it first needs it.
 */
public class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    /** The image, a resource drawn at its own size (24dp for a drawable without one). */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null) {
            Drawable drawable = context.getDrawable(resId);
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                int side = (int) (24 * context.getResources().getDisplayMetrics().density);
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : side;
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : side;
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
