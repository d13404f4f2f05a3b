/*
 * Default click handler: starts the dialog's exit animation, then reports the clicked view's id to
 * the activity bound in onAttach.
 */
package cn.briletia.takeout.widget;

import android.view.View;

class DialogClickListener implements View.OnClickListener {
    final CustomDialogFragment dialog;

    DialogClickListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissWithAnimation();
        dialog.callback.onButtonClick(v.getId());
    }
}
