package com.lordelin.android;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

/**
 * Stand-in for the ad SDK's shared settings (SDK not served): banner colours, alpha and the sizes
 * taken from the screen (a banner 50dp high, as wide as the screen in either orientation).
 */
class AdConfig {
    static int textColor = 0xffffffff;
    static int backgroundColor = 0xff000000;
    static int borderColor = 0xff808080;
    static int alpha = 255;
    private static int screenWidth, screenHeight;
    private static float density = 1f;

    static void setTextColor(int color) { textColor = color; }
    static void setBackgroundColor(int color) { backgroundColor = color; }
    static void setBorderColor(int color) { borderColor = color; }
    static void setAlpha(int value) { alpha = value; }

    static void updateScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    /** Reads the view's attributes "textColor", "backgroundColor" (colour values) from any namespace. */
    static void loadAttributes(Context context, AttributeSet attrs) {
        updateScreenSize(context);
        if (attrs == null)
            return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("textColor".equals(name))
                textColor = attrs.getAttributeIntValue(i, textColor);
            else if ("backgroundColor".equals(name))
                backgroundColor = attrs.getAttributeIntValue(i, backgroundColor);
        }
    }

    static int getAdHeight() { return (int) (50 * density); }
    static int getPortraitWidth() { return Math.min(screenWidth, screenHeight); }
    static int getLandscapeWidth() { return Math.max(screenWidth, screenHeight); }
}
