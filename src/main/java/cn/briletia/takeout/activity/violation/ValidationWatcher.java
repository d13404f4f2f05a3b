package cn.briletia.takeout.activity.violation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks the engine and body numbers again after each edit (edit mode only).
 */
class ValidationWatcher implements TextWatcher {
	final AddVehicle activity;

	ValidationWatcher(AddVehicle activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		activity.highlightInvalidFields();
	}
}
