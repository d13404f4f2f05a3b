/*
 * Recolors the indicator dots when a ViewPager page is selected; an out-of-range position falls
 * back to page 0.
 */
package cn.briletia.takeout.activity.butterfly;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import cn.briletia.takeout.R;

class IndicatorPageListener implements ViewPager.OnPageChangeListener{
	final WeatherFragment fragment;
	final int pageCount;
	final ViewGroup indicator;
	
	IndicatorPageListener(WeatherFragment weatherfragment, int i, ViewGroup viewgroup){
		fragment = weatherfragment;
		pageCount = i;
		indicator = viewgroup;
	}

	@Override
	public void onPageSelected(int i) {
		if (i < 0 || i >= pageCount)
			i = 0;
		// The dot at i turns dark gray and the dot at pageCount-1-i turns light yellow; with two
		// pages, selecting 1 darkens dot 1 and lightens dot 0.
		indicator.getChildAt(i).setBackgroundResource(R.drawable.img_indicator_point_dark_gray);
		indicator.getChildAt(pageCount - 1 - i).setBackgroundResource(R.drawable.img_indicator_point_light_yellow);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}
}
