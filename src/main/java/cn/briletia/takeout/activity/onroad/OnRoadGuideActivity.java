/*
 * Runs a swipe-driven intro for the on-road feature. A ViewFlipper holds one page per guide image
 * plus an empty trailing page, and vertical flings step forward or back through them. A
 * GestureDetector turns touch events into onFling calls, and currentPage mirrors the child on
 * screen. The animation callbacks block input through idle and toggle the bottom bar for each
 * page. When an in-animation ends on the trailing page, the guide is recorded as seen and control
 * returns to OnRoadStartPage.
 */
package cn.briletia.takeout.activity.onroad;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.util.PrefUtil;

public class OnRoadGuideActivity extends BaseFrameActivity implements
		GestureDetector.OnGestureListener, View.OnClickListener,
		Animation.AnimationListener {
	private ViewFlipper flipper;
	private GestureDetector gestureDetector;

	private Animation fadeInAnimation;
	private Animation fadeOutAnimation;
	private Animation upInAnimation;
	private Animation upOutAnimation;

	/**
	 * False while an in-animation runs. onTouchEvent drops touches until onAnimationEnd sets it
	 * back, so a new fling cannot start mid-transition.
	 */
	private boolean idle = true;
	/**
	 * Each entry becomes one flipper page. With two images, the image pages are indexes 0 and 1,
	 * and the blank page added after them is index 2.
	 */
	private int[] guideImages = { R.drawable.onroad_guide0,
			R.drawable.onroad_guide1 };
	/**
	 * Index of the displayed flipper child, updated by hand next to each showNext and showPrevious
	 * call.
	 */
	private int currentPage = 0;

	private void addGuidePages(ViewFlipper flipper) {
		for (int i = 0; i < guideImages.length; i++) {
			int imgResouse = guideImages[i];
			View imageFlipper = getLayoutInflater().inflate(
					R.layout.flipper_imageview, null);
			ImageView guideImage = (ImageView) imageFlipper
					.findViewById(R.id.img_onroad_guide);
			guideImage.setBackgroundResource(imgResouse);
			ImageView starter = (ImageView) imageFlipper
					.findViewById(R.id.ic_starter);
			ImageView slide = (ImageView) imageFlipper
					.findViewById(R.id.ic_slide);
			// The first page shows the slide hint and hides the starter icon, and every later
			// image page does the reverse.
			starter.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
			slide.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
			flipper.addView(imageFlipper);
		}

		// empty trailing page; flipping onto it ends the guide
		flipper.addView(new View(this));
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_onroad_guide;
	}

	private void initAnimations() {
		fadeInAnimation = AnimationUtils
				.loadAnimation(this, R.anim.flip_down_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(this,
				R.anim.flip_down_out);
		upInAnimation = AnimationUtils.loadAnimation(this, R.anim.flip_up_in);
		upOutAnimation = AnimationUtils.loadAnimation(this, R.anim.flip_up_out);

		// All four animations report here, but onAnimationStart and onAnimationEnd act only on the
		// two in-animations, so each page change is handled once.
		fadeInAnimation.setAnimationListener(this);
		fadeOutAnimation.setAnimationListener(this);
		upInAnimation.setAnimationListener(this);
		upOutAnimation.setAnimationListener(this);
	}

	@Override
	protected int getThemeType() {
		return 1;
	}

	@Override
	protected void initView() {
		super.initView();

		setTitle("在路上");
		setBottomVisible(false);
		flipper = (ViewFlipper) findViewById(R.id.flipper);
		gestureDetector = new GestureDetector(this, this);

		initAnimations();

		addGuidePages(flipper);
	}

	private void finishGuide() {
		// Returns to the start page under the guide instead of stacking another one.
		startActivity(new Intent(this, OnRoadStartPage.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		PrefUtil.putBoolean2(this, "onroad_guide_used", true);
		finish();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// e2 is the lift point, so a negative difference means the finger moved up. More than 120
		// px up advances, more than 120 px down goes back, and smaller moves change nothing.
		if (e2.getY() - e1.getY() < -120) {
			flipper.setInAnimation(fadeInAnimation);
			flipper.setOutAnimation(fadeOutAnimation);
			// Forward moves are allowed from pages 0 and 1 only, so currentPage stops at 2, the
			// blank page whose arrival ends the guide.
			if (currentPage <= 1) {
				if (currentPage == 1) {
					// Leaving page 1 for the blank page sets both down animations to 500 ms, and
					// that duration stays on those objects for later flings.
					fadeInAnimation.setDuration(500);
					fadeOutAnimation.setDuration(500);
				}
				currentPage++;
				flipper.showNext();
			}

		} else if (e2.getY() - e1.getY() > 120) {
			flipper.setInAnimation(upInAnimation);
			flipper.setOutAnimation(upOutAnimation);
			// Page 0 has nothing before it, so a downward fling there only swaps the animations.
			if (currentPage > 0) {
				currentPage--;
				flipper.showPrevious();
			}
		}
		// Returns true whether or not the page changed, so every fling counts as consumed.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!idle)
			return true;
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == fadeInAnimation || animation == upInAnimation) {
			idle = true;
			// currentPage already holds the new index here, because it is incremented before
			// showNext. Page 0 hides the bottom bar, page 1 shows it, and page 2 closes the guide.
			if (currentPage == 0)
				setBottomVisible(false);
			else if (currentPage == 1)
				setBottomVisible(true);
			else
				finishGuide();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Do nothing.
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onAnimationStart(Animation animation) {
		if (animation == fadeInAnimation || animation == upInAnimation) {
			idle = false;
			// Hides the bottom bar as soon as the move to the blank page begins, so it does not
			// show during the last transition.
			if (animation == fadeInAnimation && currentPage == 2) {
				setBottomVisible(false);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ic_starter:
			// Advances like an upward fling, but without setting animations or checking the page
			// bound.
			currentPage++;
			flipper.showNext();
			break;
		default:
			super.onClick(v);
			break;
		}
	}
}
