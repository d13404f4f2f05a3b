/*
 * Shows one page per day, from maxDate back to minDate, each a pull-to-refresh list backed by a
 * TimelineAdapter kept per start-of-day key. Filling a page shows the route cached in timeManager,
 * or fetches it with a DelayedRequestTask whose listener writes the result into the adapter.
 * During a fetch the day's adapter animates until the result arrives or a 30-second collapse
 * runnable fires. Segment edits come back through onActivityResult and are patched into the
 * current day's route.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.briletia.rpc.RouteByDay;
import cn.briletia.rpc.Segment;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.MinuteListener;
import cn.briletia.takeout.task.StationListTask;
import cn.briletia.takeout.util.AnimationHelper;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.TakeoutTextHelper;
import cn.briletia.takeout.util.UrlOpener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeLineFragment extends TimeScrollFragment implements
		OnPageChangeListener, OnClickListener, MinuteListener {
    public static int PAGE_INDEX = 1;

	private Animation loadingAnimation;
	/**
	 * Keyed by start-of-day time. handleDate, stopAnimating and the collapse runnable all look
	 * adapters up here, so a day's adapter must exist before they run.
	 */
	Map<Long, TimelineAdapter> adapters = new HashMap();

	private SparseArray<Drawable> drawableCache = new SparseArray();
	/**
	 * Holds one collapse runnable per day, reused so that stopAnimating removes exactly the
	 * instance handleDate posted.
	 */
	private Map<Long, Runnable> refreshRunnables = new HashMap();

	/**
	 * Gives the share of a that min(a, b) makes up, capped at 1: ratio(4, 1) is 0.25 and ratio(4,
	 * 9) is 1.0.
	 */
	float ratio(int a, int b) {
		int f = b > a ? a : b;
		return f * 1.0F / a;
	}

	String formatDistance(double d) {
		return new DecimalFormat("0.0").format(d);
	}

	/**
	 * False after onCreateView until the first page is filled; that first fill then forces one
	 * fresh fetch.
	 */
	private boolean initialized;

	/**
	 * tackle forces a network fetch even when a route is cached; otherwise the cached route for
	 * the day is shown as is. The value a goes to the request task unchanged, and list, when
	 * given, is bound to the task for pull-to-refresh.
	 */
	final void loadTimeline(long date, boolean tackle, boolean a,
			PullToRefreshListView list) {
		long d = DateHelper.startOfDay(date);
		RouteByDay track = this.timeManager.getRoute(d);

		if (tackle || track == null) {
			DelayedRequestTask task = new DelayedRequestTask(this, activity,
					date, date,3, a);
			task.setListener(new TimeLineTrackTaskListener(this, task, d, date));
			if(list!=null){
				TakeoutTextHelper.bindPullToRefresh(task, list);
			}
			task.execute();
			// Once initialized, any cached route is shown while the fetch runs; refreshSegment
			// ignores a null route.
			if (this.initialized) {
				updateAdapter(track);
			}
			handleDate(d);
		} else {
			updateAdapter(track);
		}
	}

	void updateAdapter(RouteByDay track) {
		refreshSegment(track, false);
	}

	/**
	 * With checkCurrent, it skips routes that isDateAfterPageStart rejects. The adapter is found
	 * by the route's start of day and is redrawn only when setTrack returns true.
	 */
	private void refreshSegment(RouteByDay track, boolean checkCurrent) {
		if (track == null) {
			return;
		}
		if ((checkCurrent) && (!isDateAfterPageStart(track.getTime()))) {
			return;
		}
		long date = DateHelper.startOfDay(track.getTime());
		TimelineAdapter adapter = this.adapters.get(date);
		if ((adapter != null) && (adapter.setTrack(track))) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Non-forced load: it uses the cache when the cache has the day, and fetches without a list
	 * binding only when it does not.
	 */
	private void loadTimelineCached(long date, boolean a) {
		loadTimeline(date, a, false, null);
	}

	Drawable setCurrentIndex(int resId) {
		Drawable drawable = this.drawableCache.get(resId);
		if (drawable == null) {
			drawable = getResources().getDrawable(resId);
			this.drawableCache.put(resId, drawable);
		}
		return drawable;
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	final boolean notifyTimeChanged() {
		LocationManager manager = (LocationManager) this.activity
				.getSystemService(Context.LOCATION_SERVICE);
		if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			return false;
		}
		return true;
	}

	final Animation getLoadAnimation() {
		if (this.loadingAnimation == null) {
			this.loadingAnimation = AnimationUtils.loadAnimation(this.activity,
					R.anim.anim_load_timeline_data);
			AnimationHelper.setRepeatCount(this.loadingAnimation, 10);
		}
		return this.loadingAnimation;
	}

	/**
	 * Posts the day's collapse runnable 30 seconds out and marks its adapter animating; the
	 * adapter for date must already exist.
	 */
	public void handleDate(long date) {
		Runnable runnable = getRefreshRunnable(date);
		if (runnable != null) {
			this.pager.postDelayed(runnable, 30000L);
			this.adapters.get(date).setAnimating(true);
			this.adapters.get(date).notifyDataSetChanged();
		}
	}

	private Runnable getRefreshRunnable(long date) {
		if (this.refreshRunnables.get(date) == null) {
			this.refreshRunnables.put(date,
					new TimeLineCollapseRunnable(this, date));
		}
		return this.refreshRunnables.get(date);
	}

	/**
	 * Cancels the pending collapse and stops the animation at once, so an early result does not
	 * wait for the timer.
	 */
	public void stopAnimating(long d) {
		Runnable runnable = getRefreshRunnable(d);
		if (runnable != null) {
			this.pager.removeCallbacks(runnable);
			this.adapters.get(d).setAnimating(false);
			this.adapters.get(d).notifyDataSetChanged();
		}
	}

	/**
	 * One page per day from minDate through maxDate, hence the +1: if the two dates are 6 days
	 * apart, there are 7 pages.
	 */
	@Override
	protected int countPages(long minDate, long maxDate) {
		return DateHelper.daysBetween(maxDate, minDate) + 1;
	}

	/**
	 * Page 0 is maxDate's day, and each later page is one day earlier; dateOfPage inverts this and
	 * normalizes to start of day.
	 */
	@Override
	protected int pageOfDate(long d) {
		return DateHelper.daysBetween(this.maxDate, d);
	}

	@Override
	protected long dateOfPage(int index) {
		return DateHelper.startOfDay(DateHelper.addDays(this.maxDate, -index));
	}

	/**
	 * The lower bound is normalized to start of day; the upper bound compares against maxDate as
	 * is.
	 */
	@Override
	protected boolean isLegalDate(long date) {
		return (date >= DateHelper.startOfDay(this.minDate))
				&& (date <= this.maxDate);
	}

	@Override
	protected View createPageView(long d) {
		View page = this.activity
				.getLayoutInflater().inflate(
				R.layout.page_timeline_pager, null);
		PullToRefreshListView list = (PullToRefreshListView) page
				.findViewById(R.id.listview);
		list.getRefreshableView().setDividerHeight(0);

		View hidable = this.activity.getLayoutInflater().inflate(
				R.layout.widget_fake_bottom_bar, null);
		list.getRefreshableView().addFooterView(hidable);

		View backToToday = activity.getLayoutInflater().inflate(
				R.layout.widget_header_backto_today, null);
		backToToday.setOnClickListener(this);
		list.getRefreshableView().addHeaderView(backToToday);

		list.setOnScrollListener(new TimeLineScrollListener(this));

		return page;
	}

	@Override
	protected void fillPage(View page, long date) {
		if ((page == null)
				|| (page.findViewById(R.id.listview) == null)) {
			return;
		}
		PullToRefreshListView list = (PullToRefreshListView) page
				.findViewById(R.id.listview);
		list.getRefreshableView()
				.setSelector(android.R.color.transparent);

		// Adapters are created lazily and kept, so returning to a day reuses its loaded track.
		TimelineAdapter adapter = this.adapters.get(date);
		if (adapter == null) {
			adapter = new TimelineAdapter(this, date);
			this.adapters.put(date, adapter);
		}
		list.setAdapter(adapter);
		if (DateHelper.isSameDay(date, System.currentTimeMillis())) {
			list
			.findViewById(R.id.rl_backto_today).setVisibility(View.GONE);
		} else {
			list
			.findViewById(R.id.rl_backto_today).setVisibility(View.VISIBLE);
		}

		list.setOnRefreshListener(new TimeLineRefreshListener(this, date));

		loadTimelineCached(date,false);

		// Only the first page filled after view creation forces a fresh fetch, and its animation
		// starts before that fetch.
		if (!this.initialized) {
			this.adapters.get(date).setAnimating(true);
			loadTimeline(date, true, true, null);
			this.initialized = true;
		}
	}

	@Override
	protected void refreshPage(View page, long date) {
	}

	/**
	 * Acts only when the intent sets is_data_changed. The returned segment replaces the first
	 * segment with the same id in the current day's route, or removes it when EXTRA_DELETE_SEG is
	 * set.
	 */
	public void onSegmentDataChanged(Intent data) {
		if ((data == null)
				|| (data.getBooleanExtra("is_data_changed", false) == false)) {
			return;
		}
		boolean delete = data.getBooleanExtra("EXTRA_DELETE_SEG",
				false);
		Segment o = (Segment) data.getSerializableExtra("segment");
		int segmentId = o.getId();
		long d = DateHelper.startOfDay(getCurrentDate());

		TimelineAdapter adapter = this.adapters.get(d);
		RouteByDay track = adapter.track;
		List<Segment> segmentList = track.getSegments();
		for (int i = 0; i < segmentList.size(); i++) {
			Segment p = segmentList.get(i);
			if (p.getId() != segmentId) {
				continue;
			}
			if (delete) {
				segmentList.remove(i);
			} else {
				segmentList.set(i, o);
			}
			break;
		}
		track.setSegments(segmentList);

		// A deletion lowers the route's distance and total time by the segment's values. The
		// duration rounds to nearest by adding 0.5 before truncation, so 12.6 gives 13.
		if (delete) {
			track.distance -= o.distance;
			long normalTime = (long) (DateHelper.durationBetween(o.startTime,
					o.endTime) + 0.5D);
			track.totalTime -= normalTime;
			timeManager.decrementDayCount(d);
		}
		// The patched route is stored back and redrawn, and the day's station list is requested
		// again without a progress indicator.
		timeManager.updateRoute(track);
		adapter.setTrack(track);
		adapter.notifyDataSetChanged();

		StationListTask task = new StationListTask(activity, d, d);
		task.setShowProgress(false);
		task.execute();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) {
			return;
		}

		if (resultCode == 31) {
			onSegmentDataChanged(data);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_backto_today:
			scrollToDate(maxDate, true);
			break;
		case R.id.tv_location_help:
			UrlOpener.openUrl(activity, "http://links.example/7i",
					"help_title", 1);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		this.initialized = false;
		return v;
	}
}
