/*
 * Serves the tutorial's prebuilt page views. instantiateItem adds the stored view for a position
 * to the pager, and destroyItem removes it again, so the same view can be added back later.
 */
package cn.briletia.takeout.activity.recorder;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class TeachPagerAdapter extends PagerAdapter {
    final TeachDialog dialog;

    TeachPagerAdapter(TeachDialog teachdialog) {
        dialog = teachdialog;
    }

    @Override
    public int getCount() {
        return dialog.pages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup group, int i) {
        if (i < 0 || i > dialog.pages.length)
            i = 0;
        group.addView(dialog.pages[i]);
        return dialog.pages[i];
    }

    @Override
    public void destroyItem(ViewGroup group, int i, Object obj) {
        group.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each item is the view itself, so identity decides the match.
        return view == obj;
    }
}
