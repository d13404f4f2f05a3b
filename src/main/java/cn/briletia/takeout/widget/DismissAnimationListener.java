/*
 * Closes the dialog once its slide-out animation finishes, so the fragment is removed only after
 * the exit animation has played; start and repeat events are ignored.
 */
package cn.briletia.takeout.widget;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {
    final CustomDialogFragment dialog;

    DismissAnimationListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
