/*
 * Draws a horizontal progress bar with rounded ends. A full-width bar in backColor is drawn first.
 * Over it goes a bar whose length is the content width times the two values passed to
 * drawProgress, filled with a left-to-right gradient from startColor to endColor. All three colors
 * come from XML attributes.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import cn.briletia.takeout.StyleableAttrs;

public class ColorBarView extends AnimatedProgressView {
    private int startColor;
    private int endColor;
    private int backColor;
    private Paint paint;

    public ColorBarView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public ColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ColorBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    StyleableAttrs.ColorBarView, 0, 0);
            this.startColor = a.getColor(1, 0);
            this.endColor = a.getColor(2, 0);
            this.backColor = a.getColor(0, 0);
            a.recycle();
        }
    }

    /**
     * Draws a left half disc in the square 0..height, a rectangle from height/2 to f1, and a right
     * half disc centered on f1, always with the paint field, so its color and shader must be set
     * beforehand. Length 200 and height 20 give f1 = 180 and a bar from 0 to 190. Any length up to
     * 2 * height gives f1 = height and a bar from 0 to 1.5 * height, so even zero progress shows a
     * short capped bar.
     */
    private void drawBar(Canvas canvas, float height, float length, Paint paint) {
        canvas.drawArc(new RectF(0.0F, 0.0F, height, height), 90.0F, 180.0F,
                false, this.paint);
        float f2 = length - height;
        float f1 = f2;
        if (f2 <= height)
            f1 = height;
        RectF localRectF = new RectF(height / 2.0F, 0.0F, f1, height);
        canvas.drawRect(localRectF, this.paint);
        localRectF = new RectF(f1 - height / 2.0F - 0.5F, 0.0F, f1 + height
                / 2.0F, height);
        canvas.drawArc(localRectF, 270.0F, 180.0F, false, this.paint);
    }

    @Override
    protected void drawProgress(Canvas paramCanvas, float paramFloat1,
                                float paramFloat2) {
        paramCanvas.translate(getPaddingLeft(), getPaddingTop());
        float f1 = getWidth() - getPaddingLeft() - getPaddingRight();
        float f2 = getHeight() - getPaddingTop() - getPaddingBottom();
        // The gradient spans the whole content width rather than the filled length, so each point
        // of the bar keeps the same color as progress grows.
        Shader localShader = new LinearGradient(0.0F, 0.0F, f1, 0.0F,
                this.startColor, this.endColor, Shader.TileMode.MIRROR);
        paramCanvas.save();
        this.paint.setStrokeWidth(f2);
        this.paint.setColor(this.backColor);
        drawBar(paramCanvas, f2, f1, this.paint);
        this.paint.setShader(localShader);
        // Restores full opacity after backColor set the paint's alpha, which would otherwise also
        // fade the shader's colors.
        this.paint.setAlpha(255);
        drawBar(paramCanvas, f2, f1 * paramFloat1 * paramFloat2, this.paint);
        // Clears the shader so the next call's background pass is drawn in plain backColor.
        this.paint.setShader(null);
        paramCanvas.restore();
    }

    @Override
    protected void onMeasure(int paramInt1, int paramInt2) {
        super.onMeasure(paramInt1, paramInt2);
    }
}
