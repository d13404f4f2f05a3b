/*
 * Adapts a list of cities to list_item_city rows for ChooseCity and reads its multipleChoice,
 * selectedCityIds and showTips fields on each bind. Each row shows the name with its subtitle in
 * parentheses, a check box in multiple-choice mode, and an optional status tip looked up in
 * DataCache by city id.
 */
package cn.briletia.takeout.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.briletia.common.location.City;
import cn.briletia.rpc.VerifyCodeMode;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.DataCache;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

	final ChooseCity city;
	private Activity activity;
	private List cities;

	public CityListAdapter(ChooseCity chooseCity, Activity context, List cityList) {
		city = chooseCity;
		activity = context;
		cities = cityList;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions return null instead of throwing; with three cities, positions 0
		// to 2 give items and 3 or -1 give null.
		if (position < cities.size() && position >= 0) {
			return cities.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// The id is the city object's hash code; out-of-range positions get 0.
		if (position < cities.size() && position >= 0) {
			return getItem(position).hashCode();
		} else {
			return 0;
		}
	}

	@Override
	public View getView(int position, View v, ViewGroup arg) {
		if (v == null) {
			v = activity.getLayoutInflater().inflate(R.layout.list_item_city, null);
		}
		City city2 = (City) cities.get(position);

		// Stores the bound city on the row under a fixed tag key, so code holding the row can read
		// it back with getTag and that same key.
		v.setTag(0x33333334, city2);

		TextView textView = (TextView) v.findViewById(R.id.tv_name);
		if (city.multipleChoice) {
			CheckBox checkBox = (CheckBox) v.findViewById(R.id.cb_city);
			checkBox.setVisibility(View.VISIBLE);

			// The checked state is set on every bind because a recycled row still carries the
			// previous city's state.
			int cityId = ((ChooseCity.CitySpell) cities.get(position)).getId();
			if (city.selectedCityIds.contains(cityId)) {
				checkBox.setChecked(true);
			} else {
				checkBox.setChecked(false);
			}
		}
		textView.setText(city2.getName() + "(" + city2.getSubtitle() + ")");

		String tips = null;
		TextView tv_tips = (TextView) v.findViewById(R.id.tv_tips);

		// Tips show only when enabled, when the layout has the view, and when the cache holds an
		// entry for this city id. With no entry, the tip view is cleared and hidden.
		if (city.showTips && tv_tips != null) {
			if (DataCache.getInstance().findItemById(city2.getId()) != null) {
				VerifyCodeMode mode = DataCache.getInstance().findItemById(city2.getId()).getCityStatus();
				// Only NOT_SUPPORT and REQUIRE_VERIFY_CODE produce a tip; any other status leaves
				// tips null, so the view is cleared and hidden just as for a missing entry.
				if (mode == VerifyCodeMode.NOT_SUPPORT) {
					tips = "暂不支持";
				} else if (mode == VerifyCodeMode.REQUIRE_VERIFY_CODE) {
					tips = "需要验证码";
				}

				if (tips != null) {
					tv_tips.setVisibility(View.VISIBLE);
					tv_tips.setText(tips);
				} else {
					tv_tips.setText("");
					tv_tips.setVisibility(View.GONE);
				}
			} else {
				tv_tips.setText("");
				tv_tips.setVisibility(View.GONE);
			}
		}
		return v;
	}

}
