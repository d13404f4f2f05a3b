package cn.briletia.common.widget;

/**
 * Hears a scroll view's new and old scroll position.
 */
public interface OnScrollChangedListener {

    void onScrollChanged(int l, int t, int oldl, int oldt);
}
