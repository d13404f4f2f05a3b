/*
 * Redraws the ChooseCity rows when run, on the UI thread where ChooseCityLocationListener posts
 * it.
 */
package cn.briletia.takeout.activity;

class ChooseCityLocationTask implements Runnable {

	final ChooseCityLocationListener listener;

	ChooseCityLocationTask(ChooseCityLocationListener chooseCityLocationListener) {
		listener = chooseCityLocationListener;
	}

	@Override
	public void run() {
		listener.city.refreshCityRows();
	}

}
