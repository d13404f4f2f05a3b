/*
 * Draws the cycle_rec drawable centered in the view. While the hosting DrvRecorder reports
 * recording, it also draws a 90-degree arc inside the drawable that turns once every 3000ms.
 * onSizeChanged centers the drawable's bounds on the origin and scales them to the content width,
 * and draw translates the canvas so that origin lands at the center of the content area. The arc
 * is animated by calling invalidate from draw for as long as recording stays true.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.recorder.DrvRecorder;

public class DrvRecorderRecButton extends ImageView {

    private Context context;
    private Paint paint;
    Drawable drawable;

    public DrvRecorderRecButton(Context context) {
        super(context);
        init(context);
    }

    public DrvRecorderRecButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrvRecorderRecButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Standard initialization procedure.
     * @param context the context to create the view.
     */
    private void init(Context context) {
        this.context = context;
        drawable = getResources().getDrawable(R.drawable.cycle_rec);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x50FFFFFF);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // The bounds are centered on the origin, so shifting by half their size puts the
        // drawable's center at the content center.
        canvas.translate(drawable.getBounds().width() / 2f, drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        // Only a context that is a DrvRecorder can turn the arc on; in any other context just the
        // drawable is drawn.
        if (context instanceof DrvRecorder && ((DrvRecorder) context).recording) {
            // 录制中：绘制旋转的弧线
            long interval = 3000L;
            // Elapsed time modulo 3000ms gives the turn fraction; a remainder of 750 gives 0.25
            // and a start angle of 90 degrees.
            float percent = (int) (System.currentTimeMillis() % interval) / (float)interval;
            float startAngle = 360 * percent;
            float sweepAngle = 90f;
            // Shrinks the centered bounds to 87%, so bounds of ±100 give an arc rect of ±87 inside
            // the drawable.
            RectF rect = new RectF(drawable.getBounds().left * 0.87f, drawable.getBounds().top * 0.87f,
                    drawable.getBounds().right * 0.87f, drawable.getBounds().bottom * 0.87f);
            canvas.save();
            canvas.drawArc(rect, startAngle, sweepAngle, false, paint);
            canvas.restore();
            // Requests the next frame; once recording is false, no further redraw is requested
            // from here.
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int paramInt1, int paramInt2) {
        int width = this.drawable.getIntrinsicWidth();
        int height = this.drawable.getIntrinsicHeight();
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        width = resolveSize(width, paramInt1);
        height = resolveSize(height, paramInt2);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        int intrinsicWidth = this.drawable.getIntrinsicWidth();
        int intrinsicHeight = this.drawable.getIntrinsicHeight();
        this.drawable.setBounds(-intrinsicWidth / 2, -intrinsicHeight / 2, intrinsicWidth / 2, intrinsicHeight / 2);
        // A single factor taken from the width scales both axes, so the aspect ratio is kept; a
        // 100px drawable in a 240px view with 20px side padding gets scale 2 and bounds of ±100.
        float scaleX = (getWidth() - getPaddingLeft() - getPaddingRight()) / (drawable.getIntrinsicWidth() * 1.0F);
        drawable.getBounds().bottom = (int) (drawable.getBounds().bottom * scaleX);
        drawable.getBounds().left = (int) (drawable.getBounds().left * scaleX);
        drawable.getBounds().right = (int) (drawable.getBounds().right * scaleX);
        drawable.getBounds().top = (int) (drawable.getBounds().top * scaleX);
    }
}
