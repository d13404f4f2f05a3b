/*
 * Shows the activity's divider once the user starts dragging a timeline list.
 */
package cn.briletia.takeout.activity.onroad;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class TimeLineScrollListener implements OnScrollListener {

	final TimeLineFragment timeLine;
	
	TimeLineScrollListener(TimeLineFragment timeLine){ 
		this.timeLine = timeLine;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only a touch drag counts; flings and the return to idle leave the divider as it is, and
		// onScroll does nothing.
		if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			timeLine.activity.showDivider();
		}
	}
}
