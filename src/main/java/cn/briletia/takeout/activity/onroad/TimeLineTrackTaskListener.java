/*
 * Handles the end of a track fetch started by TimeLineFragment.loadTimeline. Success pushes the
 * fetched day into its adapter and stops the loading animation; failure shows a short error toast
 * and also stops the animation.
 */
package cn.briletia.takeout.activity.onroad;

import android.widget.Toast;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.RouteByDay;

class TimeLineTrackTaskListener implements TaskListener {
	final TimeLineFragment timeLine;
	
	final DelayedRequestTask task;
	/**
	 * Start-of-day key of the adapter, while segmentTime keeps the raw date that was requested.
	 */
	final long trackTime; 
	final long segmentTime;
	
	TimeLineTrackTaskListener(TimeLineFragment timeLine, DelayedRequestTask task, long trackTime, long segmentTime) {
		this.timeLine = timeLine;
		this.task = task;
		this.trackTime = trackTime;
		this.segmentTime = segmentTime;
	}
	
	@Override
	public void onSuccess(Task task, Object result) {
		// Reads the stored task's first item rather than the callback's task. A null item leaves
		// the animation running until the 30-second collapse.
		RouteByDay track = this.task.getFirstItem();
		if (track != null) {
			timeLine.updateAdapter(track);
			timeLine.stopAnimating(trackTime);
			// The activity gets the challenge update only for dates that isDateAfterPageStart
			// accepts, and only when it is a TimeLineActivity.
			if (timeLine.isDateAfterPageStart(segmentTime) && timeLine.activity != null && timeLine.activity instanceof TimeLineActivity) {
				((TimeLineActivity) timeLine.activity).updateChallengeForDate(segmentTime);
			}
		}
	}

	@Override
	public void onFailure(Task task, Object result) {
		ToastMaker.makeText(timeLine.activity, "获取轨迹数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
		timeLine.stopAnimating(trackTime);
	}
}
