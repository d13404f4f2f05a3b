/*
 * A segment drawn over the stacked ones, at offsetX and offsetY from the padded, text-shifted
 * origin that renderShot computes.
 */
package cn.briletia.takeout.util.screenshot;

import android.graphics.Bitmap;
import android.view.View;

public class OffsetSegment extends ScreenshotSegment {
    public float offsetX;
    public float offsetY;

    public OffsetSegment(View view, Bitmap bitmap, float offsetX, float offsetY) {
        this.bitmap = bitmap;
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
