/*
 * Pager adapter for TimeScrollFragment that builds pages from the fragment's shared view arrays.
 * It maps a pager slot to a day through the fragment's index mapping. A day the fragment rejects
 * gets a single shared empty view. Otherwise it creates a slot's view once and refills it with
 * that day's data on every instantiation. The isPrevious variant does the same with two separate
 * extra views for the neighbouring pages.
 */
package cn.briletia.takeout.activity.onroad;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.briletia.takeout.R;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.common.util.LogHelper;

class TimePagerAdapter extends TimePagerAdapterBase {
	@Override
	public int getCount() {
		return fragment2.pageViews.length;
	}

	@Override
	public int getItemPosition(Object object) {
		if(fragment2.locked) {
			// -2 is PagerAdapter.POSITION_NONE. While the fragment is locked, every page is
			// treated as gone and rebuilt on notifyDataSetChanged; otherwise the base default
			// applies.
			return -2;
		} else {
			return super.getItemPosition(object);
		}
	}
	
	/**
	 * Turns a pager slot into a page index relative to the current page, then into that page's
	 * date trimmed to the start of the day.
	 */
	private long getPageDate(int i) {
		int index = fragment2.pageIndexOf(i);
		long date = fragment2.dateOfPage(index);
		return DateHelper.startOfDay(date);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Out-of-range positions fall back to slot 0, so pageViews is never indexed past its end.
		if(position < 0 || position >= getCount()) {
			position = 0;
		}
		View view;
		long date = getPageDate(position);
		LogHelper.debug("instantiateItem date = "+DateHelper.formatTimestamp(date)+" isLegalPageDate="+ fragment2.isLegalDate(date));
		if(!fragment2.isLegalDate(date)) { //日期不合法时显示空的页面
			view = getEmptyView();
			container.addView(view);
		} else {
			view = fragment2.pageViews[position];
			if(view == null) { //页面view还空着的话新建一个view
				fragment2.pageViews[position] = fragment2.createPageView(date);
				view = fragment2.pageViews[position];
			}
			if(view == null) { //如果还是空的话，添加一个空的view
				view = getEmptyView();
				container.addView(view);
			} else { //否则填充页面内容
				fragment2.fillPage(view, date);
				container.addView(view);
			}
		}
		return view;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position, boolean isPrevious) {
		long date = getPageDate(position);
		View view;
		if(!fragment2.isLegalDate(date)) {
			view = getEmptyView();
			container.addView(view);
		} else {
			// The previous and next pages each own one of the two extraViews slots, so they never
			// share a view with the main pages.
			int index = isPrevious ? 0 : 1;
			if(fragment2.extraViews[index] == null) {
				fragment2.extraViews[index] = fragment2.createPageView(date);
			}
			view = fragment2.extraViews[index];
			if(view == null) {
				view = getEmptyView();
				container.addView(view);
			} else {
				fragment2.fillPage(view, date);
				container.addView(view);
			}
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int index, Object object) {
		container.removeView((View)object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are the views themselves, so an identity comparison matches them.
		return view == object;
	}
	
	/**
	 * Inflates the empty layout once and detaches it from any earlier parent before reuse, because
	 * a view can belong to only one container. Any failure while detaching is ignored.
	 */
	private View getEmptyView() {
		if (emptyView == null){
			emptyView = fragment2.getActivity().getLayoutInflater().inflate(R.layout.activity_empty, null);
		}
		try{
			ViewParent parent = emptyView.getParent();
			if (parent != null){
				((ViewGroup) parent).removeView(emptyView);
			}
		}catch(Exception e){
			
		}
		return emptyView;
	}

	TimePagerAdapter(TimeScrollFragment fragment) {
		super(fragment);
		fragment2 = fragment;
	}

	final TimeScrollFragment fragment2;
	private View emptyView;
}
