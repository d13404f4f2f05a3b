/*
 * City picker. onCreate fills the shared cities list with at most the first 30 cities from
 * CityManager, shows the located city or a placeholder and the current city, and binds the list
 * through CityAdapter. filterCities rebuilds the same list from prefix matches for a search query.
 * Choosing a city stores it as current and finishes with RESULT_OK, which makes ShopList reload.
 * Leaving with no current city stores a default.
 */
package cn.briletia.takeout.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.briletia.common.location.LocationService;
import cn.briletia.takeout.manager.CityManager;
import cn.briletia.takeout.model.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwitchCityActivity extends BaseActivity
{
	ListView cityList;
	BaseAdapter cityAdapter;
	LinearLayout currentCityContainer;
	private TextView currentCityText;
	List cities;
	TextView locatedCityLabel;
	LinearLayout locatedCityContainer;
	TextView locatingText;
	private LinearLayout cancelLayout;
	private EditText searchInput;
	private LinearLayout locateLayout;

	// Keeps the cities whose spelling, initials or name start with the query, sorted
	static void filterCities(SwitchCityActivity activity, String s)
	{
		// A null query leaves the list as it was; any other query empties and refills it.
		if (s != null)
		{
			// Only the query is lowercased and the city fields are compared as returned. So "Sh"
			// becomes "sh", which matches a spelling starting with "sh" but not one starting with
			// "Sh".
			String query = s.toLowerCase();
			activity.cities.clear();
			for (City city : (List<City>) CityManager.getInstance().getCities(activity))
			{
				String fullSpelling = city.getSpelling().getFull();
				String initials = city.getSpelling().getInitials();
				String name = city.getName();
				if (!fullSpelling.startsWith(query) && !initials.startsWith(query) && !name.startsWith(query))
					continue;
				activity.cities.add(city);
			}
			// This method only changes the list; the adapter is not notified here.
			Collections.sort(activity.cities, new CityComparator(activity));
		}
	}

	final void selectCity(City city)
	{
		CityManager.getInstance().setCurrentCity(this, city);
		// -1 is RESULT_OK, and ShopList's onActivityResult reloads its data on any return.
		setResult(-1);
		finish();
	}

	final void loadRecentCities()
	{
		List list = CityManager.getInstance().getCities(this);
		cities.clear();
		int i = list.size();
		// Takes at most 30 entries in CityManager's order, so 12 cities give all 12 and 50 give
		// the first 30.
		for (int j = 0; j < 30 && j < i; j++)
			cities.add(list.get(j));

	}

	@Override
	protected final int getLayoutId()
	{
		return 2130903049;
	}

	@Override
	protected final void initViews()
	{
		super.initViews();
		searchInput = (EditText) findViewById(2131165211);
		currentCityContainer = (LinearLayout) findViewById(2131165212);
		locatedCityContainer = (LinearLayout) findViewById(2131165215);
		locatedCityLabel = (TextView) findViewById(2131165219);
		locatingText = (TextView) findViewById(2131165218);
		currentCityText = (TextView) findViewById(2131165214);
		locateLayout = (LinearLayout) findViewById(2131165217);
		locateLayout.setOnClickListener(this);
		cancelLayout = (LinearLayout) findViewById(2131165213);
		cancelLayout.setOnClickListener(this);
		cityList = (ListView) findViewById(2131165220);
		cityList.setOnItemClickListener(new CityItemClickListener(this));
		searchInput.addTextChangedListener(new CitySearchWatcher(this));
		searchInput.setOnKeyListener(new CitySearchKeyListener(this));
	}

	@Override
	protected final void scheduleRefresh()
	{
		super.scheduleRefresh();
		// The lookup runs in scheduleRefresh, and the label update is posted with runOnUiThread so
		// the views are touched on the UI thread.
		String s = LocationService.getInstance(this).getCityName();
		City city = CityManager.getInstance().findCity(this, s);
		if (city != null)
			runOnUiThread(new LocatedCityRunnable(this, city));
	}

	@Override
	public void onClick(View view)
	{
		super.onClick(view);
		if (view == locateLayout)
		{
			// Taps on the located row do nothing until CityManager has a located city.
			City city = CityManager.getInstance().getLocatedCity(this);
			if (city != null)
				selectCity(city);
		}
		else if (view == cancelLayout)
		{
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		String s = getIntent().getStringExtra("extra_title");
		if (s != null)
			titleView.setText(s);
		else
			titleView.setText("\u5207\u6362\u57CE\u5E02");
		// The list must exist before loadRecentCities fills it and before the adapter wraps it.
		cities = new ArrayList();
		loadRecentCities();
		City locatedCity = CityManager.getInstance().getLocatedCity(this);
		if (locatedCity != null)
			locatingText.setText(locatedCity.getName());
		else
			locatingText.setText("\u6B63\u5728\u5B9A\u4F4D...");
		City currentCity = CityManager.getInstance().getCurrentCity(this);
		if (currentCity == null)
			currentCityContainer.setVisibility(8);
		if (currentCity != null)
			currentCityText.setText(currentCity.getName());
		cityAdapter = new CityAdapter(this, this, cities);
		// CityListObserver is registered before the first notifyDataSetChanged, so it also
		// receives that initial change.
		cityAdapter.registerDataSetObserver(new CityListObserver(this));
		cityList.setAdapter(cityAdapter);
		cityAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy()
	{
		// This runs on every destroy, including a cancel. If no city was chosen, the city found
		// under the fixed name becomes current.
		City currentCity = CityManager.getInstance().getCurrentCity(this);
		if (currentCity == null)
		{
			City defaultCity = CityManager.getInstance().findCity(this, "\u4E0A\u6D77");
			CityManager.getInstance().setCurrentCity(this, defaultCity);
		}
		super.onDestroy();
	}
}
