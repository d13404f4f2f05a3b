package cn.briletia.map.model;

import cn.briletia.map.helper.MarkerClickListener;

/**
 * What an overlay carries: its data, whether a tap on it shows its info window, and who hears a tap on that.
 */
public class OverlayData {
    public final Object data;
    public final boolean clickable;
    public final MarkerClickListener listener;

    public OverlayData(Object data, boolean clickable, MarkerClickListener listener) {
        this.data = data;
        this.clickable = clickable;
        this.listener = listener;
    }
}
