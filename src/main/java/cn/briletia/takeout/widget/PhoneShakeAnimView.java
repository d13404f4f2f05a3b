/*
 * Animates a two-layer icon that rocks around a pivot for swayDuration ms, rests until
 * totalDuration ms, and then repeats. Each draw rotates the background by computeRotation, which
 * lags by backDelay, and rotates the foreground by getRotateDegree. It then calls invalidate to
 * request the next frame. Both angle methods read the shared startTime, but only getRotateDegree
 * moves it forward when a cycle ends. The keyframe durations are rescaled at construction so that
 * they sum to swayDuration.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import cn.briletia.takeout.R;

public class PhoneShakeAnimView extends View {
    private Drawable foregroundDrawable; // 前景
    private Drawable backgroundDrawable; // 背景

    private Paint paint;
    private long   startTime;

    /**
     * Pivot as a fraction of each drawable's intrinsic size; 0.5 and 0.5 rotate the layers around
     * their centre.
     */
    private float scaleX = 0.5f;
    private float scaleY = 0.5f;
    private long  swayDuration      = 1500;// 晃动总时间
    private long  totalDuration     = 3000;// 包括静止的总时间
    private long  backDelay         = 60;
    /**
     * Rows are {duration, fromAngle, toAngle}. The durations sum to 3000, and normalizeKeyframes
     * scales them to swayDuration: with 1500 they become 150, 300, 300, 300, 300 and 150 ms,
     * swinging between -35 and 35 degrees.
     */
    private float keyframes[][]     = {
            {300, 0, -35},
            {600, -35, 35},
            {600, 35, -35},
            {600, -35, 35},
            {600, 35, -35},
            {300, -35, 0},
    };

    public PhoneShakeAnimView(Context context) {
        super(context);
        initResources();
    }

    public PhoneShakeAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public PhoneShakeAnimView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        initResources();
    }

    private float computeRotation(long delay) {
        // Outside 0..swayDuration after the delayed start, the layer stays upright. On the first
        // frame startTime is still 0, so d is huge and 0 is returned.
        long d = System.currentTimeMillis() - startTime - delay;
        if (d > totalDuration || d > swayDuration || d < 0) {
            return 0;
        }

        // Subtracts each finished keyframe's duration and interpolates inside the keyframe that d
        // falls in. Even rows count down from their start angle and odd rows count up. Example: d
        // = 200 skips row 0 (150 ms), leaving 50, and row 1 gives -35 + 50 / 300 * 70, about -23.3
        // degrees.
        for (int a = 0; a < keyframes.length; a++) {
            if (d < keyframes[a][0]) {
                return keyframes[a][1] +
                        ((d / keyframes[a][0]) * Math
                                .abs(keyframes[a][1] - keyframes[a][2])) *
                                (a % 2 == 0 ? -1 : 1);
            } else {
                d -= keyframes[a][0];
            }
        }

        return 0;
    }

    private void initResources() {
        Resources res = getContext().getResources();
        foregroundDrawable = res.getDrawable(R.drawable.img_phone_shake_foreground);
        backgroundDrawable = res.getDrawable(R.drawable.img_phone_shake_background);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        normalizeKeyframes();
    }

    private void setScaledBounds(Drawable drawable, float scaleX, float scaleY) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        int dx = (int) (w * scaleX);
        int dy = (int) (h * scaleY);
        // Puts the point at scaleX, scaleY of the drawable on the canvas origin, which is where
        // canvas.rotate pivots; a 100 px wide image with scaleX 0.5 spans -50 to 50.
        drawable.setBounds(-dx, -dy, w - dx, h - dy);
    }

    private void normalizeKeyframes() {
        float keyframeBase = 0;
        for (int a = 0; a < keyframes.length; a++) {
            keyframeBase = keyframeBase + keyframes[a][0];
        }

        float m = swayDuration / keyframeBase;
        for (int a = 0; a < keyframes.length; a++) {
            keyframes[a][0] = keyframes[a][0] * m;
        }
    }

    private float getRotateDegree() {
        long currentTimeMillis = System.currentTimeMillis();
        long compareTimeMillis = currentTimeMillis - startTime;

        // Restarts the cycle once totalDuration has passed, which includes the first frame, when
        // startTime is 0. Between swayDuration and totalDuration the angle is 0.
        if (compareTimeMillis > totalDuration) {
            startTime = currentTimeMillis;
        } else if (compareTimeMillis <= swayDuration) {
            long d = compareTimeMillis;
            for (int a = 0; a < keyframes.length; a++) {
                if (d < keyframes[a][0]) {
                    return keyframes[a][1]
                            + ((d / keyframes[a][0]) *
                            Math.abs(keyframes[a][1] - keyframes[a][2])) *
                            (a % 2 == 0 ? -1 : 1);
                } else {
                    d = (long) (d - keyframes[a][0]);
                }
            }
        }

        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(getPaddingLeft(), getPaddingTop());
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.translate((availableWidth - foregroundDrawable.getIntrinsicWidth()) / 2f,
                (availableHeight - foregroundDrawable.getIntrinsicHeight()) / 2f);

        setScaledBounds(foregroundDrawable, scaleX, scaleY);
        setScaledBounds(backgroundDrawable, scaleX, scaleY);

        // Moves the origin from the corner of the centred box to the pivot inside it, matching the
        // offsets applied by setScaledBounds.
        canvas.translate(foregroundDrawable.getBounds().width() * scaleX, foregroundDrawable.getBounds().height() * scaleY);

        canvas.save();
        canvas.rotate(computeRotation(backDelay));
        backgroundDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.rotate(getRotateDegree());
        foregroundDrawable.draw(canvas);
        canvas.restore();

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the size is 1.5 times the icon width and 1.25 times its
        // height, plus padding.
        float iconWidth = foregroundDrawable.getIntrinsicWidth();
        float iconHeight = foregroundDrawable.getIntrinsicHeight();

        float desiredWidth = getPaddingLeft() + iconWidth * 1.5f + getPaddingRight();
        float desiredHeight = getPaddingTop() + iconHeight * 1.25f + getPaddingBottom();

        setMeasuredDimension((int) desiredWidth, (int) desiredHeight);
    }
}
