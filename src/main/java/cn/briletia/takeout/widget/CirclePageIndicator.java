/*
 * Draws a horizontal row of equal filled circles, one per page, filling the circle at currentPage
 * with activeColor and the rest with inactiveColor. Count, radius, spacing and colors come only
 * from XML attributes read in init; without attributes pageCount stays 0 and nothing is drawn.
 * onMeasure sizes the view from those values through measureWidth and measureHeight.
 * setCurrentPage stores the selection and requests a redraw, and onDraw clamps it into range
 * again.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.briletia.takeout.StyleableAttrs;

/**
 * Draw a series of circles as page indicators
 */
public class CirclePageIndicator extends View {

    private float radius;
    private int activeColor;
    private int inactiveColor;
    private float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Total number of circles / pages
    private int pageCount;
    // Current page / which circle is selected
    private int currentPage;

    public CirclePageIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        if (specMode == View.MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Otherwise compute the preferred size.
            float width = pageCount * 2 * radius + getPaddingLeft()
                    + getPaddingRight();
            // Add space for margin between circles
            if (pageCount > 1) {
                width += spacing * (pageCount - 1);
            }
            // Adding 1 before truncating keeps the width from falling below the float size; e.g. 3
            // pages, radius 5, spacing 10 and no padding give 30 + 20 = 50, so the result is 51.
            result = (int) (width + 1.0f);

            if (specMode == View.MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private void init(Context context, AttributeSet attrs) {
        paint.setStyle(Paint.Style.FILL);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    StyleableAttrs.CirclePageIndicator, 0, 0);

            pageCount = a.getInt(6, 0);
            radius = a.getDimension(2, 0.0f);
            // The spacing default is twice the radius, so the radius must be read first; without a
            // spacing attribute, a radius of 5 gives gaps of 10.
            spacing = a.getDimension(3, radius * 2);
            inactiveColor = a.getColor(4, 0);
            activeColor = a.getColor(5, 0);
            a.recycle();
        }
    }

    private int measureHeight(int measureSpec) {
        // The preferred height is one diameter plus vertical padding, plus 1 before truncation;
        // radius 5 with no padding gives 11.
        int result;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        if (specMode == View.MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Measure the height
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1.0f);
            // Respect AT_MOST value if that was what is called for by
            // measureSpec
            if (specMode == View.MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount <= 0) {
            return;
        }

        // Clamps the stored selection, which setCurrentPage can leave equal to pageCount, to the
        // last circle.
        if (currentPage >= pageCount) {
            currentPage = pageCount - 1;
        }

        if (currentPage < 0) {
            currentPage = 0;
        }

        final int paddingLeft = getPaddingLeft();
        final float cy = getPaddingTop() + radius;
        // Centers start one radius in from the left padding and step by a diameter plus spacing;
        // radius 5 and spacing 10 put them at 5, 25 and 45.
        float cx = paddingLeft + radius;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPage ? activeColor : inactiveColor);
            canvas.drawCircle(cx, cy, radius, paint);
            cx = cx + radius * 2 + spacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    /**
     * Clamps negative pages to 0 and pages at or past pageCount to pageCount, then invalidates;
     * onDraw narrows the value to pageCount - 1 when drawing.
     */
    public void setCurrentPage(int page) {
        if (page < 0) {
            page = 0;
        }

        if (page >= this.pageCount) {
            page = this.pageCount;
        }

        this.currentPage = page;
        this.invalidate();
    }
}
