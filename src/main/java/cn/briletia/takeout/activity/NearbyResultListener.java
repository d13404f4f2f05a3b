/*
 * When a NearbyFilterTask succeeds, its filter, coordinates and results are stored in the
 * activity's result cache, and the page finishes with RESULT_OK. Failure leaves the page open.
 */
package cn.briletia.takeout.activity;

import android.app.Activity;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.takeout.task.NearbyFilterTask;

class NearbyResultListener implements TaskListener {

	final NearbyActivity activity;
	final NearbyFilterTask result;
	
	NearbyResultListener(NearbyActivity activity, NearbyFilterTask result) {
		this.activity = activity;
		this.result = result;
	}
	
	@Override
	public void onFailure(Task task, Object param) {
	}

	@Override
	public void onSuccess(Task task, Object param) {
		activity.resultCache.store(result.getFilter(), result.getLatitude(), result.getLongitude(), result.getResults());
		activity.setResult(Activity.RESULT_OK);
		activity.finishPage();
	}

}
