/*
 * Holds a city name and its handle status, tied to the owning fragment. Both values are set once
 * by the constructor and then only read through the two getters.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.rpc.HandleStatus;

class CityParam {
	final VehicleViolationsFragment owner;
	
	private String cityName;
	private HandleStatus status;
	
	public CityParam(VehicleViolationsFragment owner, String cityName, HandleStatus status){
		this.owner = owner;
		this.cityName = cityName;
		this.status = status;
	}
	
	public String getCityName(){
		return cityName;
	}
	
	public HandleStatus getStatus(){
		return status;
	}
}
