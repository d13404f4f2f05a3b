package cn.briletia.common.location;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The user's cities: the selected one, kept in preferences, and the located one, the city of the
 * last location. Changing the selected city is broadcast as ACTION_SELECTED_CITY_CHANGED.
 */
public class CityLocator {

	public static final String ACTION_SELECTED_CITY_CHANGED = "action.briletia.selected_city_changed";

	private static final String KEY_SELECTED_CITY = "selected_city_id";

	private static CityLocator instance;

	private Context context;

	private SharedPreferences preferences;

	public static synchronized CityLocator getInstance(Context context) {
		if (instance == null)
			instance = new CityLocator(context);
		return instance;
	}

	private CityLocator(Context context) {
		this.context = context.getApplicationContext();
		preferences = this.context.getSharedPreferences("city_locator", Context.MODE_PRIVATE);
	}

	public CityFactory getCityDatabase() {
		return CityFactory.getInstance(context);
	}

	/**
	 * Null until the user has chosen a city.
	 */
	public City getSelectedCity() {
		return getCityDatabase().getCityById(preferences.getInt(KEY_SELECTED_CITY, 0));
	}

	/**
	 * Stores the city (null forgets the choice) and broadcasts the change.
	 */
	public void setSelectedCity(ICity city) {
		if (city == null)
			preferences.edit().remove(KEY_SELECTED_CITY).commit();
		else
			preferences.edit().putInt(KEY_SELECTED_CITY, city.getId()).commit();
		context.sendBroadcast(new Intent(ACTION_SELECTED_CITY_CHANGED));
	}

	/**
	 * The city of the last location; null while no location is known.
	 */
	public City getLocatedCity() {
		Location location = LocationCache.getInstance(context).getLocation(false);
		return location == null ? null : getCityDatabase().getCityById(location.getCityId());
	}

	/**
	 * The selected city, else the located one.
	 */
	public City getCurrentCity() {
		City city = getSelectedCity();
		return city != null ? city : getLocatedCity();
	}

	/**
	 * Beijing, the city the chooser falls back to.
	 */
	public City getDefaultCity() {
		return getCityDatabase().findCityByName("\u5317\u4EAC");
	}
}
