/*
 * Waits for the share dialog's table to settle, then sizes the stub_table placeholder to the
 * table's height, updates map visibility, draws the route overlay and unregisters itself. The
 * activity's shareIndex holds the last seen table height between layout passes.
 */
package cn.briletia.takeout.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.briletia.takeout.R;

class ShareDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShareDialogActivity activity;

    ShareDialogLayoutListener(ShareDialogActivity shareDialogActivity) {
        activity = shareDialogActivity;
    }

    @Override
    public void onGlobalLayout() {
        int i = activity.table.getHeight();
        // Wait until the height is stable across two layout passes.
        if (activity.shareIndex != i) {
            // For example, passes that measure 0, then 480, then 480 act only on the third pass.
            activity.shareIndex = i;
            return;
        }
        // If any step throws, the failure is logged and the listener stays registered, so the next
        // layout pass tries again.
        try {
            View view = activity.findViewById(R.id.stub_table);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = i;
            view.setLayoutParams(layoutParams);
            activity.updateMapVisibility();
            activity.drawRouteOverlay();
            // removeOnGlobalLayoutListener exists from API 16; older versions only have
            // removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= 16)
                activity.table.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            else
                activity.table.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } catch (Exception ex) {
            Log.i("ShareDialogActivity", "Init table-stub failed: ", ex);
        }
    }
}
