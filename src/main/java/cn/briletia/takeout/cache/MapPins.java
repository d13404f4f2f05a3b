/*
 * Static lookup tables for five road facilities. Every array is parallel, so index i in the type,
 * icon, filter id, name and pin arrays all describe the same facility. indexOf turns a facility
 * type or a view id into that shared index, and typeAt and filterIdAt map an index back.
 */
package cn.briletia.takeout.cache;

import cn.briletia.rpc.RoadFacility;
import cn.briletia.takeout.R;

/**
 * 封装了地图（或路线）上的设施图标图像
 */
public class MapPins
{
	public static final RoadFacility[] types = {
		RoadFacility.CAMERA,
		RoadFacility.PARK,
		RoadFacility.PAYMENT,
		RoadFacility.PETROL,
		RoadFacility.STATION
	};
	
	public static final int[] normalIcons = {
		R.drawable.ic_recorder_normal,
		R.drawable.ic_park_normal,
		R.drawable.ic_fine_normal,
		R.drawable.ic_oil_normal,
		R.drawable.ic_police_normal
	};
	
	public static final int[] pressedIcons = {
		R.drawable.ic_recorder_pressed,
		R.drawable.ic_park_pressed,
		R.drawable.ic_fine_pressed,
		R.drawable.ic_oil_pressed,
		R.drawable.ic_police_pressed
	};
	
	public static final int[] filterIds = {
		R.id.camera,
		R.id.park,
		R.id.pay,
		R.id.oil,
		R.id.robber
	};
	
	public static final int[] bigIcons = {
		R.drawable.ic_new_events_brown,
		R.drawable.ic_park_big,
		R.drawable.ic_money_big,
		R.drawable.ic_gas_station,
		R.drawable.ic_police_big
	};
	
	public static final String[] names = {
		"摄像头", "停车场", "缴费点", "加油站", "交通队"
	};
	
	public static final int[] pinIcons = {
		R.drawable.pin_camera,
		R.drawable.pin_park,
		R.drawable.pin_pay,
		R.drawable.pin_oil,
		R.drawable.pin_robber
	};
	
	/**
	 * Returns -1 for an unknown key, for a filter id that is not an Integer, or when nothing
	 * matches. For "type" the comparison is by identity, which is sufficient for enum constants.
	 */
	public static int indexOf(String key, Object value)
	{
		int result = -1;
		int i;
		
		if(key.equals("type"))
		{
			for(i=0;i<types.length;i++)
			{
				if(types[i] == value)
				{
					result = i;
					break;
				}
			}
		}
		else if(key.equals("filter_id"))
		{
			if(value instanceof Integer)
			{
				for(i=0;i<filterIds.length;i++)
				{
					if(filterIds[i] == ((Integer)value).intValue())
					{
						result = i;
						break;
					}
				}
			}
		}
		
		return result;
	}
	
	public static RoadFacility typeAt(int index)
	{
		RoadFacility type = null;
		
		if(index >= 0 && index < types.length)
			type = types[index];
		
		return type;
	}
	
	/**
	 * An out-of-range index falls back to the first filter id instead of failing, unlike typeAt,
	 * which returns null.
	 */
	public static int filterIdAt(int index)
	{
		if(index < 0 || index >= filterIds.length)
			index = 0;
		
		return filterIds[index];
	}
}
