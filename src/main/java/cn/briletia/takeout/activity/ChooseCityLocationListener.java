/*
 * On every location update, whether it succeeded or not, posts a ChooseCityLocationTask to the UI
 * thread so the city rows are redrawn there.
 */
package cn.briletia.takeout.activity;

import cn.briletia.common.location.OnLocationUpdateListener;

class ChooseCityLocationListener implements OnLocationUpdateListener {

	final ChooseCity city;

	ChooseCityLocationListener(ChooseCity city) {
		this.city = city;
	}

	@Override
	public void onLocationUpdate(boolean success, boolean fromCache) {
		city.runOnUiThread(new ChooseCityLocationTask(this));
	}

}
