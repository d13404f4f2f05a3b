/*
 * Dialog button handler. It stores true under its preference key, loads the rank detail at its
 * index, then dismisses the dialog, so the choice is saved even if loading fails.
 */
package cn.briletia.takeout.activity.butterfly;

import android.view.View;

import cn.briletia.takeout.activity.profile.MessageDialog;
import cn.briletia.takeout.util.PrefUtil;

class SaveAndDismissListener implements View.OnClickListener {
    final ButterflyActivity activity;
    final String prefKey;
    final int index;
    final MessageDialog dialog;

    SaveAndDismissListener(ButterflyActivity activity, String key, int i, MessageDialog dialog) {
        this.activity = activity;
        prefKey = key;
        index = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PrefUtil.putBoolean2(activity.appContext, prefKey, true);
        activity.loadRankDetail(index);
        dialog.dismiss();
    }
}
