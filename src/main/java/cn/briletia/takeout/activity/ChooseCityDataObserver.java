/*
 * Refreshes the ChooseCity list view through ViewUtils whenever the observed data set reports a
 * change.
 */
package cn.briletia.takeout.activity;

import android.database.DataSetObserver;

import cn.briletia.common.util.ViewUtils;

class ChooseCityDataObserver extends DataSetObserver {

	final ChooseCity city;

	ChooseCityDataObserver(ChooseCity city) {
		this.city = city;
	}

	@Override
	public void onChanged() {
		ViewUtils.refreshListView(city.listView);
	}

}
