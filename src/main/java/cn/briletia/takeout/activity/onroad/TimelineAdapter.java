/*
 * Feeds a day's timeline list. Row 0 is always the header, row 1 is the current-location row only
 * when hasHeader is set, and the built items follow. setTrack copies totals from a RouteByDay,
 * decides hasHeader through the owner's isDateBeforeEnd, and rebuilds the items with fillItems.
 * getView then dispatches on getItemViewType to one builder per row kind, each reusing the
 * recycled view when one is given. Trip and stop rows attach click listeners that open detail,
 * mode and address screens through the owning fragment.
 */
package cn.briletia.takeout.activity.onroad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.common.location.IAddress;
import cn.briletia.common.location.Location;
import cn.briletia.common.location.LocationCache;
import cn.briletia.rpc.RouteByDay;
import cn.briletia.rpc.Segment;
import cn.briletia.rpc.TravelMode;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.RouteEndpoint;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.PriceCalculator;
import cn.briletia.takeout.widget.RingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

//时间线列表适配器
class TimelineAdapter extends BaseAdapter {
	/**
	 * Type ids must stay from 0 to TYPE_COUNT - 1, because list recycling requires getItemViewType
	 * values below getViewTypeCount.
	 */
	private final int TYPE_HEADER = 0;		// 页眉
	private final int TYPE_LOCATION = 1;	// 当前位置
	private final int TYPE_CAR = 2;			// 轨迹段
	private final int TYPE_ENDPOINT = 3;	// 停车点
	private final int TYPE_PAUSE = 4;		// 停车时长
	private final int TYPE_COUNT = 5;
	
	/**
	 * Flat row list built by fillItems, holding trip segments, RouteEndpoint markers and Off
	 * separators in display order.
	 */
	private List items = new ArrayList();

	/**
	 * Also decides whether a location row sits at position 1, which shifts every item row down by
	 * one.
	 */
	private boolean hasHeader;
	private double totalDist;
	private double totalTime;
	private double maxSpeed;
	
	/**
	 * Used by fillItems to sort segments with the latest start first.
	 */
	public final Comparator comparator = new SegmentComparator(this);
	
	private boolean animating;
	RouteByDay track;
	long date;
	
	public TimelineAdapter(TimeLineFragment fragment, long date){
		owner = fragment;
		this.date = date;
		animating = false;
	}
	
	/**
	 * Inflates only when no recycled view is given. The view-type split keeps recycled views
	 * matched to their layout.
	 */
	private View obtainView(int layout, View converted) {
		if(converted == null) {
			LayoutInflater inflater = owner.activity.getLayoutInflater();
			converted = inflater.inflate(layout, null);
		}
		return converted;
	}
	
	/**
	 * Subtracts the fixed rows: 2 with the location row, 1 without. With hasHeader true, position
	 * 5 maps to items[3]. Positions past the end give null.
	 */
	private Segment getSegment(int pos) { //把列表中的排列转化成具体段位置
		Segment seg = null;
		if(!items.isEmpty()) {
			int index = pos - (hasHeader ? 2 : 1);
			if(index < items.size()){
				seg = (Segment) items.get(index);
			}
		}
		return seg;
	}
	
	/**
	 * Sorts src in place, latest first. For each car or bus segment it adds an endpoint with
	 * false, the segment, then an endpoint with true, and puts an Off segment between consecutive
	 * trips. Null entries and other modes are dropped. Two car trips give 7 rows: endpoint, trip,
	 * endpoint, Off, endpoint, trip, endpoint.
	 */
	private void fillItems(List src) { //排序。将RouteByDay中得到的路段往列表里边放并且分割成碎片。起始点
			items.clear();
		if(src != null) {
			Collections.sort(src, comparator);
			boolean first = true;
			for(Segment s : (List<Segment>) src) {
				if(s != null && (TravelMode.Car.equals(s.getMode()) ||
						TravelMode.Bus.equals(s.getMode()))) {
					if(!first) {//创建一个停留段
						Segment off = new Segment();
						off.setMode(TravelMode.Off);
						items.add(off);
					}
					items.add(new RouteEndpoint(s, false));
					items.add(s);
					items.add(new RouteEndpoint(s, true));
					first = false;
				}
			}
		}
	}
	
	/**
	 * Shows the totals from the last setTrack. Distance goes through the owner's formatter, time
	 * is rounded to whole minutes, and top speed is truncated to an int. The loading image
	 * animates only while animating is set.
	 */
	public View getHeaderView(int pos, View converted, ViewGroup parent) {
		converted = obtainView(R.layout.widget_timeline_header, converted);
		TextView totalDist = (TextView) converted.findViewById(R.id.header_total_dist);
		TextView distUnit = (TextView) converted.findViewById(R.id.header_dist_unit);
		TextView totalTime = (TextView) converted.findViewById(R.id.header_total_time);
		TextView timeUnit = (TextView) converted.findViewById(R.id.header_time_unit);
		TextView maxSpeed = (TextView) converted.findViewById(R.id.header_max_speed);
		
		totalDist.setText(owner.formatDistance(this.totalDist));
		distUnit.setText("km");
		totalTime.setText(Math.round(this.totalTime) + "");
		timeUnit.setText("min");
		maxSpeed.setText((int)this.maxSpeed + "");
		
		View image = converted.findViewById(R.id.header_anim_image);
		if(image != null) {
			if (animating) {
				image.setVisibility(View.VISIBLE);
				image.startAnimation(owner.getLoadAnimation());
			} else {
				image.setVisibility(View.GONE);
				image.clearAnimation();
			}
		}
		
		return converted;
	}
	
	/**
	 * Takes effect the next time the header row is drawn; it does not refresh the list by itself.
	 */
	public void setAnimating(boolean animating){
		this.animating = animating;
	}
	
	//数据更新
	public boolean setTrack(RouteByDay track) {
		// A null track leaves the previous data in place and returns false, so the caller knows
		// nothing changed.
		if(track == null) {
			return false;
		} else {
			this.totalDist = track.getDistance();
			this.totalTime = track.getTotalTime();
			this.maxSpeed = PriceCalculator.getMaxSpeed(track);
			// The location row depends on the owner's check of this adapter's date.
			this.hasHeader = owner.isDateBeforeEnd(date);
			this.track = track;
			fillItems(track.getSegments()); //根据列表重画时间线
			return true;
		}
	}
	
	public View getLocationView(int pos, View converted, ViewGroup parent) {
		converted = obtainView(R.layout.widget_timeline_location_item, converted);
		// The address comes from the shared location cache. A missing location or address shows
		// the not-yet-located text.
		Location loc = LocationCache.getInstance(owner.getActivity()).getLocation();
		IAddress addr = loc == null ? null : loc.getAddress();
		String addrStr = addr == null ? "暂未获取您当前位置" : "" + addr.getDisplayName();
		TextView addrView = (TextView) converted.findViewById(R.id.location_addr);
		TextView helpView = (TextView) converted.findViewById(R.id.tv_location_help);
		
		//定位服务未开启时显示提示
		if (!owner.notifyTimeChanged()){
			addrView.setText("【定位服务】未开启");
			helpView.setVisibility(View.VISIBLE);
			helpView.setOnClickListener(owner);
		}else{
			addrView.setText(addrStr);
			helpView.setVisibility(View.GONE);
		}
		
		// The empty tips show only when the track produced no car or bus rows.
		boolean empty = items.isEmpty();
		View tipLabel = converted.findViewById(R.id.location_empty_tips);
		View emptyImage = converted.findViewById(R.id.location_empty_img);
		if(tipLabel != null) tipLabel.setVisibility(empty ? View.VISIBLE : View.GONE);
		if(emptyImage != null) emptyImage.setVisibility(empty ? View.VISIBLE : View.GONE);
		return converted;
	}
	public View getCarView(int pos, View converted, ViewGroup parent) {
		converted = obtainView(R.layout.widget_timeline_car_item, converted);
		// seg is null for positions past the items. The listeners are still attached and do
		// nothing on click.
		Segment seg = getSegment(pos);
		converted.findViewById(R.id.car_content_container).setOnClickListener(new DetailsClickListener(this, seg));
		converted.findViewById(R.id.car_image).setOnClickListener(new UpdateModeClickListener(this, seg));
		
		if(seg != null) {
			TravelMode mode = seg.getMode();
			ImageView subImage = (ImageView) converted.findViewById(R.id.car_sub_image);
			subImage.setImageResource(TravelMode.Car.equals(mode) ? 
					R.drawable.ic_car_small : R.drawable.ic_bus_blue); //按出行方式选择图标：开车或乘车
			int barImage = TravelMode.Car.equals(mode) ? 
					R.drawable.green_bar : R.drawable.bus_bar; //同上

			ImageView image = (ImageView) converted.findViewById(R.id.car_image);
			image.setImageDrawable(owner.setCurrentIndex(barImage));

			TextView timeView = (TextView) converted.findViewById(R.id.car_time);
			TextView distView = (TextView) converted.findViewById(R.id.car_dist);
			TextView maxSpdView = (TextView) converted.findViewById(R.id.car_spd);
			TextView scoreView = (TextView) converted.findViewById(R.id.oil_score);
			RingView ringView = (RingView) converted.findViewById(R.id.car_ring);
			String timeStr = DateHelper.formatMinutesBetween(seg.getEndTime(), seg.getStartTime()); //格式化时间
			String distStr = owner.formatDistance(seg.getDistance()); //查找这段路程的距离
			timeView.setText("耗　时 " + timeStr); //这段路程用时
			distView.setText("里　程 " + distStr + "km"); //这段路程里程
			maxSpdView.setText("最高速 " + (int)seg.getMaxSpeed() + "km/h"); //这段路程最高速
			scoreView.setText((int)seg.getOilWear() + "");//这段路程油耗
			// Ring progress is the owner's ratio of the truncated oil figure against 99.
			ringView.setProgress(owner.ratio(99, (int)seg.getOilWear()));
		}
		
		return converted;
	}
	public View getEndpointView(int pos, View converted, ViewGroup parent) {
		converted = obtainView(R.layout.widget_timeline_car_endpoint_item, converted);
		Segment seg = getSegment(pos);
		// Only RouteEndpoint rows are filled in. The address listener gets the endpoint's route
		// segment, so an edit targets the trip the stop belongs to.
		if(seg instanceof RouteEndpoint) {
			RouteEndpoint ep = (RouteEndpoint) seg;
			Segment s = ep.route;
			converted.findViewById(R.id.car_endpoint_addr).
				setOnClickListener(new EditAddrClickListener(this, s, ep));
			((ImageView)converted.findViewById(R.id.car_endpoint_image)).setImageResource(ep.getIconRes());
			((TextView)converted.findViewById(R.id.car_endpoint_addr)).setText(ep.getAddress());
			((TextView)converted.findViewById(R.id.car_endpoint_time)).setText(ep.getTimeText());
		}
		return converted;
	}

	/**
	 * Pause rows carry no data, so the recycled or inflated layout is returned as is.
	 */
	public View getPauseView(int pos, View converted, ViewGroup parent) {
		converted = obtainView(R.layout.widget_timeline_pause_item, converted);
		return converted;
	}

	@Override
	public int getCount() {
		// Fixed rows plus items: with the location row and 7 items, this gives 9.
		return (hasHeader ? 2 : 1) + items.size();
	}

	@Override
	public Object getItem(int pos) {
		// Rows are not exposed as items; the builders read items directly by position.
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public int getItemViewType(int pos) {
		// Row 0 is the header even when hasHeader is false.
		if(pos == 0) {
			return TYPE_HEADER;
		}
		if(pos == 1 && hasHeader) {
			return TYPE_LOCATION;
		}
		// A missing segment, or one whose mode is neither car nor bus, such as an Off separator,
		// is drawn as a pause row.
		Segment s = getSegment(pos);
		if(s == null) {
			return TYPE_PAUSE;
		} else {
			TravelMode mode = s.getMode();
			return s instanceof RouteEndpoint ? TYPE_ENDPOINT 
					: ((mode.equals(TravelMode.Bus) || mode.equals(TravelMode.Car)) ? TYPE_CAR 
					: TYPE_PAUSE);
		}
	}

	@Override
	public View getView(int pos, View converted, ViewGroup parent) {
		int type = getItemViewType(pos);
		switch(type) {
		case TYPE_HEADER:
			converted = getHeaderView(pos, converted, parent);
			break;
		case TYPE_LOCATION:
			converted = getLocationView(pos, converted, parent);
			break;
		case TYPE_CAR:
			converted = getCarView(pos, converted, parent);
			break;
		case TYPE_ENDPOINT:
			converted = getEndpointView(pos, converted, parent);
			break;
		default:
			converted = getPauseView(pos, converted, parent);
		}
		
		// The bottom divider is hidden only on the last row.
		boolean withoutDivider = pos == getCount() - 1;
		View div = converted.findViewById(R.id.bkg_gray_line_bottom);
		if(div != null) div.setVisibility(withoutDivider ? View.INVISIBLE : View.VISIBLE);
		
		return converted;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}
	
	/**
	 * Fragment that supplies the activity, formatters, animation and start-activity calls used by
	 * the row builders and click listeners.
	 */
	final TimeLineFragment owner;

}
