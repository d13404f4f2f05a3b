/*
 * Variant of the city chooser that changes the app's current city. It adds a row for the city
 * already selected in CityLocator, shown only when one exists and the search is empty. On return
 * it stores the chosen city in CityLocator and clears DataCache. Backing out with no current city
 * falls back to a fixed city looked up by name.
 */
package cn.briletia.takeout.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.briletia.common.location.ICity;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.DataCache;

import java.util.Iterator;

public class ChooseSelectedCity extends ChooseCity {
	private TextView selectedCityView;

	private ViewGroup getSelectedCityContainer() {
		return (ViewGroup) selectedCityView.getParent();
	}

	@Override
	protected void onSearchChanged(Editable editable) {
		super.onSearchChanged(editable);
		if (editable.length() == 0) {
			if (cityLocator.getSelectedCity() == null) {
				getSelectedCityContainer().setVisibility(View.GONE);
			} else {
				getSelectedCityContainer().setVisibility(View.VISIBLE);
			}
		} else {
			getSelectedCityContainer().setVisibility(View.GONE);
		}
	}

	/**
	 * The selected-city row is hidden when there is no selected city; its text is updated only
	 * when there is one.
	 */
	@Override
	protected void refreshCityRows() {
		super.refreshCityRows();
		ICity icity = cityLocator.getSelectedCity();
		if (icity == null) {
			getSelectedCityContainer().setVisibility(View.GONE);
		} else {
			getSelectedCityContainer().setVisibility(View.VISIBLE);
		}
		if (icity != null) {
			selectedCityView.setText(icity.getName());
		}
	}

	/**
	 * Uses only the first id the set's iterator yields, so with several ids one of them is stored.
	 * With an empty set nothing is stored and the activity stays open.
	 */
	@Override
	protected void returnSelection() {
		Iterator iterator = selectedCityIds.iterator();
		while (iterator.hasNext()) {
			Integer integer = (Integer) iterator.next();

			ICity city = cityLocator.getCityDatabase().getCityById(integer.intValue());
			cityLocator.setSelectedCity(city);
			DataCache.getInstance().clear();
			super.returnSelection();
			return;
		}

	}

	@Override
	protected void initView() {
		super.initView();
		selectedCityView = (TextView) findViewById(R.id.tv_selected_city);
		selectedCityView.setOnClickListener(this);
	}

	/**
	 * After the parent's back handling runs, this always ends the screen: with no current city it
	 * selects the fallback city and returns it, otherwise it simply finishes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (cityLocator.getSelectedCity() == null) {
			ICity city = cityLocator.getCityDatabase().findCityByName("\u5317\u4EAC");
			selectedCityIds.add(Integer.valueOf(city.getId()));
			returnSelection();
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view == selectedCityView) {
			finish();
		}
	}

	/**
	 * Puts a default title into the intent before ChooseCity.onCreate reads "extra_title".
	 */
	@Override
	protected void onCreate(Bundle bundle) {
		if (getIntent().getStringExtra("extra_title") == null) {
			getIntent().putExtra("extra_title", "\u5207\u6362\u57CE\u5E02");
		}
		super.onCreate(bundle);
	}
}
