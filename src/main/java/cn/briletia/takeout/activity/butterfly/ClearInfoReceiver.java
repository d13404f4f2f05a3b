/*
 * Broadcast receiver that clears the activity's rank info and refreshes the activity's view.
 */
package cn.briletia.takeout.activity.butterfly;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ClearInfoReceiver extends BroadcastReceiver {
    final ButterflyActivity activity;

    ClearInfoReceiver(ButterflyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.rankInfo = null;
        activity.refreshView();
    }
}
