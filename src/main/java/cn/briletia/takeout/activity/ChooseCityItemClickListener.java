/*
 * Handles taps on city rows. In single-choice mode it replaces the selection with the tapped city
 * and returns it at once; in multiple-choice mode it toggles the row's check box and redraws the
 * rows.
 */
package cn.briletia.takeout.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import cn.briletia.common.location.ICity;
import cn.briletia.takeout.R;

class ChooseCityItemClickListener implements AdapterView.OnItemClickListener {

	final ChooseCity city;

	ChooseCityItemClickListener(ChooseCity chooseCity) {
		city = chooseCity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!city.multipleChoice) {
			// Clearing first keeps at most one id selected; a null item at the position leaves the
			// selection empty when returnSelection runs.
			city.selectedCityIds.clear();
			ICity item = (ICity) city.shownCities.get(position);
			if (item != null) {
				city.selectedCityIds.add(item.getId());
			}
			city.returnSelection();
		} else {
			CheckBox box = (CheckBox) view.findViewById(R.id.cb_city);
			city.toggleCity(box, ((ChooseCity.CitySpell) city.shownCities.get(position)).getId());
			city.refreshCityRows();
		}
	}

}
