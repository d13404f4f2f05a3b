/*
 * Click handler that switches the checkpoint screen to nearby mode and redraws it; a tap while
 * already in nearby mode does nothing.
 */
package cn.briletia.takeout.activity.checkpoint;

import android.view.View;

class NearbyModeClickListener implements View.OnClickListener {
    final CheckPointActivity activity;

    NearbyModeClickListener(CheckPointActivity checkPointActivity) {
        this.activity = checkPointActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.mode != CheckPointListMode.MODE_NEARBY) {
            this.activity.mode = CheckPointListMode.MODE_NEARBY;
            this.activity.refreshMapMode();
        }
    }
}
