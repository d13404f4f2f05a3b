/*
 * On each satellite-status event, counts the satellites used in the current GPS fix. It records
 * that count, timestamped with the current time, into the service's sample window for indoor
 * detection. Nothing is recorded while the service is in network mode.
 */
package cn.briletia.takeout.location;

import android.location.GpsSatellite;
import android.location.GpsStatus;

import java.util.Iterator;

class GpsStatusListener implements GpsStatus.Listener {
	private final PersistentLocationService service;

	GpsStatusListener(PersistentLocationService service) {
		this.service = service;
	}

	@Override
	public void onGpsStatusChanged(int event) {
		if (service.persistentMode && event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
			// only on satellite status updated.
			GpsStatus status = service.locationManager.getGpsStatus(null);
			// A missing status or satellite list records no sample for this event, so the window
			// only ages.
			if (status == null || status.getSatellites() == null)
				return;
			int sates = 0;
			Iterator<GpsSatellite> it = status.getSatellites().iterator();

			while (it.hasNext()) {
				GpsSatellite gpssat = it.next();
				// Null entries and satellites not used in the fix are not counted.
				if (gpssat != null && gpssat.usedInFix())
					sates++;
			}
			service.recordSample(new LocationSample(sates, System.currentTimeMillis()));
		}

	}
}
