/*
 * Tracks the guide pager. On selection it updates the page indicator and hides it from the third
 * page on. Once the user drags more than 30% past the second page, it starts ButterflyActivity.
 */
package cn.briletia.takeout.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import cn.briletia.takeout.activity.butterfly.ButterflyActivity;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

	final GuideActivity activity;

	GuidePageChangeListener(GuideActivity guideActivity) {
		activity = guideActivity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.indicator.setVisibility(position >= 2 ? View.INVISIBLE : View.VISIBLE);
		activity.indicator.setCurrentPage(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		// guideShown limits the launch to once while nothing resets it. For example, position 1
		// with offset 0.35 starts it, and later scrolls do nothing.
		if (position >= 1 && positionOffset >= 0.3f && !activity.guideShown) {
			activity.guideShown = true;
			activity.startActivities(new Class[] {
				ButterflyActivity.class
			});
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
