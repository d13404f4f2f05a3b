/*
 * Shows one week of driving statistics on each page of a time-paged view. Page 0 is the week of
 * maxDate, and higher indexes are earlier weeks. Each page view carries a WeeklyViewHolder tag,
 * and fillPage attaches the refresh and scroll listeners to it. loadWeekData either binds a cached
 * WeeklySummary from timeManager or fetches one with StationListTask, which WeeklyLoadCallback
 * then binds. Scrolling replays each section's animation as it comes into view, and handleDate
 * sets the scrolling flag that ScrollFlagResetRunnable later clears on a main-thread handler.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.rpc.WeeklySummary;
import cn.briletia.takeout.R;
import cn.briletia.takeout.task.StationListTask;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.DateHelper;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

public class WeeklyDataFragment extends TimeScrollFragment implements OnPageChangeListener {

	/**
	 * Main-looper handler used to delay the scrolling reset. It is created in onCreate, so
	 * handleDate must not run before onCreate.
	 */
	private Handler handler;
	Context activity2;

    /**
     * True while a bind or scroll has happened within the last delay given to handleDate;
     * notifyTimeChanged reports this value.
     */
    boolean scrolling = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.activity2 = getActivity();
		// Using the main looper makes the reset run on the UI thread.
		this.handler = new Handler(activity2.getMainLooper());
	}

    @Override
    public void onClick(View v) {

    }

    /*******************************************模板钩子实现***************************************/
	@Override
	protected View createPageView(long time) {
		// Inflated without a parent. The holder tag set next is what fillPage and bindData look
		// for.
		View v = activity.getLayoutInflater().inflate(R.layout.page_onroad_weekly, null);
		v.setTag(new WeeklyViewHolder(this, v));
		return v;
	}

	@Override
	protected void fillPage(View view, long time) {
		if (view == null) return;
		Object tag = view.getTag();
		// Pages without a WeeklyViewHolder tag are skipped.
		if (!(tag instanceof WeeklyViewHolder)) {
            return;
		}
		WeeklyViewHolder holder = (WeeklyViewHolder)tag;
		
		PullToRefreshScrollView scrollView = holder.scrollView;
		if (scrollView == null) return;
		
		// The listeners are replaced each time the page is filled, so they always carry the page's
		// current week time.
		scrollView.setOnRefreshListener(new WeeklyRefreshListener(this, view, time));
		scrollView.getRefreshableView().setOnScrollChangeListener(new WeeklyScrollListener(this, holder, time));

		// Data is loaded here only while isScrolling is set, whereas refreshPage loads it
		// unconditionally.
		if (isScrolling)
			loadWeekData(scrollView, time, false);
	}

	@Override
	protected void refreshPage(View view, long time) {
		// findViewById also matches the view itself, so this accepts either the page root or the
		// scroll view.
		if (view == null || view.findViewById(R.id.sv_weekly_data) == null) return;
		PullToRefreshScrollView v = (PullToRefreshScrollView) view.findViewById(R.id.sv_weekly_data);
		AppDirs.log("##########initPage: " + DateHelper.formatDate(time));
		loadWeekData(v, time, false);
	}
	
	@Override
	protected int countPages(long dateA, long dateB) {
		// Adding one counts both end weeks, because page indexes run from 0 up to weeksBetween
		// inclusive, as pageOfDate shows.
		return DateHelper.weeksBetween(dateA, dateB) + 1;
	}
	
	@Override
	protected long dateOfPage(int pageIndex) {
		// The page index counts weeks back from maxDate, normalized to the start of the week. Page
		// 0 is maxDate's week, and page 2 is two weeks earlier.
		return DateHelper.startOfWeek(DateHelper.addWeeks(maxDate, -pageIndex));
	}
	
	@Override
	protected int pageOfDate(long date) {
		// Inverse of dateOfPage: the number of weeks from date forward to maxDate.
		return DateHelper.weeksBetween(date, maxDate);
	}
	
	@Override
	protected boolean isLegalDate(long date) {
		// The bounds are widened to whole weeks, so any day in the first or last week is legal
		// even if it falls before minDate or after maxDate.
		long minDate = DateHelper.startOfWeek(this.minDate);
		long maxDate = DateHelper.endOfWeek(this.maxDate);
		return date >= minDate && date <= maxDate;
	}
	
	public boolean notifyTimeChanged(){
		return scrolling;
	}
	/*******************************************模板钩子实现***************************************/
	
	/********************************************回调方法*******************************************/
	final void onScrollChanged(int x, int y, int lastX, int lastY, WeeklyViewHolder holder, long time) {
		WeeklySummary summary = timeManager.getSummary(time);
		if (summary == null || holder == null) return;

		// headerHeight is the screen height minus 220dp. For example, a 1920px screen at density 3
		// gives 1920 - 660 = 1260px.
		float screenHeight = DisplayUtil.getScreenHeight(activity2);
		float appbarHeight = 220 * DisplayUtil.getDensity(activity2);
		float headerHeight = screenHeight - appbarHeight;
        // scroll positions shifted by the visible height below the header
        float shiftedY = y + headerHeight;
        float shiftedLastY = lastY + headerHeight;

		float itemTop = holder.timeContainer.getTop();
		// This fires only when scrolling down past the container's top: the last shifted position
		// is above it and the new one is below it. Scrolling back up does not replay it.
		if (shiftedLastY < itemTop && shiftedY > itemTop) {
			animateDrivingTime(holder, summary, true);
		}
		itemTop = holder.distContainer.getTop();
		if (shiftedLastY < itemTop && shiftedY > itemTop) {
			animateDistance(holder, summary, true);
		}
		itemTop = holder.maxSpeedContainer.getTop();
		if (shiftedLastY < itemTop && shiftedY > itemTop) {
			animateTopSpeed(holder, summary, true);
		}
		// The chart check uses the raw positions and the opposite direction, so the chart replays
		// when scrolling up crosses 50dp above its bottom.
		itemTop = holder.dataView.getBottom() - 50 * DisplayUtil.getDensity(activity2);
		if (lastY > itemTop && y < itemTop) {
			animateWeeklyChart(holder, summary, true);
		}

		// Each scroll event keeps the scrolling flag on for another 2 seconds.
		handleDate(2000);
	}
	
	void loadWeekData(View view, long time, boolean forcePull) {
		if (view == null) return;
		// The city labels are set before any data, so they are filled even when the load later
		// fails.
		bindCityName(view);

		View scroll = view.findViewById(R.id.sv_weekly_data);
		if (!(scroll instanceof PullToRefreshScrollView))
			return;
		final PullToRefreshScrollView pulledScroll = (PullToRefreshScrollView)scroll;
		final WeeklyDataFragment fragment = this;
		// Summaries are cached and fetched by week start, so any time within a week maps to the
		// same entry.
		long date = DateHelper.startOfWeek(time);
		WeeklySummary summary = timeManager.getSummary(date);

        // forcePull, set by pull-to-refresh, skips the cache. Otherwise a cached summary is bound
        // without a network call.
        if (!forcePull && summary != null) {
            bindData(summary, view);
            return;
        }
		// The load is asynchronous; WeeklyLoadCallback binds the fresh summary and ends the
		// pull-to-refresh spinner.
		StationListTask task = new StationListTask(activity.getApplicationContext(), date, 3);
		final long _date = date;
		task.setCallback(new WeeklyLoadCallback(fragment, _date, view, pulledScroll));
		task.execute();
	}
	
	private void handleDate(long delay) {
		// Removing the pending reset before posting a new one leaves at most one reset queued. The
		// flag therefore clears delay ms after the last call, not the first: with 2000 ms calls at
		// 0s and 1.5s, it clears at 3.5s.
		scrolling = true;
		handler.removeCallbacks(resetScrollRunnable);
		handler.postDelayed(resetScrollRunnable, delay);
	}
	
	/********************************************界面逻辑*******************************************/
	void bindData(WeeklySummary summary, View view) {
		if (summary == null) return;
		if (view == null) return;
		
		Object tag = view.getTag();
		// Creates and attaches a holder when the view lacks one, so callers may pass a view that
		// createPageView did not build.
		if (!(tag instanceof WeeklyViewHolder))
			view.setTag(new WeeklyViewHolder(this, view));
		
		WeeklyViewHolder holder = (WeeklyViewHolder)view.getTag();
		// Binding keeps the scrolling flag set for 3 seconds.
		handleDate(3000);
		// Only the chart animates on bind. The other sections are set without animation and
		// animate later, when they are scrolled into view.
		animateWeeklyChart(holder, summary, true);
		animateDrivingTime(holder, summary, false);
		animateDistance(holder, summary, false);
		animateTopSpeed(holder, summary, false);
	}

	private void bindCityName(View view) {
		if (view == null) return;
		
		Object tag = view.getTag();
		if (!(tag instanceof WeeklyViewHolder))
			view.setTag(new WeeklyViewHolder(this, view));
		
		// The current city name with 市 appended is written to all three city labels.
		String cityName = CityLocator.getInstance(activity2).getCurrentCity().getName() + "市";
		WeeklyViewHolder holder = (WeeklyViewHolder)view.getTag();
		holder.timeCityLabel.setText(cityName);
		holder.distCityLabel.setText(cityName);
		holder.topSpeedCityLabel.setText(cityName);
	}
	
	private void animateWeeklyChart(WeeklyViewHolder holder, WeeklySummary summary, boolean enableAnimation) {
		if (holder == null || summary == null) return;
		
		// Rows are days 0-6; column 0 holds the distance and column 1 the time. Both lists need at
		// least seven entries, or get throws IndexOutOfBoundsException.
		float[][] data = new float[7][2];
		
		@SuppressWarnings("unchecked")
		ArrayList<Double> distances = (ArrayList<Double>) summary.getTotalDistances();
		@SuppressWarnings("unchecked")
		ArrayList<Double> times = (ArrayList<Double>) summary.getTotalTimes();
		
		for(int i = 0; i < 7; ++i) {
			data[i][0] = distances.get(i).floatValue();
			data[i][1] = times.get(i).floatValue();
		}
		
		holder.dataView.setData(data, enableAnimation);
	}
	
	/**
	 * A single shared instance, so handleDate can cancel the pending reset before posting it
	 * again.
	 */
	private Runnable resetScrollRunnable = new ScrollFlagResetRunnable(this);

	private void animateDrivingTime(WeeklyViewHolder holder, WeeklySummary summary, boolean enableAnimation) {
		if (holder == null || summary == null) return;

		holder.timeMineText.setValue2(summary.getUserTotalTime(), 0, enableAnimation);
		holder.timeNationwideText.setValue2(summary.getCountryTotalTime(), 0, enableAnimation);
		holder.timeCityText.setValue2(summary.getCityTotalTime(), 0, enableAnimation);
	}
	
	private void animateDistance(WeeklyViewHolder holder, WeeklySummary summary, boolean enableAnimation) {
		if (holder == null || summary == null) return;
		
		// The bars are scaled against the largest of the three totals, so the longest bar is full.
		// For example, user 30, country 60 and city 45 give 0.5, 1.0 and 0.75.
		double maxValue = summary.getUserTotalDistance();
		maxValue = Math.max(maxValue, summary.getCountryTotalDistance());
		maxValue = Math.max(maxValue, summary.getCityTotalDistance());
		
		holder.distMineBar.applyProgress((float)(summary.getUserTotalDistance() / maxValue), enableAnimation);
		holder.distMineText.setValue2(summary.getUserTotalDistance(), 1, enableAnimation);
		holder.distNationwideBar.applyProgress((float)(summary.getCountryTotalDistance() / maxValue), enableAnimation);
		holder.distNationwideText.setValue2(summary.getCountryTotalDistance(), 1, enableAnimation);
		holder.distCityBar.applyProgress((float)(summary.getCityTotalDistance() / maxValue), enableAnimation);
		holder.distCityText.setValue2(summary.getCityTotalDistance(), 1, enableAnimation);
	}
	
	private void animateTopSpeed(WeeklyViewHolder holder, WeeklySummary summary, boolean enableAnimation) {
		if (holder == null || summary == null) return;
		
		// The rings use a fixed full scale of 220 rather than the largest of the three values, so
		// 110 fills half a ring.
		holder.topSpeedMineRing.applyProgress((float)(summary.getUserMaxSpeed() / 220.0), enableAnimation);
		holder.topSpeedMineText.setValue2(summary.getUserMaxSpeed(), 0, enableAnimation);
		holder.topSpeedNationwideRing.applyProgress((float)(summary.getCountryMaxSpeed() / 220.0), enableAnimation);
		holder.topSpeedNationwideText.setValue2(summary.getCountryMaxSpeed(), 0, enableAnimation);
		holder.topSpeedCityRing.applyProgress((float)(summary.getCityMaxSpeed() / 220.0), enableAnimation);
		holder.topSpeedCityText.setValue2(summary.getCityMaxSpeed(), 0, enableAnimation);
	}
}
