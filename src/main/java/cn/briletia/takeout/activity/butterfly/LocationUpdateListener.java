/*
 * Location listener that, on every update whatever its flags, runs a city-change check on the
 * activity's UI thread.
 */
package cn.briletia.takeout.activity.butterfly;

import cn.briletia.common.location.OnLocationUpdateListener;

class LocationUpdateListener implements OnLocationUpdateListener {
    final ButterflyActivity activity;

    LocationUpdateListener(ButterflyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationUpdate(boolean success, boolean changed) {
        activity.runOnUiThread(new LocationRefreshRunnable(this));
    }
}
