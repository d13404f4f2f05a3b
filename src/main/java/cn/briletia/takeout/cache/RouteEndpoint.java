/*
 * Marker data for one end of a route segment. It keeps the segment and an isEnd flag, copies the
 * segment's start and end points at construction, and derives the marker icon, address and time
 * text from them.
 */
package cn.briletia.takeout.cache;

import cn.briletia.rpc.LocationInfo;
import cn.briletia.rpc.Segment;
import cn.briletia.rpc.TravelMode;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.DateHelper;

/**
 * 表示路线上的起点、终点图标所对应的点及其图标属性
 */
public class RouteEndpoint extends Segment
{
	public Segment route;
	public boolean isEnd;
	
	private LocationInfo startPoint2;
	private LocationInfo endPoint2;
	
	public RouteEndpoint(Segment route, boolean isEnd)
	{
		this.route = route;
		this.isEnd = isEnd;
		startPoint2 = this.route.getStartPoint();
		endPoint2 = this.route.getEndPoint();
	}
	
	/**
	 * Car segments get car markers and every other mode gets bus markers, each in a start or end
	 * variant chosen by isEnd.
	 */
	public int getIconRes()
	{
		int iconRes = 0;
		
		if(TravelMode.Car.equals(route.getMode()))
		{
			if(isEnd)
				iconRes = R.drawable.ic_endpoint_car_end;
			else
				iconRes = R.drawable.ic_endpoint_car_start;
		}
		else
		{
			if(isEnd)
				iconRes = R.drawable.ic_endpoint_bus_end;
			else
				iconRes = R.drawable.ic_endpoint_bus_start;
		}
		
		return iconRes;
	}
	
	public String getAddress()
	{
		String address = null;
		
		if(isEnd)
			address = addressOf(startPoint2);
		else
			address = addressOf(endPoint2);
		
		return address;
	}
	
	public String getTimeText()
	{
		String timeText = null;
		
		if(isEnd)
			timeText = DateHelper.formatTime(route.getStartTime());
		else
			timeText = DateHelper.formatTime(route.getEndTime());
		
		return timeText;
	}
	
	/**
	 * Prefers a non-empty remark over the address; a null info gives an empty string.
	 */
	public String addressOf(LocationInfo info)
	{
		String address = "";
		if(info != null)
		{
			if(info.remark == null || info.remark.length() == 0)
				address = info.address;
			else
				address = info.remark;
		}
		
		return address;
	}
}
