package cn.briletia.takeout.viewpagerindicator;

import android.support.v4.view.bc;

/**
 * Declares nothing beyond what it inherits from bc.
 */
public abstract interface PageIndicator extends bc {
    // Empty
}
