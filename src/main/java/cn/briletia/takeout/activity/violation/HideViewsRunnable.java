/*
 * Runnable that plays the given animation on the details popup and its arrow, then sets both to
 * INVISIBLE, which keeps their layout space.
 */
package cn.briletia.takeout.activity.violation;

import android.view.View;
import android.view.animation.Animation;

class HideViewsRunnable implements Runnable
{
    final Animation animation;
    final ViolationDetails details;

    HideViewsRunnable(final ViolationDetails details, final Animation animation) {
        super();
        this.details = details;
        this.animation = animation;
    }

    @Override
    public void run() {
        this.details.popupView.startAnimation(this.animation);
        this.details.arrowView.startAnimation(this.animation);
        // Hiding right after the animation starts still lets it play, because a parent draws a
        // child that has an animation attached; the views stay hidden afterwards.
        this.details.popupView.setVisibility(View.INVISIBLE);
        this.details.arrowView.setVisibility(View.INVISIBLE);
    }
}
