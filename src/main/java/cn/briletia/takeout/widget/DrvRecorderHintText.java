/*
 * Shows a fixed hint sentence about the recorder's 600MB total video limit, with the 600MB part
 * colored blue.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.briletia.takeout.R;

public class DrvRecorderHintText extends TextView {

    public DrvRecorderHintText(Context context) {
        super(context);
    }

    public DrvRecorderHintText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public DrvRecorderHintText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Apply hint.
     */
    private void applyHint() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("为了节省您的手机空间，你录制的视频总容量将不会超过600MB（超出的部分我们会将最早的录制内容删除）。请及时将您需要的内容保存至手机相册。");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        // Characters 25 to 29 of the sentence are exactly "600MB", so these indices must change if
        // the sentence does.
        spannableStringBuilder.setSpan(colorSpan, 25, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableStringBuilder);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is rebuilt and set on every draw, so any text assigned elsewhere is replaced
        // before it is shown.
        applyHint();
        super.onDraw(canvas);
    }
}
