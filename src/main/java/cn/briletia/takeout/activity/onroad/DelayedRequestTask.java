/*
 * A station-list request that can first sync tracks to the server through a TrackSyncTask before
 * the parent request runs. When the sync returns 1, it waits seven seconds first.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Context;

import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.takeout.service.onroad.TrackSyncTask;
import cn.briletia.takeout.task.StationListTask;

import org.apache.thrift.TServiceClient;

//获取轨迹任务
class DelayedRequestTask extends StationListTask {
	public DelayedRequestTask(TimeLineFragment fragment, Context context, long startTime, long endTime, int timeType, boolean delay) {
		super(context, startTime, 3, startTime, 3);
		owner = fragment;
		delayOnEmpty = delay;
		service = new TrackSyncTask(context);
	}

	@Override
	protected Object callService(TServiceClient client, String sessionId) throws SessionExpiredException {
		// The sync and wait happen only for tasks built with delay set to true; otherwise the
		// parent request runs at once.
		if(delayOnEmpty){
			//同步轨迹到服务器
			Integer syncResult = (Integer) service.syncTracks(client, sessionId);
			if(syncResult.equals(1)) {
					try {
						// The sleep blocks the thread calling callService. An interrupt only ends
						// the wait early, and the request still proceeds.
						Thread.sleep(7000L);
					} catch(InterruptedException e) {}
			}
		}
		return super.callService(client, sessionId);
	}
	
	TrackSyncTask service;
	private boolean delayOnEmpty;
	final TimeLineFragment owner;
}
