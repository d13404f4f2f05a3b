package cn.briletia.takeout.util.screenshot;

import android.view.View;

import java.util.ArrayList;

/**
 * Mutable settings for one screenshot. Every setter and addTextLine returns this, so calls can be
 * chained after the constructor.
 */
public class ScreenshotRequest {
    public View view = null;
    public int backgroundRes; public String filePath = null;
    public int jpegQuality = 60;
    public int verticalPadding = 0;
    public int horizontalPadding = 0;
    public int backgroundColor;
    /**
     * Raw list; addTextLine only ever adds Strings to it.
     */
    public ArrayList textLines = new ArrayList();
    public OffsetSegment overlaySegment = null;
    public int stampType = -1;

    public ScreenshotRequest(View view, String filePath) {
        this.view = view;
        this.filePath = filePath;
    }

    public ScreenshotRequest setOverlaySegment(OffsetSegment overlaySegment) {
        this.overlaySegment = overlaySegment;
        return this;
    }

    public ScreenshotRequest addTextLine(String line) {
        this.textLines.add(line);
        return this;
    }

    /**
     * Returns 0 when textLines is null; otherwise the number of added text lines, as a float.
     */
    public float getTextLineCount() {
        return this.textLines == null ? 0.0F : this.textLines.size();
    }

    public ScreenshotRequest setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ScreenshotRequest setJpegQuality(int jpegQuality) {
        this.jpegQuality = jpegQuality;
        return this;
    }

    public ScreenshotRequest setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        return this;
    }

    public ScreenshotRequest setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public ScreenshotRequest setStampType(int stampType) {
        this.stampType = stampType;
        return this;
    }
}
