/*
 * One piece of a screenshot, backed by a view or a bitmap, that reports its size and draws itself
 * at a given position on a canvas. splitIntoSegments turns a request into the pieces that
 * renderShot stacks. A ListScreenshot gives one piece per list row; any other request gives one
 * piece for the whole view.
 */
package cn.briletia.takeout.util.screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ScreenshotSegment {
    protected View view = null;
    protected Bitmap bitmap = null;

    public static ScreenshotSegment[] splitIntoSegments(ScreenshotRequest request) {
        if (request == null || request.view == null) {
            return null;
        }

        ScreenshotSegment[] segments = null;
        if (request instanceof ListScreenshot) {
            final ListScreenshot listScreenshot = (ListScreenshot) request;
            View[] views = listScreenshot.getViews();
            if (views == null || views.length <= 0) {
                return null;
            }

            int maxWidth = 0;
            for (View v : views) {
                maxWidth = Math.max(maxWidth, v.getWidth());
            }
            // Null when no row has width, since that width divides the memory budget in
            // getMaxHeight.
            if (maxWidth <= 0) {
                return null;
            }

            // Rows are kept from the top until the next one would pass the budget. With a budget
            // of 3000 and heights 1200, 1200 and 900, two rows are kept (2400, since 3300 exceeds
            // it). A first row that is too tall alone gives null.
            int maxHeight = ScreenshotManager.getMaxHeight(listScreenshot.view.getContext(), maxWidth);
            int tempHeight = 0;
            int segmentCount = 0;
            for (View view : views) {
                int newHeight = tempHeight + view.getHeight();
                if (newHeight > maxHeight) {
                    break;
                }
                tempHeight = newHeight;
                segmentCount++;
            }
            if (segmentCount <= 0 || tempHeight <= 0) {
                return null;
            }
            segments = new ScreenshotSegment[segmentCount];
            for (int i = 0; i < segmentCount; i++) {
                segments[i] = fromView(views[i]);
            }

        } else {
            segments = new ScreenshotSegment[1];
            segments[0] = fromView(request.view);
        }
        return segments;
    }

    public static ScreenshotSegment fromView(View view) {
        ScreenshotSegment segment = new ScreenshotSegment();
        segment.view = view;
        return segment;
    }

    /**
     * A view takes precedence over a bitmap; with neither, the result is 0, which renderShot
     * treats as empty.
     */
    public int getHeight() {
        if (view != null) {
            return view.getHeight();
        } else if (bitmap != null) {
            return bitmap.getHeight();
        }
        return 0;
    }

    public int getWidth() {
        if (view != null) {
            return view.getWidth();
        } else if (bitmap != null) {
            return bitmap.getWidth();
        }
        return 0;
    }

    public void drawAt(Canvas canvas, float left, float top, Paint paint) {
        if (canvas != null) {
            if (view != null) {
                // Save and restore keep the translation from shifting whatever is drawn after this
                // segment.
                canvas.save();
                canvas.translate(left, top);
                view.draw(canvas);
                canvas.restore();
            } else if (bitmap != null) {
                canvas.drawBitmap(bitmap, left, top, paint);
            }
        }
    }

    /**
     * Errors from recycling are ignored, and the field still holds the recycled bitmap afterwards.
     */
    public void recycleBitmap() {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                try {
                    bitmap.recycle();
                } catch (Exception e) {

                }
            }
        }
    }
}
