/*
 * Extends ScrollView with one optional listener that is told of every scroll offset change after
 * ScrollView has handled it.
 */
package cn.briletia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BaseScrollView extends ScrollView {

    public BaseScrollView(Context context) {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Calling super first keeps ScrollView's own handling intact. With no listener set,
        // changes are simply not reported.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null)
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener l) {
        this.scrollChangedListener = l;
    }

    private OnScrollChangedListener scrollChangedListener;

}
