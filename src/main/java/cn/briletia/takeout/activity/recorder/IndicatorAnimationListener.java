/*
 * When the animation it watches ends, it hides the recorder's board view and starts the fade-out
 * animation on it; start and repeat events are ignored.
 */
package cn.briletia.takeout.activity.recorder;

import android.view.View;
import android.view.animation.Animation;

class IndicatorAnimationListener implements android.view.animation.Animation.AnimationListener {
	final DrvRecorder recorder;

	IndicatorAnimationListener(DrvRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		recorder.boardView.setVisibility(View.GONE);
		recorder.boardView.startAnimation(recorder.fadeOutAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
