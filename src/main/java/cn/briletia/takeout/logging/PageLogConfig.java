/*
 * Supplies LogConfig with page names keyed by activity class, and event names keyed by an activity
 * class plus a view id. It does this through the two registration hooks it overrides. Dotted names
 * such as "REC.FILES" and "REC.SETTING" share the prefix of another registered page name.
 */
package cn.briletia.takeout.logging;

import cn.briletia.common.serverlog.LogConfig;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.activity.checkpoint.CheckPointActivity;
import cn.briletia.takeout.activity.checkpoint.CheckPointDetails;
import cn.briletia.takeout.activity.onroad.DrivingDetailsActivity;
import cn.briletia.takeout.activity.onroad.TimeLineActivity;
import cn.briletia.takeout.activity.profile.MoreActivity;
import cn.briletia.takeout.activity.recorder.DrvRecorder;
import cn.briletia.takeout.activity.recorder.DrvRecorderGallery;
import cn.briletia.takeout.activity.recorder.DrvRecorderPreference;
import cn.briletia.takeout.activity.violation.VehicleViolations;

public class PageLogConfig extends LogConfig {

	@Override
	protected void registerPages() {
		// Ten activities are registered, each with one name. A new activity gets a page name only
		// once it is added here.
		addPage(ButterflyActivity.class, "HOME");
		addPage(MoreActivity.class, "MORE");
		addPage(CheckPointDetails.class, "CHECK_POINT");
		addPage(CheckPointActivity.class, "NEW_CHECK_POINTS.LIST");
		addPage(DrvRecorder.class, "REC");
		addPage(DrvRecorderGallery.class, "REC.FILES");
		addPage(DrvRecorderPreference.class, "REC.SETTING");
		addPage(VehicleViolations.class, "VEHICLE");
		addPage(TimeLineActivity.class, "TIMELINE");
		addPage(DrivingDetailsActivity.class, "TIMELINE.DETAILS");
	}

	@Override
	protected void registerEvents() {
		// Each event is identified by both the activity class and a view id from R, so the same id
		// in another activity is a different key.
		addEvent(VehicleViolations.class, R.id.exit, "BTN_WAIT");
		addEvent(DrvRecorder.class, R.id.photo, "EVENT.SHOT");
	}
	
}
