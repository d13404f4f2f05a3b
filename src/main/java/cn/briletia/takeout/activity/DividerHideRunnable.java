/*
 * Hides the divider of a BaseFrameActivity when showDivider's delayed post runs, fading it out if
 * the fade-out animation has been loaded.
 */
package cn.briletia.takeout.activity;

import android.view.View;

class DividerHideRunnable implements Runnable {
    final BaseFrameActivity activity;

    DividerHideRunnable(BaseFrameActivity baseFrameActivity) {
        activity = baseFrameActivity;
    }

    @Override
    public void run() {
        // Skips the work when the divider is already hidden, so the fade-out does not play twice.
        if (activity.divider.getVisibility() == View.VISIBLE) {
            activity.divider.setVisibility(View.INVISIBLE);
            if (activity.fadeOutAnimation != null)
                activity.divider.startAnimation(activity.fadeOutAnimation);
        }
    }
}
