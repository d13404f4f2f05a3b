/*
 * Looks up and keeps the views of one weekly data page, so the fragment can fill them without
 * repeated lookups. The constructor stores the root and binds every view from it at once, and the
 * holder is stored as the page view's tag. WeeklyDataFragment uses its chart, bars, rings, texts
 * and city labels to show a WeeklySummary, and uses the three containers to decide when scrolling
 * triggers the animations.
 */
package cn.briletia.takeout.activity.onroad;

import android.view.View;
import android.widget.TextView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.widget.ColorBarView;
import cn.briletia.takeout.widget.DottedRingView;
import cn.briletia.takeout.widget.TimelyTextView;
import cn.briletia.takeout.widget.WeeklyDrivingDataView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

class WeeklyViewHolder {
	/**
	 * Pull-to-refresh wrapper; fillPage attaches the refresh and scroll listeners to it.
	 */
	public PullToRefreshScrollView scrollView;
	/**
	 * Seven-day chart that receives a 7x2 array of distance and time values.
	 */
	public WeeklyDrivingDataView dataView;

	public ColorBarView distMineBar;
	public ColorBarView distNationwideBar;
	public ColorBarView distCityBar;
	
	public DottedRingView topSpeedMineRing;
	public DottedRingView topSpeedNationwideRing;
	public DottedRingView topSpeedCityRing;

	public TimelyTextView distMineText;
	public TimelyTextView distNationwideText;
	public TimelyTextView distCityText;
	
	public TimelyTextView topSpeedMineText;
	public TimelyTextView topSpeedNationwideText;
	public TimelyTextView topSpeedCityText;

	public TimelyTextView timeMineText;
	public TimelyTextView timeNationwideText;
	public TimelyTextView timeCityText;

	/**
	 * bindCityName writes the current city name, with 市 appended, into these labels.
	 */
	public TextView timeCityLabel;
	public TextView distCityLabel;
	public TextView topSpeedCityLabel;

	/**
	 * Section containers whose top edges onScrollChanged compares with the scroll position to
	 * replay the time, distance and speed animations.
	 */
	View timeContainer;
	View distContainer;
	View maxSpeedContainer;

	final WeeklyDataFragment owner;
	public WeeklyViewHolder(WeeklyDataFragment owner, View root) {
		super();
		this.owner = owner;
		// root must be assigned before bindViews, because findView searches from it.
		this.root = root;

		bindViews();
	}

	private View root;
	
	/**
	 * Searches root's subtree, including root itself. It returns null when the id is absent, which
	 * leaves the matching field null.
	 */
	protected View findView(int viewId) {
		return root.findViewById(viewId);
	}
	
	private void bindViews() {
		distContainer = findView(R.id.container_drv_dist);
		timeContainer = findView(R.id.container_drv_time);
		maxSpeedContainer = findView(R.id.container_drv_max_spd);

		// Each cast throws ClassCastException if the layout uses a different view type for that
		// id.
		scrollView 				= (PullToRefreshScrollView) findView(R.id.sv_weekly_data);
		dataView 				= (WeeklyDrivingDataView) findView(R.id.weekly_data);
		distMineBar 			= (ColorBarView) findView(R.id.cb_weekly_distance_mine);
		distNationwideBar 		= (ColorBarView) findView(R.id.cb_weekly_distance_nationwide);
		distCityBar 			= (ColorBarView) findView(R.id.cb_weekly_distance_city);
		topSpeedMineRing 		= (DottedRingView) findView(R.id.drv_weekly_topspeed_mine);
		topSpeedNationwideRing 	= (DottedRingView) findView(R.id.drv_weekly_topspeed_nationwide);
		topSpeedCityRing 		= (DottedRingView) findView(R.id.drv_weekly_topspeed_city);
		distMineText 			= (TimelyTextView) findView(R.id.tv_driving_distance_mine);
		distNationwideText 		= (TimelyTextView) findView(R.id.tv_driving_distance_nationwide);
		distCityText 			= (TimelyTextView) findView(R.id.tv_driving_distance_city);
		topSpeedMineText 		= (TimelyTextView) findView(R.id.tv_topspeed_mine);
		topSpeedNationwideText 	= (TimelyTextView) findView(R.id.tv_topspeed_nationwide);
		topSpeedCityText 		= (TimelyTextView) findView(R.id.tv_topspeed_city);
		timeMineText 			= (TimelyTextView) findView(R.id.tv_weekly_driving_time_mine);
		timeNationwideText 		= (TimelyTextView) findView(R.id.tv_weekly_driving_time_nationwide);
		timeCityText 			= (TimelyTextView) findView(R.id.tv_weekly_driving_time_city);
		timeCityLabel 			= (TextView) findView(R.id.tv_driving_time_city_name);
		distCityLabel 			= (TextView) findView(R.id.tv_driving_distance_city_name);
		topSpeedCityLabel 		= (TextView) findView(R.id.tv_driving_top_speed_city_name);

	}
}
