/*
 * Main-thread step posted by OnRoadDataManager that starts a TrackSyncTask with the manager's
 * application context.
 */
package cn.briletia.takeout.cache;

import cn.briletia.takeout.service.onroad.TrackSyncTask;

class RouteUploadRunnable implements Runnable {
	final OnRoadDataManager owner;

	RouteUploadRunnable(OnRoadDataManager manager) {
		this.owner = manager;
	}

	public void run() {
		new TrackSyncTask(owner.context).execute(new Void[0]);
	}
}
