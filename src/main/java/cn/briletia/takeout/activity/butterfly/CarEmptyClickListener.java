/*
 * Click handler for the empty-car view; it opens the add-vehicle screen for its bound vehicle
 * through CarInfoFragment.
 */
package cn.briletia.takeout.activity.butterfly;

import android.view.View;

import cn.briletia.takeout.cache.VehicleRecord;

class CarEmptyClickListener implements View.OnClickListener{
	final CarInfoFragment owner;
	final VehicleRecord vehicle;
	
	CarEmptyClickListener(CarInfoFragment owner,VehicleRecord vehicle){
		this.owner = owner;
		this.vehicle = vehicle;
	}

	@Override
	public void onClick(View v) {
		owner.startAddVehicle(vehicle);
	}
}
