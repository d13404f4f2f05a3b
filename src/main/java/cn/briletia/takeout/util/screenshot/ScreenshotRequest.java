package cn.briletia.takeout.util.screenshot;

import android.view.View;

import java.util.ArrayList;

/**
 * Mutable settings for one screenshot. Every setter and addPath returns this, so calls can be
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
     * Raw list; addPath only ever adds Strings to it.
     */
    public ArrayList paths = new ArrayList();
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

    public ScreenshotRequest addPath(String path) {
        this.paths.add(path);
        return this;
    }

    /**
     * Returns 0 when paths is null; otherwise the number of added paths, as a float.
     */
    public float getPathCount() {
        return this.paths == null ? 0.0F : this.paths.size();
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
