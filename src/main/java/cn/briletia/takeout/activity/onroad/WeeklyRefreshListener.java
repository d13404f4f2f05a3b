package cn.briletia.takeout.activity.onroad;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * fillPage sets this as each page's refresh listener. onRefresh() always reloads with forcePull true,
 * which bypasses the cached summary.
 */
class WeeklyRefreshListener implements OnRefreshListener {
    final WeeklyDataFragment owner;
    final View view;
    final long time;

    WeeklyRefreshListener(WeeklyDataFragment fragment, View view, long time) {
        this.owner = fragment;
        this.view = view;
        this.time = time;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        owner.loadWeekData(view, time, true);
    }
}
