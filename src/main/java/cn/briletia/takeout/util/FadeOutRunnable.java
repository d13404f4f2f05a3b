/*
 * Delayed task that DialogUtils posts after the display time. It starts the fade-out animation on
 * the text view and sets the view GONE in the same step.
 */
package cn.briletia.takeout.util;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

final class FadeOutRunnable implements Runnable {
    final TextView view;
    final Animation fadeOutAnimation;

    FadeOutRunnable(TextView view, Animation fadeOutAnimation) {
        this.view = view;
        this.fadeOutAnimation = fadeOutAnimation;
    }

    @Override
    public void run() {
        view.startAnimation(fadeOutAnimation);
        view.setVisibility(View.GONE);

    }
}
