/*
 * Footer contract used by PageableListController: a numeric loading state, a text, and the
 * visibility shown while idle.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class LoadingFooter extends FrameLayout {
    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    abstract public int getLoadingState();
    abstract public void setLoadingState(int loadingState);
    abstract public void setText(String text);
    abstract public void setDefaultVisibility(int visibility);
}
