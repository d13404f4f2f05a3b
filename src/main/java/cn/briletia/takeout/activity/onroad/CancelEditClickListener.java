/*
 * Click handler that clears the activity's refreshStart flag before calling
 * openAddressEditor(false), so the flag is already cleared when the editor opens.
 */
package cn.briletia.takeout.activity.onroad;

import android.view.View;

class CancelEditClickListener implements View.OnClickListener {
    final DrivingDetailsActivity activity;

    CancelEditClickListener(DrivingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshStart = false;
        activity.openAddressEditor(false);
    }
}
