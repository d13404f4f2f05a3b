package cn.briletia.takeout.viewpagerindicator;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * Declares nothing beyond what it inherits from OnPageChangeListener.
 */
public abstract interface PageIndicator extends OnPageChangeListener {
    // Empty
}
