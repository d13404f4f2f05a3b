/*
 * Dialog button handler that passes a confirmed delete to its DrivingDetailsActivity.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.DialogInterface;

/**
 * Runs deleteSegment on the activity, then dismisses the dialog.
 */
class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose deleteSegment the confirm button triggers; it is set once in the constructor.
     */
    final DrivingDetailsActivity activity;

    DeleteConfirmClickListener(DrivingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteSegment();
        dialog.dismiss();
    }
}
