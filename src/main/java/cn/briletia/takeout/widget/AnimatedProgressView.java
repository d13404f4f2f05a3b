/*
 * Base view that holds a progress value clamped to 0..1 and animates its appearance by redrawing
 * itself until an elapsed-time fraction reaches 1. Subclasses override drawProgress, which draw
 * calls on every frame with the stored progress and that fraction. The full duration comes from a
 * styled attribute and is scaled by the progress, so smaller values finish sooner.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import cn.briletia.takeout.StyleableAttrs;

public class AnimatedProgressView extends View {
    private long animDuration;
    private long animStartTime;
    private boolean animating;
    private float progress;
    public AnimatedProgressView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public AnimatedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AnimatedProgressView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void beginAnimating() {
        animating = true;
        animStartTime = System.currentTimeMillis();
        invalidate();
    }

    /**
     * Without an attribute set, as in the one-argument constructor, animDuration stays 0 and every
     * draw shows the final state at once.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    StyleableAttrs.BaseProgressView, 0, 0);
            animDuration = a.getInt(0, 0);
            a.recycle();
        }
    }

    public void applyProgress(float progress, boolean animate) {
        if (progress < 0) progress = 0;
        if (progress > 1) progress = 1;
        this.progress = progress;
        if (animate) {
            beginAnimating();
        } else {
            invalidate();
        }
    }

    protected void drawProgress(Canvas canvas, float progress, float animFraction) {
        // The base version only performs the default View drawing.
        super.draw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        float fraction;
        // Example: animDuration 1000 and progress 0.5 give 500 ms, so 250 ms after beginAnimating
        // the fraction is about 0.5.
        long actualDuration = (long) (animDuration * progress);
        fraction = ((System.currentTimeMillis() - animStartTime) * 1.0f)
                / (actualDuration + 0.0005f); // Prevent potential div/0
        // Stop animating when the duration is 0.
        if (actualDuration <= 0 || fraction >= 1f) { 
            fraction = 1;
            animating = false;
        }
        drawProgress(canvas, progress, fraction);
        if (animating) invalidate();  // In case it is not done animating, do draw again. 
    }

    protected long getAnimDuration() {
        return animDuration;
    }

    public void setProgress(float progress) {
        applyProgress(progress, true);
    }
}
