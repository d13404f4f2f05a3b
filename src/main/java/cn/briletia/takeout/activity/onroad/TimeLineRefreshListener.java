/*
 * Pull-to-refresh handler for one day's list: it forces a fresh track fetch for its fixed date and
 * passes the list, so loadTimeline binds it to the request task.
 */
package cn.briletia.takeout.activity.onroad;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

class TimeLineRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener {
	final TimeLineFragment timeLine;
	final long time;
	
	TimeLineRefreshListener(TimeLineFragment timeLine, long time) {
		this.timeLine = timeLine;
		this.time = time;
	}
	
	@Override
	public void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
		timeLine.loadTimeline(time, true, true, (PullToRefreshListView) refreshView);
	}
}
