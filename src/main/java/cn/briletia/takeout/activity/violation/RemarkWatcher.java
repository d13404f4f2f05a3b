package cn.briletia.takeout.activity.violation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Counts an edit of the remark as a change of the form, so leaving asks to discard it.
 */
class RemarkWatcher implements TextWatcher {
	final AddVehicle activity;

	RemarkWatcher(AddVehicle activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.modified = true;
	}

	public void afterTextChanged(Editable s) {
	}
}
