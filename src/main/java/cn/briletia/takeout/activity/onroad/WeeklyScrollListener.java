package cn.briletia.takeout.activity.onroad;

import com.handmark.pulltorefresh.library.r;

/**
 * Forwards every scroll event to the activity first, then to the fragment's animation check with
 * this page's holder and week.
 */
class WeeklyScrollListener implements r {
    final WeeklyDataFragment owner;
    final WeeklyViewHolder holder;
    final long time;

    WeeklyScrollListener(WeeklyDataFragment fragment, WeeklyViewHolder holder, long time) {
        this.owner = fragment;
        this.holder = holder;
        this.time = time;
    }

    @Override
    public void a(int x, int y, int lastX, int lastY) {
        owner.activity.onUserScroll();

        owner.onScrollChanged(x, y, lastX, lastY, holder, time);
    }
}
