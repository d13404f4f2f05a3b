package cn.briletia.takeout.util;

import cn.briletia.common.task.LoadErrorListener;
import cn.briletia.common.task.LoadResult;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Calls onRefreshComplete() on the view for any load error, and the result is ignored.
 */
final class PullRefreshErrorListener implements LoadErrorListener {
	final PullToRefreshBase refreshView;
	PullRefreshErrorListener(PullToRefreshBase p2rView) {
		this.refreshView = p2rView;
	}
	@Override
	public void onError(LoadResult dummy) {
		refreshView.onRefreshComplete();
	}

}
