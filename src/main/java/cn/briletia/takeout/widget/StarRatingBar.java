/*
 * Draws starCount copies of one drawable in a row, setting each to level 0, 1 or 2 according to
 * how much of the 0–100 progress falls on it. onMeasure fits the row into the resolved width by
 * computing a scale, and onDraw applies that scale to each star's size. setProgress clamps its
 * input to 0..100 and redraws.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import cn.briletia.takeout.StyleableAttrs;

public class StarRatingBar extends View {

    private float scale = 1f;
    private Drawable starDrawable;
    private float progress = 0;
    private int starCount;
    private float starSpacing;
    private boolean ignorePressState = false;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.StarRatingBar, defStyle, 0);
        starDrawable = a.getDrawable(2);
        starSpacing = a.getDimension(0, 5);
        starCount = a.getInt(1, 5);
        progress = a.getInteger(3, 0);
        ignorePressState = a.getBoolean(4, false);
        a.recycle();
    }

    /**
     * Each star covers 100 / starCount of progress. Level 0 is empty, 1 partial, 2 full. A
     * remainder of exactly one share gives level 2.
     */
    private Drawable getLevelDrawable(float progress) {
        // mutate keeps level changes away from other users of the same resource. The one instance
        // is reused for every star: each star gets its level and is drawn before the next call
        // changes it.
        Drawable drawable = starDrawable.mutate();
        if (progress <= 0) {
            drawable.setLevel(0);
        } else if (progress >= (100.0f / starCount)) {
            drawable.setLevel(2);
        } else {
            drawable.setLevel(1);
        }

        return drawable;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (starDrawable != null) {
            int[] state = getDrawableState();
            starDrawable.setState(state);
            invalidate();
        }
    }

    public float getMaxProgress() {
        // Fixed ceiling, matching the clamp in setProgress.
        return 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (starDrawable != null) {
            float p = progress;
            int scaledWidth = (int) (starDrawable.getIntrinsicWidth() * scale);
            int scaledHeight = (int) (starDrawable.getIntrinsicHeight() * scale);
            float left = getPaddingLeft();
            int top = getPaddingTop();
            // Each star consumes 100 / starCount of p. Example with five stars and progress 70: p
            // runs 70, 50, 30, 10, -10, giving three full stars, one partial star and one empty
            // star.
            for (int a = 0; a < starCount; a++) {
                Drawable drawable = getLevelDrawable(p);
                p = p - 100.0f / starCount;
                drawable.setBounds((int) left, top, (int) (left + scaledWidth), top + scaledHeight);
                left += scaledWidth + starSpacing;
                drawable.draw(canvas);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (starDrawable == null) {
            setMeasuredDimension(0, 0);
        } else {
            int desiredHeight = starDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();
            // Example: five 40 px stars with spacing 5 and no padding want 220 px. A width limited
            // to 110 gives scale 0.5, so the stars are drawn 20 px wide and the height becomes 20.
            int desiredWidth = (int) (starDrawable.getIntrinsicWidth() * starCount + starSpacing * (starCount - 1) + getPaddingLeft() + getPaddingRight());
            int measuredWidth = resolveSize(desiredWidth, widthMeasureSpec);

            scale = measuredWidth * 1.0f / desiredWidth;

            setMeasuredDimension(measuredWidth, (int) (desiredHeight * scale));
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        // With ignorePressState set, the view never enters the pressed state, so the stars keep
        // their unpressed drawable state.
        if (!ignorePressState)
            super.setPressed(pressed);
    }

    public void setProgress(float p) {
        this.progress = p > 100f ? 100f : p;
        this.progress = this.progress < 0 ? 0 : this.progress;
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Lets the star drawable schedule its own invalidation and animation on this view.
        return super.verifyDrawable(who) || who == starDrawable;
    }
}
