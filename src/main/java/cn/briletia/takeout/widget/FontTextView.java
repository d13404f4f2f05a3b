package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.StyleableAttrs;
import cn.briletia.takeout.util.TypefaceManager;

/**
 * A TextView whose font can be specified by an XML attribute, and whose text
 * size can shrink so the text fits a width limit.
 */
public class FontTextView extends TextView {
    private float stepSize = 1F;
    private float maxWidth;
    private Paint measurePaint;
    
    public FontTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Measure text with given font size.
     * @param fontSize font size.
     * @param text text sequence..
     * @return text width.
     */
    private float measureTextWidth(float fontSize, CharSequence text) {
        if (text == null || fontSize <= 0) {
            return 0;
        }

        measurePaint.setTypeface(getTypeface());
        measurePaint.setTextSize(fontSize);
        // Measures a plain String, so spans in the text are not taken into account.
        String theText = "" + text;
        float result = measurePaint.measureText(theText);
        return result;
    }

    /**
     * Returns the pixel size to use, or -1 when no change is needed or no positive size fits. It
     * starts from the current text size, so a size shrunk by an earlier call is not enlarged
     * again.
     */
    private float fitTextSize(CharSequence text) {
        // -1 means unable to resize it.
        float fitTextSize = -1;
        // Do nothing if no specified width is wanted.
        if (maxWidth <= 0 || text == null) {
            return fitTextSize;
        }

        float textSize = getTextSize();
        float textWidth = measureTextWidth(textSize, text);
        // Return directly if the text is not longer than specified width in normal text size.
        if (textWidth <= maxWidth) {
            return fitTextSize;
        }

        // Otherwise try finding a suitable font size for this text.
        float diff = 2 * stepSize;
        // This ends because a size at or below 0 measures as 0 width.
        while (textWidth > maxWidth) {
            textSize -= diff;
            textWidth = measureTextWidth(textSize, text);
        }

        fitTextSize = textSize < 0 ? -1 : textSize;
        return fitTextSize;
    }

    private void init(Context context, AttributeSet attrs) {
        measurePaint = new Paint();
        if (attrs != null) {
            stepSize = DisplayUtil.getDensity(context);
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.FontTextView, 0, 0);
            String typefaceStr = a.getString(0);
            // With the attribute absent, maxWidth is -1 and text is never resized.
            maxWidth = a.getDimension(1, -1);
            a.recycle();
            // Set the font named by the attribute.
            Typeface typeface = TypefaceManager.getInstance(context).loadTypeface(typefaceStr);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

    public void setTextWidthLimit(int maxWidth) {
        this.maxWidth = maxWidth;
        // Only refits the current text when a positive limit is set.
        if (this.maxWidth > 0)
            setTextWithLimit(getText());
    }

    public void setTextWithLimit(CharSequence text) {
        if (text == null) {
            return;
        }

        if (maxWidth <= 0 || text.length() <= 0) {
            super.setText(text);
        } else {
            float fitTextSize = fitTextSize(text);
            // The text is set before the size so that a fitted size, when found, is the one that
            // stays applied.
            super.setText(text);
            // 0 and -1 both mean no fitting size, so the text size is left unchanged.
            if (fitTextSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize);
            }
        }
    }
}
