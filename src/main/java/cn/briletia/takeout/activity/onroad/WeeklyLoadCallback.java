/*
 * Listener for the StationListTask that WeeklyDataFragment.loadWeekData starts. On success it
 * reads the summary for the week-start time back from the fragment's timeManager and binds it to
 * the page. On failure it shows a network toast instead.
 */
package cn.briletia.takeout.activity.onroad;

import android.view.View;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastMaker;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Finishes a week load started by loadWeekData; scrollView.onRefreshComplete() is called on both outcomes.
 */
class WeeklyLoadCallback implements TaskListener {
    final WeeklyDataFragment owner;
    /**
     * Already normalized to the start of the week by loadWeekData.
     */
    final long time;
    final View view;
    final PullToRefreshScrollView scrollView;

    WeeklyLoadCallback(WeeklyDataFragment fragment, long time, View view, PullToRefreshScrollView scrollView) {
        this.owner = fragment;
        this.time = time;
        this.view = view;
        this.scrollView = scrollView;
    }

    @Override
    public void onSuccess(Task task, Object result) {
        // The task result is ignored and the summary is read from the cache instead; bindData
        // returns without doing anything if the summary is null.
        owner.bindData(owner.timeManager.getSummary(time), view);
        scrollView.onRefreshComplete();
    }

    @Override
    public void onFailure(Task task, Object result) {
        ToastMaker.makeText(owner.activity2, "网络连接失败，请稍候重试")
                .show();
        scrollView.onRefreshComplete();
    }
}
