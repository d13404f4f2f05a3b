/*
 * Dialog click handler that starts AddVehicle's delete task; the button index n is ignored, so any
 * button it is attached to triggers the delete.
 */
package cn.briletia.takeout.activity.violation;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
    final AddVehicle activity;

    CancelDialogListener(final AddVehicle activity) {
        super();
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.startDeleteTask();
    }
}
