/*
 * Forwards each non-null location fix from the location service to the speed estimator and, as a
 * GpsPoint, to the on-road data manager, logging it along the way.
 */
package cn.briletia.takeout.service.onroad;

import android.location.Location;

import cn.briletia.rpc.GpsPoint;
import cn.briletia.takeout.location.LocationCallback2;
import cn.briletia.takeout.util.AppDirs;

class ModeLocationListener implements LocationCallback2 {
	final ModeService service;

	ModeLocationListener(ModeService service) {
		super();
		this.service = service;
	}

	@Override
	public void onLocation(Location location) {
		if (location != null) {
			// Safe to reach motionDetector here because ModeService creates it before registering
			// this listener.
			service.motionDetector.getSpeedEstimator().addGpsPoint(location);
			
			GpsPoint gpsPoint = new GpsPoint(location.getLatitude(), location
					.getLongitude(), location.getTime());
			if (location.hasSpeed())
				gpsPoint.setSpeed(location.getSpeed() * 3.6);
			
			AppDirs.isLoggableWithArgs(
					"gps_record",
					new Object[] {
							cn.briletia.takeout.util.DateHelper.formatTime(location.getTime()),
							Double.valueOf(location.getLatitude()),
							Double.valueOf(location.getLongitude()),
							Float.valueOf(location.getSpeed()),
							Long.valueOf(location.getTime()) });
			
			service.modeTracker.updateLocation(gpsPoint);
		}
	}


}
