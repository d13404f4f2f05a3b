package cn.briletia.takeout.widget.loopviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager whose pages go round: past the last page comes the first, before the first the
 * last. Callers and their page listener see the adapter's positions only.
 */
public class LoopViewPager extends ViewPager {

    private LoopPagerAdapter loopAdapter;
    private OnPageChangeListener listener;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPageChangeListener(new LoopListener());
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        loopAdapter = new LoopPagerAdapter(adapter);
        super.setAdapter(loopAdapter);
        super.setCurrentItem(1, false);
    }

    /**
     * The adapter the pager holds (the caller's, wrapped with the two end copies).
     */
    public LoopPagerAdapter getLoopPagerAdapter() {
        return loopAdapter;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item + 1, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public int getCurrentItem() {
        return loopAdapter == null ? 0 : loopAdapter.toRealPosition(super.getCurrentItem());
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards page events in the adapter's positions, and once paging stops on an end copy,
     * moves to the page it copies without animation.
     */
    private class LoopListener implements OnPageChangeListener {
        private int lastSelected = -1;

        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (listener != null && loopAdapter != null) {
                listener.onPageScrolled(loopAdapter.toRealPosition(position), offset, offsetPixels);
            }
        }

        public void onPageSelected(int position) {
            int real = loopAdapter.toRealPosition(position);
            if (real != lastSelected) {
                lastSelected = real;
                if (listener != null) {
                    listener.onPageSelected(real);
                }
            }
        }

        public void onPageScrollStateChanged(int state) {
            if (state == SCROLL_STATE_IDLE && loopAdapter != null) {
                int position = LoopViewPager.super.getCurrentItem();
                if (position == 0 || position == loopAdapter.getCount() - 1) {
                    LoopViewPager.super.setCurrentItem(loopAdapter.toRealPosition(position) + 1, false);
                }
            }
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }
}
