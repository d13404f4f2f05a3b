/*
 * Text to draw inside a box given as fractions of a bitmap. Defaults are empty text, opaque white
 * and the default typeface; the setters return this for chaining, and colour is set through its
 * field.
 */
package cn.briletia.takeout.util;

import android.graphics.Typeface;

public class TextStamp {
    /**
     * Needs left < right and top < bottom; BitmapStamper multiplies these by the bitmap's width
     * and height.
     */
    public float left, top, right, bottom;//(0.0f ~ 1.0f) 占位百分比
    public Typeface typeface;
    public String text;
    public int color;
    
    public TextStamp(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        text = "";
        color = 0xFFFFFFFF; // white
        typeface = Typeface.DEFAULT;
    }

    public TextStamp setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TextStamp setText(String text) {
        this.text = text;
        return this;
    }

}
