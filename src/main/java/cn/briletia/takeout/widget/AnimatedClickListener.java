/*
 * Wraps a caller's button listener so each click first starts the dialog's exit animation and then
 * runs the wrapped listener right away.
 */
package cn.briletia.takeout.widget;

import android.view.View;

class AnimatedClickListener implements View.OnClickListener {
    final CustomDialogFragment dialog;
    final View.OnClickListener delegate;

    AnimatedClickListener(CustomDialogFragment dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        delegate = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissWithAnimation();
        delegate.onClick(v);
    }
}
