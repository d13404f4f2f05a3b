/*
 * Dialog click handler that calls AddVehicle.backWithoutSaving for its activity, whichever button
 * index it receives.
 */
package cn.briletia.takeout.activity.violation;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener
{
    final AddVehicle activity;

    ConfirmClickListener(final AddVehicle activity) {
        super();
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        AddVehicle.backWithoutSaving(this.activity);
    }
}
