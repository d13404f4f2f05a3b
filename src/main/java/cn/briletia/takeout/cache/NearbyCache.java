/*
 * Process-wide memory cache of the latest facility lists, keyed by facility type together with the
 * position each list was fetched at. Every read and write locks on the class. getNearbyList hands
 * a list back only while the caller is within 100 metres of that position.
 */
package cn.briletia.takeout.cache;

import android.util.Pair;

import cn.briletia.rpc.RoadFacility;

import java.util.EnumMap;
import java.util.List;

/**
 * 实现了对地图上停车场、交管、加油站、缴费点的最近浏览结果缓存功能
 * 
 */
public class NearbyCache
{
	private static NearbyCache instance;
	
	private EnumMap lists = new EnumMap(RoadFacility.class);
	private EnumMap positions = new EnumMap(RoadFacility.class);
	
	/**
	 * Haversine great-circle distance in metres on a sphere of radius 6378137 m. For example,
	 * points 0.001 degrees of latitude apart give about 111 m.
	 */
	private double distanceMeters(double lat1, double lon1, double lat2, double lon2)
	{
		double rad_lat1 = lat1 * Math.PI / 180.0;
		double rad_lat2 = lat2 * Math.PI / 180.0;
		double a = rad_lat1 - rad_lat2;
		double b = (lon1 - lon2) * Math.PI / 180.0;
		
		double r = 6378137;
		double p = Math.sin(a / 2);
		double q = Math.sin(b / 2);
		double distance = 2 * r * Math.asin(Math.sqrt(p * p + Math.cos(rad_lat1) * Math.cos(rad_lat2) * q * q));
		
		return distance;
	}
	
	public static NearbyCache getInstance()
	{
		if(instance == null)
			instance = new NearbyCache();
		
		return instance;
	}
	
	public List getList(RoadFacility type)
	{
		synchronized(NearbyCache.class)
		{
			return (List)lists.get(type);
		}
	}
	
	public List getNearbyList(RoadFacility type, double lat, double lon)
	{
		synchronized(NearbyCache.class)
		{
			List result = null;
			
			if(lists.containsKey(type) && positions.containsKey(type))
			{
				Pair p = (Pair)positions.get(type);
				if(distanceMeters(((Double)p.first).doubleValue(), ((Double)p.second).doubleValue(), lat, lon) > 100)
					result = null;
				else
					result = (List)lists.get(type);
			}
			
			return result;
		}
	}
	
	/**
	 * Replaces both the list and its position for the type, so the latest store wins.
	 */
	public void store(RoadFacility type, double lat, double lon, List list)
	{
		synchronized(NearbyCache.class)
		{
			lists.put(type, list);
			positions.put(type, new Pair(Double.valueOf(lat), Double.valueOf(lon)));
		}
	}
}
