/*
 * Wraps the caller's adapter for LoopViewPager. getCount adds two pages, and toRealPosition maps
 * each looped position back to the caller's. Every call is passed on with the mapped position. An
 * adapter that also implements PagerAdapterListener builds and removes the two end pages through
 * its four-argument methods. Any other adapter gets plain calls for the end pages, as for the
 * pages they copy.
 */
package cn.briletia.takeout.widget.loopviewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a copy of the last page before the first and a copy of the first after the last, so that
 * paging past either end looks like a loop. Positions here are the adapter's plus one.
 */
public class LoopPagerAdapter extends PagerAdapter {

    final PagerAdapter adapter;

    LoopPagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    int getRealCount() {
        return adapter.getCount();
    }

    /**
     * The adapter's position of a looped one.
     */
    int toRealPosition(int position) {
        int count = getRealCount();
        // Shifts by one and wraps in both directions. With 3 pages, 0 gives 2 (the copy of the
        // last page), 1 to 3 give 0 to 2, and 4 gives 0. The added count lifts Java's negative
        // remainder (-1 % 3 is -1) back into range. With no pages, every position maps to 0.
        return count == 0 ? 0 : ((position - 1) % count + count) % count;
    }

    @Override
    public int getCount() {
        return getRealCount() + 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (isCopy(position)) {
            // Position 0 holds the copy of the last page, so isPrevious is true there. The
            // trailing copy passes false.
            return ((PagerAdapterListener) adapter).instantiateItem(container, toRealPosition(position), position == 0);
        }
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (isCopy(position)) {
            ((PagerAdapterListener) adapter).destroyItem(container, toRealPosition(position), position == 0, object);
        } else {
            adapter.destroyItem(container, toRealPosition(position), object);
        }
    }

    private boolean isCopy(int position) {
        // Uses getCount each time, so the end is found from the adapter's current count.
        return (position == 0 || position == getCount() - 1) && adapter instanceof PagerAdapterListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        adapter.setPrimaryItem(container, toRealPosition(position), object);
    }
}
