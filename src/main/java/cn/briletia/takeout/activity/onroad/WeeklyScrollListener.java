/*
 * Forwards each scroll change of a weekly page's scroll view to the fragment, together with the
 * page's holder and week time, after asking the hosting activity to show its divider.
 */
package cn.briletia.takeout.activity.onroad;

import android.view.View;

class WeeklyScrollListener implements View.OnScrollChangeListener {
    final WeeklyDataFragment owner;
    final WeeklyViewHolder holder;
    final long time;

    WeeklyScrollListener(WeeklyDataFragment fragment, WeeklyViewHolder holder, long time) {
        this.owner = fragment;
        this.holder = holder;
        this.time = time;
    }

    @Override
    public void onScrollChange(View v, int x, int y, int lastX, int lastY) {
        owner.activity.showDivider();

        owner.onScrollChanged(x, y, lastX, lastY, holder, time);
    }
}
