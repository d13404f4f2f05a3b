/*
 * Click handler for the car cover image; it also opens the add-vehicle screen for its bound
 * vehicle.
 */
package cn.briletia.takeout.activity.butterfly;

import android.view.View;

import cn.briletia.takeout.cache.VehicleRecord;

class CarImageClickListener implements View.OnClickListener{
	final CarInfoFragment owner;
	final VehicleRecord vehicle;
	
	CarImageClickListener(CarInfoFragment fragment, VehicleRecord vehicle){
		owner = fragment;
		this.vehicle = vehicle;
	}

	@Override
	public void onClick(View v) {
		owner.startAddVehicle(vehicle);
	}
}
