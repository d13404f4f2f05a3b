package cn.briletia.takeout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's container base: a frame that stacks its children.
 */
public class BaseViewGroup extends FrameLayout {

    public BaseViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
