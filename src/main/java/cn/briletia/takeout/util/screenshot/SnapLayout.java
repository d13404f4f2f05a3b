/*
 * A FrameLayout that draws its children only on the main thread and only into a canvas other than
 * the shared snap canvas. Off the main thread, or into the snap canvas, it draws a background
 * drawable and a centered, shrunken infill drawable instead. Both drawables come from styled
 * attributes, and setSnapCanvas marks which canvas counts as the snapshot.
 */
package cn.briletia.takeout.util.screenshot;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.briletia.takeout.StyleableAttrs;

public class SnapLayout extends FrameLayout {

    private Context layoutContext;

    /**
     * Shared by every instance; setSnapCanvas writes it under the class lock, and isSnapCanvas
     * reads it under the same SnapLayout.class monitor.
     */
    private static Canvas snapCanvas = null;

    private Drawable infillDrawable;
    private int infillDrawableResId;
    private Drawable backgroundDrawable;

    public SnapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);

    }

    public SnapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SnapLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    /**
     * The factors compare drawable size with view size, and the 0.0005 keeps a zero-sized view
     * from dividing by zero. A drawable smaller in both directions keeps its intrinsic size;
     * otherwise it shrinks by the larger factor plus 10 percent. For example, a 600x200 drawable
     * in a 500x400 view gives 1.2 x 1.1 = 1.32 and bounds of 454x151.
     */
    private void scaleInfill() {
        if (infillDrawable == null) {
            return;
        }
        int w = this.getWidth();
        int h = this.getHeight();
        int drawableWidth = infillDrawable.getIntrinsicWidth();
        int drawableHeight = infillDrawable.getIntrinsicHeight();
        float widthFactor = drawableWidth / (w + 0.0005f);
        float heightFactor = drawableHeight / (h + 0.0005f);
        if (widthFactor < 1 && heightFactor < 1) {
            infillDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
            return;
        }
        float factor = Math.max(widthFactor, heightFactor) * (1 + SCALE_FACTOR);
        infillDrawable.setBounds(0, 0, (int) (drawableWidth / factor), (int) (drawableHeight / factor));
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.layoutContext = context;
        if (attrs == null) {
            return;
        }

        // Index 0 is the background and index 1 the infill; the infill resource id is kept so
        // drawInfill can reload it.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.SnapLayout, 0, 0);

        backgroundDrawable = a.getDrawable(0);
        infillDrawableResId = a.getResourceId(1, 0);
        infillDrawable = a.getDrawable(1);
        a.recycle();
    }

    private void drawInfill(Canvas canvas) {
        int w = this.getWidth();
        int h = this.getHeight();

        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(0, 0, w, h);
            backgroundDrawable.draw(canvas);
        }

        // Reloads the infill from its resource id on every draw, which also picks up
        // setInfillDrawableResId. If loading throws, as it does for id 0, the earlier drawable is
        // kept.
        try {
            infillDrawable = layoutContext.getResources().getDrawable(infillDrawableResId);
        } catch (Exception e) {

        }
        if (infillDrawable != null) {
            scaleInfill();
            int dh = infillDrawable.getBounds().height();
            int dw = infillDrawable.getBounds().width();
            canvas.save();
            // Centers the scaled infill inside the layout's bounds.
            canvas.translate((w - dw) / 2, (h - dh) / 2);
            infillDrawable.draw(canvas);
            canvas.restore();
        }


    }

    private static final float SCALE_FACTOR = 0.1f;

    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private boolean isSnapCanvas(Canvas canvas) {
        synchronized (SnapLayout.class) {
            return canvas == snapCanvas;
        }
    }

    public static synchronized void setSnapCanvas(Canvas canvas) {
        snapCanvas = canvas;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isMainThread() && !isSnapCanvas(canvas)) {
            // draw children
            super.dispatchDraw(canvas);
        } else {
            drawInfill(canvas);
        }
    }

    /**
     * Takes effect the next time the infill is drawn; no redraw is requested.
     */
    public void setInfillDrawableResId(int resId) {
        infillDrawableResId = resId;
    }

}
