/*
 * Hosts a looping ten-slot pager of day pages that ends at maxDate, where page index 0 is the
 * newest day and higher indices go back in time. Subclasses supply how to build, fill and refresh
 * a page, and how to map between indices, dates and page counts. The adapter reads pageViews,
 * locked, pageIndexOf and isLegalDate from here. initViews needs rootView, which onCreateView
 * inflates: it sets the date range, attaches the adapter and listeners, and scrolls to the
 * requested date. Minute ticks and onStart re-check today's date so the newest page follows the
 * clock, and page changes report the shown date to the listener.
 */
package cn.briletia.takeout.activity.onroad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.cache.MinuteListener;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.common.util.LogHelper;
import cn.briletia.takeout.widget.loopviewpager.LoopViewPager;

//多天轨迹页面滑页Fragment
//处理轨迹时间改变和切换页面
public abstract class TimeScrollFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener, MinuteListener {
	private int currentIndex = 0;
	/**
	 * Pager slot of the page now shown. It starts at the last of ten slots, where scrollToDate
	 * places index 0.
	 */
	private int centerIndex = 9;
	
	protected LoopViewPager pager;
	
	/**
	 * One cached view per pager slot, so this length of 10 is the adapter's page count. extraViews
	 * holds the two neighbour pages used by the isPrevious instantiation.
	 */
	View pageViews[] = new View[10]; //主要滑页之间的view内容
	View extraViews[] = new View[2];
	protected OnRoadDataManager timeManager; //轨迹数据管理，提供起始时间和分钟回调
	private int pageCount = 1; //这个页面最多有多少页轨迹
	View rootView;
	private DateChangeListener listener;
	protected BaseFrameActivity activity;
	protected long minDate;
	protected long maxDate;
	protected boolean isScrolling = false;
	private boolean pendingSwitch = false;
	private TimePagerAdapterBase adapter;
	boolean locked = false; //为true时强制重建所有页面
	
	public TimeScrollFragment() {
		adapter = new TimePagerAdapter(this);
	}

	/**
	 * Works in whole days. A zero-day gap from maxDate changes nothing, and a one-day gap forward
	 * adds one page after maxDate. Any other gap, including one day backwards, rebuilds the range
	 * around time and jumps to that day.
	 */
	private void handleDate(long time) {
		time = DateHelper.startOfDay(time);
		long maxDate = this.maxDate;
		switch(DateHelper.daysBetween(maxDate, time)) {
		case 0:
			return;
		case 1: //最大页面时间小于time，则在maxDate后添加一页
			if(time > maxDate) {
				this.maxDate = time;
				pageCount = countPages(minDate, this.maxDate);
				// The local still holds the old maxDate, so the view stays on the day that was
				// newest before the extension instead of moving to the new day.
				setDate(maxDate);
				return;
			}

		// Case 1 with time not after maxDate falls through to here.
		default:
			initDates(time);
			setDate(time);
			return;
		}
	}
	
	protected abstract View createPageView(long date);
	protected abstract void fillPage(View view, long date);
	protected abstract void refreshPage(View view, long date);
	protected abstract long dateOfPage(int currentIndex);
	protected abstract int pageOfDate(long date);
	protected abstract int countPages(long startDate, long endDate); //计算在这个页面最多有多少页轨迹
	protected abstract boolean isLegalDate(long date); //判断date是否存在
	
	private void initDates(long time) { //初始化切换时间的初始值
		LogHelper.log("InitTIme: " + timeManager);
		maxDate = DateHelper.startOfDay(time); //返回距离time最近的0时0分0秒时间戳
		minDate = DateHelper.startOfDay(timeManager.getStartTime());
		// A start time of zero or less, or one not before maxDate, collapses the range to the
		// single day maxDate.
		if(minDate >= maxDate || minDate <= 0) { 
			minDate = maxDate;
		}
		pageCount = countPages(minDate, maxDate);
	}

	private void notifyTimeChanged() { //滑动时当前轨迹时间改变
		// While hidden the listener is not told. onHiddenChanged reports the date again when the
		// fragment is shown.
		if (isHidden()){
			return;
		}
		long date = dateOfPage(currentIndex);
		LogHelper.log("notifyPageTimeChanged: " + this + ", " + DateHelper.formatTimestamp(date));
		if(listener != null && isLegalDate(date)) {
			listener.onDateChanged(date);
		}
	}
	
	private void setCurrentIndex(int idx) {
		currentIndex = idx;
		notifyTimeChanged();
	}
	
	/**
	 * Returns how many slots i lies from centerIndex, treating a distance of threshold or more as
	 * a wrap across the loop's ends. With 10 slots the threshold is (int)(9*0.8) = 7. From centre
	 * 9, slot 8 gives -1, and slot 0 gives (10 - 9) % 10 = 1.
	 */
	private int wrapOffset(int i) { //取得一个合适的偏移位置
		int count = adapter.getCount();
		int threshold = (int)((count - 1) * 0.8);
		if(Math.abs(centerIndex - i) < threshold) {
			return i - centerIndex;
		} else {
			int offset = i - centerIndex;
			int sign = i > centerIndex ? -1 : 1;
			return (sign * count + offset) % count;
		}
	}
	
	/**
	 * Page index held by slot x: a slot at offset 1 from the centre holds the page one index lower
	 * than the current one.
	 */
	int pageIndexOf(int x) { //取得currentIndex
		return currentIndex - wrapOffset(x);
	}

	protected void initViews() {
		if(rootView != null) {
			pager = (LoopViewPager) rootView.findViewById(R.id.pager);
			timeManager = OnRoadDataManager.getInstance(activity);
			initDates(System.currentTimeMillis());
			pager.setAdapter(adapter);
			pager.setOnPageChangeListener(this);
			timeManager.addListener(this);
			long date = System.currentTimeMillis();
			Bundle extras = getArguments();
			if(extras != null) {
				// An EXTRA_DATE argument overrides the default of now.
				date = extras.getLong("EXTRA_DATE", date);
			}
			setDate(date);
		}
	}

	@Override
	public void onPageScrolled(int pos, float arg, int arg2) {
		isScrolling = false;
		// Keeps the pager inside the valid pages. A slot whose page index is negative snaps the
		// pager to slot 9, and a next page at or past pageCount moves it one slot on, both without
		// animation.
		int index = pageIndexOf(pos);
		int nextIndex = pageIndexOf(Math.round(pos + arg));
		if(index < 0) {
			pager.setCurrentItem(9, false);
		} else if(nextIndex >= pageCount) {
			pager.setCurrentItem((pos + 1) % 10, false);
		}
	}

	@Override
	public void onPageSelected(int idx) {
		if(centerIndex!=idx){
			// After scrollToDate, pendingSwitch means currentIndex is already set, so the slot's
			// own mapping is skipped and the listener is not told twice.
			int index = pendingSwitch ? currentIndex : pageIndexOf(idx);
			if(!pendingSwitch) {
				setCurrentIndex(index);
			}
			pendingSwitch = false;
			centerIndex = idx;
			// Only indices from 0 to pageCount - 1 have a page to refresh.
			if(index >= 0 && index < pageCount) {
				refreshPage(pageViews[idx], dateOfPage(index));
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg) {
	}

	public void scrollToDate(long date, boolean smooth) {
		if(pager == null) return;
		date = Math.min(Math.max(date, minDate), maxDate);
		int index = pageOfDate(date);

		int count = adapter.getCount();
		// Places page index i at slot count - 1 - i, wrapped into 0..count-1. With 10 slots, index
		// 0 goes to slot 9, index 3 to slot 6, and index 12 to (9 - 12) % 10 + 10 = slot 7.
		int position = (((count - 1 - index) % count) + count) % count;
		// locked makes the adapter report every page as changed, so notifyDataSetChanged below
		// rebuilds them all. ClearFlagRunnable lifts the flag five seconds later.
		locked = true;
		setCurrentIndex(index);
		// When the pager has to move, onPageSelected fires for the new slot and must reuse the
		// index set here.
		pendingSwitch = position != centerIndex;
		pager.setCurrentItem(position, smooth);
		if (smooth){
			pager.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rebound_towards_right));
		}
		pager.getLoopPagerAdapter().notifyDataSetChanged();
		pager.postDelayed(new ClearFlagRunnable(this), 5000L);
	}

	protected long getCurrentDate() {
		// Date of the current page, counted as currentIndex days back from maxDate.
		return DateHelper.addDays(maxDate, -currentIndex);
	}
	
	protected boolean isDateAfterPageStart(long date) {
		return DateHelper.isNotAfter(DateHelper.addDays(maxDate, -currentIndex), date);
	}
	protected boolean isDateBeforeEnd(long date) {
		return DateHelper.isNotAfter(date, maxDate);
	}
	
	@Override
	public View onCreateView(LayoutInflater flater, ViewGroup container, Bundle savedInstanceState) {
		rootView = flater.inflate(R.layout.fragment_timescroll, null);
		activity = (BaseFrameActivity) getActivity();
		
		if(activity instanceof DateChangeListener) {
			listener = (DateChangeListener) activity; //创建起来activity的时候，作为一个监听器
		}
		initViews();
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the listener added in initViews, so the data manager stops sending minute ticks
		// to this fragment.
		timeManager.removeListener(this);
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		LogHelper.log("TimeScrollFragment onHiddenChanged!!!!! hide=" + hidden + "     " + this);
		if(!hidden) {
			notifyTimeChanged();
			// On being shown, it reports the current date and refreshes the centre page, since
			// notifyTimeChanged does nothing while the fragment is hidden.
			refreshPage(pageViews[centerIndex], dateOfPage(currentIndex));
			isScrolling = true;
		} else {
			isScrolling = false;
		}
	}
	
	public void setDate(long date) {
		scrollToDate(date, false);
	}
	
	public View getCurrentView() {
		return pageViews[centerIndex];
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Re-checks the day on start, so a range built on an earlier day gains today's page.
		handleDate(System.currentTimeMillis());
		notifyTimeChanged();
	}
	
	@Override
	public void onMinute(long l) {
		// Each tick re-runs the day check against the current clock; the tick argument is not
		// read.
		handleDate(System.currentTimeMillis());
	}
}
