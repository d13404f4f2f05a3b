/*
 * Draws one anti-aliased stroked circle centered in the view, with a 3dp stroke. Its radius is the
 * smaller of a fixed size and 90% of half the view's shorter side, so the ring shrinks to fit
 * small views.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.briletia.common.util.DisplayUtil;

public class AutoFitRing extends View {
    /**
     * Starts in dp; initPaint converts it to pixels in place, so initPaint must run only once per
     * instance.
     */
    private float radius = 44.0F;

    private Paint paint;

    public AutoFitRing(Context paramContext) {
        super(paramContext);
        initPaint(paramContext);
    }

    public AutoFitRing(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initPaint(paramContext);
    }

    public AutoFitRing(Context paramContext, AttributeSet paramAttributeSet,
                       int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initPaint(paramContext);
    }

    private void initPaint(Context paramContext) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(-1496520462);
        float paramInt = DisplayUtil.dpToPx(paramContext, 3.0F);
        this.paint.setStrokeWidth(paramInt);
        this.paint.setStyle(Paint.Style.STROKE);
        this.radius = DisplayUtil.dpToPx(paramContext, this.radius);
    }

    @Override
    public void draw(Canvas paramCanvas) {
        float f2 = getWidth();
        float f1 = getHeight();
        // Example: a 200x100px view at density 2 gives min(50 * 0.9 = 45, 44 * 2 = 88) = 45px.
        f1 = Math.min(Math.min(f2, f1) / 2.0F * 0.9F, this.radius);
        paramCanvas.translate(f2 / 2.0F, getHeight() / 2.0F);
        paramCanvas.drawArc(new RectF(-f1, -f1, f1, f1), 0.0F, 360.0F, false, this.paint);
    }
}
