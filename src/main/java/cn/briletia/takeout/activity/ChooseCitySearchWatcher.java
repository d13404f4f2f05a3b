/*
 * Watches the city search box. afterTextChanged passes the text to ChooseCity.onSearchChanged,
 * while onTextChanged strips the characters TextHelper rejects and moves the cursor to the end.
 */
package cn.briletia.takeout.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.briletia.takeout.util.TextHelper;

class ChooseCitySearchWatcher implements TextWatcher {

	final ChooseCity city;

	ChooseCitySearchWatcher(ChooseCity chooseCity) {
		city = chooseCity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		city.onSearchChanged(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String input = s.toString();
		String filtered = TextHelper.stripInvalidChars(input);
		// Comparing first means setText, which re-enters this watcher, runs only when stripping
		// actually changed the text.
		if (!input.equals(filtered)) {
			city.searchInput.setText(filtered);
		}
		city.searchInput.setSelection(city.searchInput.length());
	}

}
