/*
 * Dialog button handler for the timeline activity: it opens the system location source settings
 * screen and then dismisses the dialog, whichever button index was pressed.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsClickListener implements OnClickListener {

	final TimeLineActivity activity;
	
	LocationSettingsClickListener(TimeLineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
		dialog.dismiss();
	}
}
