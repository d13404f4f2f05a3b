/*
 * After each page change, shows or hides the tutorial's previous and next buttons. It reads the
 * current page from the dialog's pager and the page count from its pages array.
 */
package cn.briletia.takeout.activity.recorder;

import android.support.v4.view.ViewPager;
import android.view.View;

class TeachPageChangeListener implements ViewPager.OnPageChangeListener {
    final View nextButton;
    final View prevButton;
    final TeachDialog dialog;

    TeachPageChangeListener(TeachDialog teachdialog, View view, View view1) {
        dialog = teachdialog;
        prevButton = view;
        nextButton = view1;
    }

    @Override
    public void onPageSelected(int i) {
        boolean showNext = true;
        boolean showPrev;
        // With four pages, page 0 hides previous, page 3 hides next, and pages 1 and 2 show both.
        int current = dialog.pager.getCurrentItem();
        if (current <= 0) {
            showPrev = false;
        } else if (current >= -1 + dialog.pages.length) {
            showPrev = true;
            showNext = false;
        } else {
            showPrev = true;
        }
        prevButton.setVisibility(showPrev ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(showNext ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageScrolled(int j, float f, int k) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
