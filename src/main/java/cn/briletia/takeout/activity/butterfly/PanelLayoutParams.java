/*
 * Margin layout params, the only params type AccordionLayout accepts. The three constructors pass
 * sizes, XML attributes or existing params through to MarginLayoutParams.
 */
package cn.briletia.takeout.activity.butterfly;

import android.content.Context;
import android.util.AttributeSet;

public class PanelLayoutParams extends android.view.ViewGroup.MarginLayoutParams {
    public PanelLayoutParams(int i, int j) {
        super(i, j);
    }

    public PanelLayoutParams(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public PanelLayoutParams(android.view.ViewGroup.LayoutParams layoutparams) {
        super(layoutparams);
    }
}
