package cn.briletia.common.location;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The city database, read once from the app's data file assets/cities.txt (one city a line:
 * id,name,pinyin,province,latitude,longitude; lines starting with # are comments). init() runs
 * at start off the main thread; every lookup runs it too, so a lookup made first still finds the
 * cities.
 */
public class CityFactory {

	private static final String FILE = "cities.txt";

	private static CityFactory instance;

	private Context context;

	private List<ICity> cities;

	private Map<Integer, City> citiesById = new HashMap<Integer, City>();

	public static synchronized CityFactory getInstance(Context context) {
		if (instance == null)
			instance = new CityFactory(context);
		return instance;
	}

	private CityFactory(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Loads the file unless already loaded. A failed read leaves the database empty and is tried
	 * again on the next call.
	 */
	public synchronized void init() {
		if (cities != null)
			return;
		List<ICity> list = new ArrayList<ICity>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(FILE), "UTF-8"));
			try {
				for (String line; (line = reader.readLine()) != null;) {
					String[] f = line.trim().split(",");
					if (f.length < 6 || line.startsWith("#"))
						continue;
					City city = new City(Integer.parseInt(f[0]), f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5]));
					list.add(city);
					citiesById.put(city.getId(), city);
				}
			} finally {
				reader.close();
			}
			cities = Collections.unmodifiableList(list);
		} catch (Exception e) {
			Log.e("CityFactory", "Load cities failed: " + e.getMessage());
			citiesById.clear();
		}
	}

	/**
	 * Every city in file order; the first ones are the hot cities.
	 */
	public List<ICity> getAllCities() {
		init();
		return cities == null ? Collections.<ICity> emptyList() : cities;
	}

	/**
	 * Null when no city has the id.
	 */
	public City getCityById(int id) {
		init();
		return citiesById.get(id);
	}

	/**
	 * The first city whose name, or pinyin in any case, is the given text; null when none is.
	 */
	public City findCityByName(String name) {
		for (ICity city : getAllCities()) {
			if (city.getName().equals(name) || ((City) city).getPinyin().equalsIgnoreCase(name))
				return (City) city;
		}
		return null;
	}

	/**
	 * The city whose centre lies nearest to the point (by the squared distance in degrees, the
	 * longitude scaled by the latitude's cosine); null when the database is empty.
	 */
	City findNearestCity(double latitude, double longitude) {
		City nearest = null;
		double best = Double.MAX_VALUE;
		double scale = Math.cos(Math.toRadians(latitude));
		for (ICity each : getAllCities()) {
			City city = (City) each;
			double dLat = city.latitude - latitude;
			double dLng = (city.longitude - longitude) * scale;
			double d = dLat * dLat + dLng * dLng;
			if (d < best) {
				best = d;
				nearest = city;
			}
		}
		return nearest;
	}
}
