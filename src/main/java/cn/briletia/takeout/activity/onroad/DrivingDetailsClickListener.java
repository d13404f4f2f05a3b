/*
 * Click handler that first sets DrivingDetailsActivity's refreshStart flag and then opens its
 * address editor with true.
 */
package cn.briletia.takeout.activity.onroad;

import android.view.View;

class DrivingDetailsClickListener implements View.OnClickListener {
	final DrivingDetailsActivity activity;

	DrivingDetailsClickListener(DrivingDetailsActivity pOuter) {
		activity = pOuter;
	}

	@Override
	public void onClick(View paramView) {
		activity.refreshStart = true;
		activity.openAddressEditor(true);
	}

}
