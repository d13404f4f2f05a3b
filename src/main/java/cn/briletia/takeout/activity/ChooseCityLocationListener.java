package cn.briletia.takeout.activity;

import cn.briletia.common.location.LocateCallback;

class ChooseCityLocationListener implements LocateCallback {

	final ChooseCity city;

	ChooseCityLocationListener(ChooseCity city) {
		this.city = city;
	}

	@Override
	public void onLocated(boolean success, boolean fromCache) {
		// Both result flags are ignored, so the refresh runs on the UI thread after every location
		// result.
		city.runOnUiThread(new ChooseCityLocationTask(this));
	}

}
