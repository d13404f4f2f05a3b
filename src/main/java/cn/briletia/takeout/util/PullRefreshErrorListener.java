package cn.briletia.takeout.util;

import cn.briletia.common.task.LoadErrorListener;
import cn.briletia.common.task.LoadResult;

import com.handmark.pulltorefresh.library.d;

/**
 * Calls j() on the view for any load error, and the result is ignored.
 */
final class PullRefreshErrorListener implements LoadErrorListener {
	final d refreshView;
	PullRefreshErrorListener(d p2rView) {
		this.refreshView = p2rView;
	}
	@Override
	public void onError(LoadResult dummy) {
		refreshView.j();
	}

}
