/*
 * Dialog button handler that stops on-road mode on the timeline activity and dismisses the dialog,
 * whatever button index it receives.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class TimeLineRetryClickListener implements OnClickListener {

	final TimeLineActivity activity;
	
	TimeLineRetryClickListener(TimeLineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.stopOnRoadMode();
		dialog.dismiss();
	}
}
