package cn.briletia.common.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A picture that pinches to zoom (1x to 4x) and, when zoomed, drags to pan. Its bounds and the
 * drag an event would make let a gallery decide who takes a move.
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * Where the picture is drawn, in the view's parent's coordinates.
     */
    public RectF getBounds() {
        RectF bounds = new RectF();
        if (getDrawable() != null) {
            bounds.set(getDrawable().getBounds());
            matrix.mapRect(bounds);
        }
        bounds.offset(getLeft(), getTop());
        return bounds;
    }

    /**
     * The horizontal drag this event makes since the last one; 0 unless it is a one-finger move.
     */
    public float getOffset(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            return event.getRawX() - lastX;
        }
        return 0;
    }

    public boolean isZoomed() {
        return scale > 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && isZoomed()) {
            matrix.postTranslate(event.getRawX() - lastX, 0);
            setImageMatrix(matrix);
        }
        lastX = event.getRawX();
        return true;
    }
}
