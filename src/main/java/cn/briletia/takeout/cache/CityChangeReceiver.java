/*
 * Reacts to the selected-city broadcast that OnRoadDataManager registers by wiping its weekly
 * summaries from both memory and the database.
 */
package cn.briletia.takeout.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CityChangeReceiver extends BroadcastReceiver {
	final OnRoadDataManager owner;

	CityChangeReceiver(OnRoadDataManager onroadDataManager) {
		this.owner = onroadDataManager;
	}

	public void onReceive(Context context, Intent intent) {
		this.owner.clearSummaryCache(false);
	}
}
