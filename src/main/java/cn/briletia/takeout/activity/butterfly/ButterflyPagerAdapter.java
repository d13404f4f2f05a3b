/*
 * Pager adapter over the host fragment's prebuilt page views. It shows one page when the host
 * reports missing number-limit data and two otherwise, and each view is its own page key.
 */
package cn.briletia.takeout.activity.butterfly;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ButterflyPagerAdapter extends PagerAdapter {
    final WeatherFragment host;

    ButterflyPagerAdapter(WeatherFragment host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        return host.isNumlimMissing() ? 1 : 2;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        // Out-of-range positions fall back to page 0, for example position 1 after the count drops
        // to 1.
        if (i < 0 || i >= getCount())
            i = 0;
        View view = host.pageViews[i];
        // A null view is not added but is still returned as the key.
        if (view != null)
            viewgroup.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        if (i < 0 || i >= getCount())
            i = 0;
        View view = host.pageViews[i];
        if (view != null)
            viewgroup.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
