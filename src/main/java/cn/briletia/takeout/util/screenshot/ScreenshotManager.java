package cn.briletia.takeout.util.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Debug;
import android.os.Environment;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.BitmapStamper;

import java.io.File;
import java.util.ArrayList;

/**
 * Stacks screenshot segments into one bitmap with text lines above and a logo watermark at the
 * bottom right.
 */
public class ScreenshotManager {

    private static String logTag = "ScreenShot";

    /**
     * External storage paths are resolved once, when the class loads.
     */
    private static final String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static final String onroadDir = (externalDir + "/cn.briletia.takeout/onroad");
    private static final String shotsDir = onroadDir + "/shots";

    private Context appContext;

    private ScreenshotManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static int getMaxHeight(Context context, int listWidth) {
        Runtime runtime = Runtime.getRuntime();
        long availMem = 0;
        if (runtime != null) {
            availMem = runtime.maxMemory() - Debug.getNativeHeapAllocatedSize();
        }
        AppDirs.log(logTag, "availMem : " + (availMem >> 20));
        final long bytePerPixel = 4;
        // Uses 30% of free heap at 4 bytes per ARGB pixel, capped at three screen widths. Example:
        // 64 MB free and width 1080 gives 67108864 * 0.3 / 4320 = 4660 rows; a 1080px screen caps
        // that at 3240.
        int maxHeight = (int) (availMem * 0.3f / (listWidth * bytePerPixel));
        maxHeight = Math.min(maxHeight, DisplayUtil.getScreenWidth(context) * 3);
        AppDirs.log(logTag, "maxHeight: " + maxHeight);
        return maxHeight;
    }

    private int getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) (fontMetrics.descent - fontMetrics.ascent);
    }

    private int measureTextWidth(Paint paint, String text) {
        float width = paint.measureText(text);
        return (int) width;
    }

    private static ScreenshotManager instance;

    public static ScreenshotManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenshotManager(context);
        }
        return instance;
    }

    public static String getShotPath(String filename) {
        return new File(shotsDir, filename).getAbsolutePath();
    }

    private void drawOverlay(Canvas canvas, ScreenshotRequest request) {
        // The stamp is drawn only when stampType is 0, 1 or 2.
        switch (request.stampType) {
            case 1:
            case 0:
            case 2: {
                BitmapStamper.getInstance(appContext).drawStamp(canvas, request);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns false without a view or file path, or when nothing could be rendered; the bitmap is
     * recycled right after saving.
     */
    public boolean saveShot(ScreenshotRequest request, boolean addWaterMark) {
        boolean result = false;
        if (request == null || request.view == null || request.filePath == null) {
            return result;
        }

        ScreenshotSegment[] segments = ScreenshotSegment.splitIntoSegments(request);

        Bitmap bitmap = renderShot(request, segments, addWaterMark);

        if (bitmap != null) {
            BitmapStamper.saveBitmap(request.filePath, bitmap, request.jpegQuality);
            bitmap.recycle();
            result = true;
        }

        return result;
    }

    /**
     * Returns null when segments are missing or have no width or height. horizontalPadding pads the left
     * and right edges and verticalPadding the top and bottom.
     */
    public Bitmap renderShot(ScreenshotRequest request, ScreenshotSegment[] segments, boolean addWaterMark) {
        if (request == null || request.filePath == null || segments == null || segments.length <= 0) {
            return null;
        }

        Bitmap result = null;
        float density = DisplayUtil.getDensity(appContext);
        float rightPadding = MARGIN * density;
        float bottomPadding = WATERMARK_PADDING * density;
        float lineSpacing = TEXT_LINE_SPACE * density;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TITLE_TEXT_SIZE * density);

        int totalHeight = 0;
        int maxWidth = 0;
        for (ScreenshotSegment segment : segments) {
            totalHeight += segment.getHeight();
            maxWidth = Math.max(maxWidth, segment.getWidth());
        }

        if (totalHeight <= 0 || maxWidth <= 0) {
            return null;
        }

        if (request.horizontalPadding > 0) {
            maxWidth = maxWidth + 2 * request.horizontalPadding;
        }

        if (request.verticalPadding > 0) {
            totalHeight = totalHeight + 2 * request.verticalPadding;
        }

        int textHeight = getTextHeight(paint);
        // Reserves one line of textHeight plus lineSpacing for each text line.
        float totalTextAreaHeight = request.getTextLineCount() * (textHeight + lineSpacing);

        Bitmap watermark = addWaterMark ? BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_logo_small) : null;

        // Adding float amounts to the int height truncates the fractions.
        totalHeight += totalTextAreaHeight + (request.getTextLineCount() > 0 ? lineSpacing : 0);
        if (watermark != null) totalHeight += watermark.getHeight() + bottomPadding;

        result = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        float top = 0;
        // A nonzero backgroundRes is decoded as a drawable resource for the background; otherwise
        // backgroundColor is used as the fill color.
        if (request.backgroundRes != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(appContext.getResources(), request.backgroundRes);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } else {
            // background
            canvas.drawColor(request.backgroundColor);
        }

        // draw watermark
        if (watermark != null) {
            canvas.drawBitmap(watermark, maxWidth - watermark.getWidth() - rightPadding, totalHeight - watermark.getHeight
                    () - bottomPadding, paint);
            // The watermark is recycled right after drawing and is not reused.
            watermark.recycle();
        }

        if (request.getTextLineCount() > 0) {
            // The baseline moves down before each draw, so the first line sits one text line below
            // lineSpacing + verticalPadding.
            float textOffset = lineSpacing + request.verticalPadding;
            for (String line : (ArrayList<String>) request.textLines) {
                int textWidth = measureTextWidth(paint, line);
                textWidth = (maxWidth - textWidth) / 2;
                textOffset += textHeight + lineSpacing;
                canvas.drawText(line, textWidth, textOffset, paint);
            }
            top += textOffset;
        } else {
            top += request.verticalPadding;
        }

        // Segments are centered horizontally and stacked in order below the text.
        for (ScreenshotSegment segment : segments) {
            int width = segment.getWidth();
            int height = segment.getHeight();
            int left = (maxWidth - width) / 2;
            segment.drawAt(canvas, left, top, paint);
            top += height;
        }

        // The overlay segment is placed from the padding and text area only, so it overlays the
        // stacked segments rather than following them.
        if (request.overlaySegment != null) {
            OffsetSegment offsetSegment = request.overlaySegment;
            offsetSegment.drawAt(canvas, offsetSegment.offsetX + request.horizontalPadding, request
                    .verticalPadding + totalTextAreaHeight + offsetSegment.offsetY, paint);
        }

        drawOverlay(canvas, request);

        return result;
    }

    private static final float MARGIN = 20; // dp
    private static final float WATERMARK_PADDING = 10;
    private static final float TEXT_LINE_SPACE = 2; // dp
    private static final float TITLE_TEXT_SIZE = 15;// sp


}
