package cn.briletia.takeout.util.screenshot;

import android.view.View;

import java.util.ArrayList;

/**
 * Mutable settings for one screenshot. Every setter and addPath returns this, so calls can be
 * chained after the constructor.
 */
public class ScreenshotRequest {
    public View view = null;
    public int totalHeight; public String title = null;
    public int maxHeight = 60;
    public int offsetX = 0;
    public int offsetY = 0;
    public int scrollOffset;
    /**
     * Raw list; addPath only ever adds Strings to it.
     */
    public ArrayList paths = new ArrayList();
    public OffsetSegment listener = null;
    public int maxPages = -1;

    public ScreenshotRequest(View view, String title) {
        this.view = view;
        this.title = title;
    }

    public ScreenshotRequest setListener(OffsetSegment listener) {
        this.listener = listener;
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

    public ScreenshotRequest setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
        return this;
    }

    public ScreenshotRequest setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ScreenshotRequest setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public ScreenshotRequest setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public ScreenshotRequest setMaxPages(int maxPages) {
        this.maxPages = maxPages;
        return this;
    }
}
