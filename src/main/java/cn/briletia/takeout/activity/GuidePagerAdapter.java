/*
 * Serves GuideActivity's prebuilt page views to a ViewPager. A page is added to the container when
 * instantiated and removed when destroyed, and the page view itself is the key object.
 */
package cn.briletia.takeout.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {

	final GuideActivity activity;

	GuidePagerAdapter(GuideActivity guideActivity) {
		activity = guideActivity;
	}

	@Override
	public int getCount() {
		return activity.pages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// An out-of-range position falls back to page 0 rather than throwing.
		if (position < 0 || position >= activity.pages.length) {
			position = 0;
		}

		container.addView(activity.pages[position]);

		return activity.pages[position];
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
