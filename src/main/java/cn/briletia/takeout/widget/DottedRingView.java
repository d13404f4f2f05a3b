/*
 * Replaces RingView's arc segment with a row of short arcs, each dotSize degrees long, spread
 * evenly over startAngle degrees; it draws as many of them as sweepProgress covers. Dot count and
 * size come from XML attributes. With fewer than 2 dots or no positive size, the plain RingView
 * segment is drawn instead.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import cn.briletia.takeout.StyleableAttrs;

public class DottedRingView extends RingView {
    private float dotSize;
    private int dotCount;

    public DottedRingView(Context paramContext) {
        super(paramContext);
        readAttributes(paramContext, null);
    }

    public DottedRingView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        readAttributes(paramContext, paramAttributeSet);
    }

    public DottedRingView(Context paramContext, AttributeSet paramAttributeSet,
                          int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        readAttributes(paramContext, paramAttributeSet);
    }

    private void readAttributes(Context paramContext,
                                AttributeSet paramAttributeSet) {
        if (paramAttributeSet != null) {
            TypedArray localTypedArray = paramContext.obtainStyledAttributes(
                    paramAttributeSet, StyleableAttrs.DottedRingView, 0, 0);
            this.dotSize = localTypedArray.getDimension(1, 0.0F);
            this.dotCount = localTypedArray.getInt(0, 0);
            localTypedArray.recycle();
        }
    }

    @Override
    protected void drawArcSegment(Canvas canvas, RectF rect, Paint paint,
                                  float startAngle, float sweepProgress) {
        // This check also keeps the dotCount - 1 divisor below from being zero.
        if ((this.dotCount <= 1) || (this.dotSize <= 0.0F)) {
            super.drawArcSegment(canvas, rect, paint, startAngle, sweepProgress);
            return;
        }
        // Scales the dot count by sweepProgress over startAngle: startAngle 360, sweepProgress 180
        // and 10 dots give 180.5 / 360.05 * 10 ≈ 5.01, so 5 dots are drawn.
        int dotCount = (int) ((0.5F + sweepProgress) / (0.05F + startAngle) * this.dotCount);
        int drawDots;
        if (dotCount > this.dotCount)
            drawDots = this.dotCount;
        else
            drawDots = dotCount;
        // Spreads the leftover angle over the gaps between dots: 360 degrees with 10 dots of 6
        // gives (360 - 60) / 9 ≈ 33.3. The dots then start at 0, 39.3, 78.7 and so on, measured
        // from the rect's 0-degree direction.
        float dotGap = (startAngle - this.dotCount * this.dotSize)
                / (this.dotCount - 1);
        float dotStart = 0.0F;
        for (int i = 0; i < drawDots; ++i) {
            canvas.drawArc(rect, dotStart, this.dotSize, false, paint);
            dotStart += this.dotSize + dotGap;
        }
    }
}
