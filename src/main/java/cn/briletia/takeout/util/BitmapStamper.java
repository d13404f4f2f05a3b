/*
 * Draws text onto drawable resources. Each text box is given as fractions of the bitmap size, and
 * the text is shrunk to fit its box. drawNumberFlag and createPinBitmap are preset layouts that
 * feed drawTexts. drawStamp instead paints a stamp image onto a canvas the caller supplies. One
 * shared instance keeps the application context for loading resources.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.briletia.common.util.BitmapHelper;
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 在图片上盖章
 *
 */
public class BitmapStamper extends BitmapHelper {
    private Context appContext;
    private static BitmapStamper sInstance;

    private BitmapStamper(Context context) {
        appContext = context.getApplicationContext();
    }

    public static BitmapStamper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BitmapStamper(context);
        }
        return sInstance;
    }

    /**
     * 生成红色数字标记图
     *
     * @param number (number < 0 || number > 99) 表示不显示数字
     */
    public Bitmap drawNumberFlag(int number) {
        String numberText = "";
        // Values outside 0..99 leave the text empty: for example, 100 or -1 draws the flag with no
        // digits.
        if (number >= 0 && number <= 99) {
            numberText += number;
        }
        // Box fractions within the red_flag bitmap.
        TextStamp textStamp = new TextStamp(0.554f, 0.152f, 0.848f, 0.383f).setText(numberText);
        return drawText(R.drawable.red_flag, textStamp);
    }

    public Bitmap drawText(int mapId, TextStamp stamp) {
        List<TextStamp> stampList = new ArrayList<TextStamp>();
        stampList.add(stamp);
        // Wraps the single stamp so both paths share drawTexts.
        return drawTexts(mapId, stampList);
    }

    public Bitmap drawTexts(int mapId, List<TextStamp> stampList) {
        // Gives null without decoding anything when there is no resource id or no stamp.
        if (mapId == 0 || stampList == null || stampList.isEmpty()) {
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(appContext.getResources(), mapId);

        // A Canvas needs a mutable bitmap, and decoded resources may be immutable, so an immutable
        // result is copied as ARGB_8888.
        if (!bitmap.isMutable()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        Canvas canvas = new Canvas(bitmap);
        int width = bitmap.getWidth(), height = bitmap.getHeight();

        Paint textPaint = new Paint();
        // One Paint is reused; colour, typeface and size are reset for each stamp.
        for (TextStamp stamp : stampList) {
            textPaint.setColor(stamp.color);
            textPaint.setTypeface(stamp.typeface);

            // The concatenation makes a null text draw as the word null.
            String text = "" + stamp.text;
            // Converts fractions to pixels: on a 100-pixel-wide bitmap, left 0.554 becomes 55.4.
            float left = stamp.left * width;
            float top = stamp.top * height;
            float right = stamp.right * width;
            float bottom = stamp.bottom * height;
            
            float widthLimit = right - left;
            float heightLimit = bottom - top + 0.00005f; // 加个极小值用来四舍五入一下=-=
            
            // The text is first measured at the full box height.
            textPaint.setTextSize(heightLimit);
            float textWidth = textPaint.measureText(text);

            float textSize = heightLimit;
            // If the text is too wide it is shrunk in proportion. For example, in a box 40 wide
            // and 30 high, text measuring 60 at size 30 gives a ratio of 1.5 and a size of 20.
            float zoomRatio = textWidth / widthLimit;
            if (zoomRatio > 1) {
                textSize = heightLimit / zoomRatio;
                textSize = textSize * 1.0f;
                textPaint.setTextSize(textSize);
            }
            
            // Centres the text horizontally using its width at the final size; the margin is
            // clamped at 0 when the text still overflows.
            float hMargin = Math.max(0, (widthLimit - textPaint.measureText(text)) / 2);
            textPaint.setTextSize(textSize);
            // Uses the text size as the glyph height. With heightLimit 30 and size 20, vMargin is
            // 5 and the baseline sits 5 pixels above the box bottom.
            float vMargin = Math.max(0, (heightLimit - textSize) / 2);
            // The y argument is the text baseline, not its top.
            canvas.drawText(text, left + hMargin, bottom - vMargin, textPaint);
        }

        return bitmap;
    }

    /**
     * stampType 0 and 2 pick their own stamps and any other value picks the hot-ticket stamp; the
     * stamp sits 10 dp from the top and right edges.
     */
    public void drawStamp(Canvas canvas, ScreenshotRequest request) {
        int drawableId = 0;
        if (request.stampType == 0) {
            drawableId = R.drawable.img_stamp_nearby_ticket;
        } else if (request.stampType == 2) {
            drawableId = R.drawable.img_stamp_hot_violation;
        } else {
            drawableId = R.drawable.img_stamp_hot_ticket;
        }

        if (drawableId != 0) {
            Bitmap stampBmp = BitmapFactory.decodeResource(appContext.getResources(), drawableId);
            // Example: at density 2 on a 720-pixel canvas with a 200-pixel stamp, x = 720 - 200 -
            // 20 = 500.
            float x = canvas.getWidth() - stampBmp.getWidth() - DisplayUtil.getDensity(appContext) * 10;
            canvas.drawBitmap(stampBmp, x, DisplayUtil.getDensity(appContext) * 10, new Paint());
        }
    }

    public Bitmap createPinBitmap(String sn, int city) {
        // The serial number fills an upper band of pin_bkg_blue and the city number fills a lower
        // band.
        TextStamp snStamp = new TextStamp(0.2f, 0.225f, 0.815f, 0.35f).setText(sn);
        TextStamp cityIdStamp = new TextStamp(0.277f, 0.425f, 0.692f, 0.656f).setText("" + city);
        List<TextStamp> stamps = new ArrayList<TextStamp>();
        stamps.add(snStamp);
        stamps.add(cityIdStamp);
        return drawTexts(R.drawable.pin_bkg_blue, stamps);
    }

}
