/*
 * Dialog button handler that asks the fragment to mark every violation as read, whichever button
 * it is attached to; the button index is ignored.
 */
package cn.briletia.takeout.activity.violation;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
	final VehicleViolationsFragment fragment;

	DialogConfirmListener(VehicleViolationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.markAllAsRead();
	}
}
