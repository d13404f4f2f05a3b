/*
 * Click handler that moves the AddVioAddrActivity map back to the activity's stored latitude and
 * longitude.
 */
package cn.briletia.takeout.activity.violation;

import android.view.View;

class LocationClickListener implements View.OnClickListener {
    final AddVioAddrActivity activity;

    LocationClickListener(final AddVioAddrActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(final View view) {
        this.activity.moveMapTo(this.activity.latitude, this.activity.longitude);
    }
}
