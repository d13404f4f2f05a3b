/*
 * Draws a seven-column weekly chart: each day has a mileage bar growing upward to a shared
 * baseline and a minutes bar growing downward just below it, each labelled with its number and
 * unit when tall enough. setData stores the rows, finds the maxima that scale the bars and starts
 * the animation inherited from AnimatedProgressView. On each frame drawProgress recomputes the
 * layout from the view size and caps every bar with a limit that grows with the animation
 * fraction.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.util.TypefaceManager;

public class WeeklyDrivingDataView extends AnimatedProgressView {
    private static final String[] weekdays = { "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private float barWidth;
    private float barGap;
    private float topMargin;
    private float chartHeight;
    private float mileBottom;
    private float timeTop;
    private float[] barX = new float[7];
    private Paint paint;
    private Typeface typeface;

    /**
     * Values in dp; readAttributes multiplies them by the screen density once per constructor.
     */
    private float timeGap = 4;
    private float topPadding = 20;
    private float minBarHeight = 6;
    private float heightScale = 1;
    private float density = 1.5f;
    /**
     * Row i holds mileage then minutes for the i-th column.
     */
    private float[][] data = new float[7][2];
    private float maxMileage;
    private float maxMinutes;

    public WeeklyDrivingDataView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public WeeklyDrivingDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public WeeklyDrivingDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Also leaves the paint at this text size; returns 0 for null text or a size of 0 or less,
     * such as fitTextSize's -1.
     */
    private float measureTextWidth(float textSize, CharSequence text) {
        if (text == null || textSize <= 0) return 0;
        paint.setTextSize(textSize);
        return paint.measureText("" + text);
    }

    /**
     * Find the max font size which make the text fit the width.
     * @return The font size, or -1 if not found.
     */
    private float fitTextSize(CharSequence text, float barWidth) {
        float width;
        float size;
        if (barWidth <= 0 || text == null || text.length() <= 0) return -1;
        // Example: for a width of 90 the guess is 45; if the text then measures 120, the size
        // becomes 45 * 90 / 120 = 33.75, which fits if text width grows in proportion to size.
        size = barWidth / 2; // Initial guess of the text size: half the width.
        width = measureTextWidth(size, text);
        if (width > barWidth) {
            size = size * barWidth / width;
        }
        return size;
    }

    /**
     * Each constructor first runs the parent's own private attribute reader, then this one, after
     * the dp fields above are initialized.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Convert dp values into pixels.
        density = DisplayUtil.getDensity(context);
        timeGap *= density;
        minBarHeight *= density;
        topPadding *= density;

        // Load special fonts.
        typeface = TypefaceManager.getInstance(context).loadTypeface("Impact.ttf");
        paint.setTypeface(typeface);
    }

    private void drawColumn(Canvas canvas, int dayOfWeek, float progress) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        float barLeft;
        float mileageGap = 4 * density;
        float mileageFontHeight;
        float mileageAskHeight;
        float mileageAreaHeight;
        float mileageAreaTop;
        float mileageTopTextLeft;
        float mileageTopTextTop;
        float mileageBottomTextLeft;

        float minutesFontHeight;
        float minutesAskHeight;
        float minutesAreaHeight;
        float minutesTopUnitLeft;
        float minutesTopUnitTop;
        float minutesBottomTextLeft;
        float minutesBottomTextTop;

        barLeft = barX[dayOfWeek];
        float mileage = data[dayOfWeek][0];
        float minutes = data[dayOfWeek][1];
        String mileageStr = "" + mileage;
        float mileageFontSize = fitTextSize(mileageStr, barWidth * 0.9f);
        float mileageStrWidth = measureTextWidth(mileageFontSize, mileageStr);
        String suffix = "km";
        float suffixFontSize = fitTextSize("km", barWidth * 0.65f);
        float suffixWidth = measureTextWidth(suffixFontSize, suffix);
        if (mileage <= 0) {
            mileageAskHeight = minBarHeight;
        } else {
            // The bar keeps room for both text lines plus the minimum height and shares the rest
            // of the span above mileBottom by mileage. Example: mileBottom 400, topMargin 80 and
            // 80 px of text give a 240 px area, so the top day reaches 320 px, up to topMargin.
            // maxMileage is positive here, being at least this mileage.
            mileageFontHeight = mileageFontSize + suffixFontSize + minBarHeight;
            mileageAreaHeight = mileBottom - topMargin - mileageFontHeight;
            mileageAskHeight = mileageFontHeight + mileageAreaHeight * mileage / maxMileage;
        }
        // Caps the height by the animation limit passed in, so bars grow as the animation
        // advances.
        mileageAskHeight = Math.min(mileageAskHeight, heightScale * progress);
        mileageAreaTop = mileBottom - mileageAskHeight;
        RectF mileageRect = new RectF(barLeft, mileageAreaTop, barLeft + barWidth, mileBottom);
        paint.setColor(0xFF00FF9C);
        canvas.drawRect(mileageRect, paint);

        paint.setColor(0xFF000000);
        // Text is drawn only when the bar is taller than both font sizes together; y values are
        // baselines.
        if (mileage > 0 
                && mileageAskHeight > (mileageFontSize + suffixFontSize)) {
            // Draw mileage. (Top part)
            mileageTopTextLeft = barLeft + (barWidth - mileageStrWidth) / 2;
            mileageTopTextTop = mileageAreaTop + mileageFontSize + mileageGap / 2;
            paint.setTextSize(mileageFontSize);
            canvas.drawText(mileageStr, mileageTopTextLeft, mileageTopTextTop, paint);
            // Draw unit. (Bottom part)
            mileageBottomTextLeft = barLeft + (barWidth - suffixWidth) / 2;
            mileageAreaTop += mileageFontSize + mileageGap / 2; // New start point.
            paint.setTextSize(suffixFontSize);
            canvas.drawText(suffix, mileageBottomTextLeft, mileageAreaTop + suffixFontSize, paint);
        }

        // Minutes are shown truncated to a whole number, while mileage keeps its float form.
        String minutesStr = "" + (int) minutes;
        float minutesFontSize = fitTextSize(minutesStr, barWidth * 0.9f);
        float minutesStrWidth = measureTextWidth(minutesFontSize, minutesStr);
        String unit = "min";
        float unitFontSize = fitTextSize("min", barWidth * 0.65f);
        float unitWidth = measureTextWidth(unitFontSize, unit);

        if (minutes <= 0) {
            minutesAskHeight = minBarHeight;
        } else {
            minutesFontHeight = minutesFontSize + unitFontSize + minBarHeight;
            minutesAreaHeight = chartHeight - timeTop - minutesFontHeight;
            // Same scheme downward: the longest bar ends at chartHeight, the bottom of the padded
            // area.
            minutesAskHeight = minutesFontHeight + minutesAreaHeight * minutes / maxMinutes;
        }
        minutesAskHeight = Math.min(minutesAskHeight, heightScale * progress);
        RectF timeRect = new RectF(barLeft, timeTop, barLeft + barWidth, timeTop + minutesAskHeight);
        paint.setColor(0xFF2BCFFF);
        canvas.drawRect(timeRect, paint);

        paint.setColor(0xFF000000);
        if (minutes > 0 && minutesAskHeight > (minutesFontSize + unitFontSize)) {
            // Draw unit. (Top part)
            minutesTopUnitLeft = barLeft + (barWidth - unitWidth) / 2;
            // The unit sits just above the bar's bottom edge, the number one unit line higher.
            minutesTopUnitTop = timeTop + minutesAskHeight - mileageGap;
            paint.setTextSize(unitFontSize);
            canvas.drawText(unit, minutesTopUnitLeft, minutesTopUnitTop, paint);
            // Draw minutes. (Bottom part)
            minutesBottomTextLeft = barLeft + (barWidth - minutesStrWidth) / 2;
            minutesBottomTextTop = minutesAskHeight + timeTop - unitFontSize - mileageGap;
            paint.setTextSize(minutesFontSize);
            canvas.drawText(minutesStr, minutesBottomTextLeft, minutesBottomTextTop, paint);
        }
    }

    @Override
    protected void drawProgress(Canvas canvas, float progress, float animFraction) {
        int textHeight;
        canvas.translate(getPaddingLeft(), getPaddingTop());
        float actualWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float actualHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // barWidth and barGap consists of a design constant
        barWidth = actualWidth / 11.98f;
        // Seven bars and six gaps span 7 + 6 * 0.83 = 11.98 bar widths, filling the width exactly;
        // with 1198 px, bars are 100 px, gaps 83 px and columns start at 0, 183, 366 and so on.
        barGap = 0.83f * barWidth;
        // With fakeProgress below, the cap heightScale * fakeProgress equals actualHeight * (5 + D
        // * fraction) / (D + 1) for duration D: with D 1000 and height 600 it is about 3 px at the
        // start, 303 px halfway and at least the full height at the end.
        heightScale = actualHeight / (getAnimDuration() + 1.0f);


        float x = 0;
        for (int i = 0; i < 7; i++) {
            barX[i] = x;
            x += barWidth + barGap;
        }
        // Draw weekdays' name
        textHeight = (int) (barWidth / 2);
        paint.setColor(0xFFC2C2C2);
        paint.setTextSize(textHeight);
        for (int i = 0; i < 7; ++i) {
            // Day names use a text size of half a bar width, with their baseline at that same
            // height.
            canvas.drawText(weekdays[i], barX[i], textHeight, paint);
        }

        topPadding += 0;
        topMargin = topPadding + textHeight;
        chartHeight = actualHeight;
        // 70 = 定规矩的
        mileBottom = (actualHeight - textHeight - topPadding) * 0.70f;
        timeTop = mileBottom + timeGap;
        float fakeProgress = 5 + getAnimDuration() * animFraction;

        for (int i =0; i < 7; ++i) {
            drawColumn(canvas, i, fakeProgress);
        }
    }

    /**
     * Expects at least seven rows of at least two values; the array is kept as given, not copied.
     * Zero or negative values draw as minimum-height bars. Progress is set to 1, so the full
     * duration is used.
     */
    public void setData(float[][] data, boolean animate) {
        if (data == null) return;
        this.data = data;
        maxMileage = 0;
        maxMinutes = 0;

        for (int i = 0; i < 7; i++) {
            if (maxMileage < this.data[i][0]) {
                maxMileage = this.data[i][0];
            }
            if (maxMinutes < this.data[i][1]) {
                maxMinutes = this.data[i][1];
            }
        }
        applyProgress(1, animate);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // When width is exact and height is not, the view becomes square, limited by an AT_MOST
        // bound: width 720 with at most 500 gives 500; with UNSPECIFIED height it is 720. Other
        // combinations keep the given sizes.
        int specifiedHeight = (int) (1.0f * measuredWidth);
        
        if (widthMode == MeasureSpec.EXACTLY
                && heightMode != MeasureSpec.EXACTLY) {
            switch (heightMode) {
                case MeasureSpec.AT_MOST:
                    specifiedHeight = Math.min(measuredHeight, specifiedHeight);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    break;
                default:
                    specifiedHeight = measuredHeight;
                    break;
            }
            measuredHeight = specifiedHeight;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
