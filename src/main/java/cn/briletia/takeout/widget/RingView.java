/*
 * Draws a ring-shaped progress indicator: a track arc of sweepAngle degrees in trackColor, then a
 * sweep-gradient arc over it. The gradient arc covers sweepAngle scaled by the progress and alpha
 * that the base class passes to drawProgress. Colours, stroke width and angles are read once from
 * attributes. Without attributes the fields keep their defaults, so sweepAngle is 0 and no arc
 * shows. onMeasure lets a non-exact dimension follow the last exact size of the other.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import cn.briletia.takeout.StyleableAttrs;

public class RingView extends AnimatedProgressView {

    private static final float ANGLE_OFFSET = 270f;

    private int trackColor;
    private int startColor;
    private int endColor;
    private float strokeWidth;
    private float startAngle;
    private float sweepAngle;
    private float rotationAngle;

    private Paint paint;

    SweepGradient gradient;
    private int lastHeight = 0;
    private int lastWidth = 0;

    public RingView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.RingView, 0, 0);
            trackColor = a.getColor(0, 0);
            startColor = a.getColor(1, 0);
            endColor = a.getColor(2, 0);
            strokeWidth = a.getDimension(3, 0);
            startAngle = a.getFloat(4, 0f);
            sweepAngle = a.getFloat(5, 360f);
            a.recycle();

            gradient = new SweepGradient(0, 0, startColor, endColor);
            // drawArc measures 0 degrees at three o'clock, so adding 270 makes a startAngle of 0
            // begin at twelve o'clock; a startAngle of 90 gives 0 and starts at three o'clock.
            rotationAngle = (startAngle + ANGLE_OFFSET) % 360f;
        }
    }

    @Override
    protected void drawProgress(Canvas canvas, float progress, float alpha) {
        canvas.translate(getPaddingLeft(), getPaddingTop());
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.translate(availableWidth / 2, availableHeight / 2);

        // Subtracting the stroke width keeps the whole stroke inside the view: 200 by 240
        // available with a 20 px stroke gives radius 90, putting the outer edge at 100.
        float radius = (int) ((Math.min(availableWidth, availableHeight) - strokeWidth) / 2f);
        RectF rectF = new RectF(-radius, -radius, radius, radius);
        canvas.save();
        // The gradient is centred at the origin, which is the ring centre after the translates,
        // and it rotates with the canvas so its colour sweep starts where the arc does.
        canvas.rotate(rotationAngle);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(trackColor);
        drawArcSegment(canvas, rectF, paint, sweepAngle, sweepAngle);

        // Example: sweepAngle 360, progress 0.5 and alpha 1 give an arc of 180 degrees.
        float progressAngle = sweepAngle * progress * alpha;
        paint.setShader(gradient);
        // setColor(trackColor) also set the paint's alpha, so alpha is reset to full before the
        // gradient arc is drawn.
        paint.setAlpha(255);
        drawArcSegment(canvas, rectF, paint, sweepAngle, progressAngle);
        paint.setShader(null);
        canvas.restore();
    }

    protected void drawArcSegment(Canvas canvas, RectF rectF, Paint paint, float useless, float sweepAngle) {
        // Each arc starts at 0 on the rotated canvas; useCenter false draws only the stroke.
        canvas.drawArc(rectF, 0, sweepAngle, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Remember exact sizes so the other dimension can follow them
        if (widthMode == MeasureSpec.EXACTLY && width < 1 << 26) {
            lastWidth = width;
        }
        if (heightMode == MeasureSpec.EXACTLY && height < 1 << 26) {
            lastHeight = height;
        }

        // Example: width EXACTLY 300 with height AT_MOST 500 gives height 300, and with height
        // UNSPECIFIED it also gives 300. When both or neither dimension is exact, the spec sizes
        // are used as given. lastWidth and lastHeight persist across passes and start at 0, so an
        // AT_MOST side measures 0 until an exact size has been seen.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, lastWidth);
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                height = lastWidth;
            }
        } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, lastHeight);
            } else if (widthMode == MeasureSpec.UNSPECIFIED) {
                width = lastHeight;
            }
        }

        setMeasuredDimension(width, height);
    }
}
