package cn.briletia.takeout.activity.onroad;

import android.view.View;

import com.handmark.pulltorefresh.library.d;
import com.handmark.pulltorefresh.library.j;

/**
 * fillPage sets this as each page's refresh listener. a() always reloads with forcePull true,
 * which bypasses the cached summary.
 */
class WeeklyRefreshListener implements j {
    final WeeklyDataFragment owner;
    final View view;
    final long time;

    WeeklyRefreshListener(WeeklyDataFragment fragment, View view, long time) {
        this.owner = fragment;
        this.view = view;
        this.time = time;
    }

    @Override
    public void a(d refreshView) {
        owner.loadWeekData(view, time, true);
    }
}
