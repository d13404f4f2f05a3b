/*
 * A process-wide singleton that links LocationCache's updates to the LocationHandler table. start
 * registers it as a listener, each successful update stores a GpsPoint stamped with the current
 * time, and stop unregisters it. The started flag guards against starting twice and against
 * updates that arrive after stop.
 */
package cn.briletia.takeout.location;

import android.content.Context;

import cn.briletia.common.location.Location;
import cn.briletia.common.location.LocationCache;
import cn.briletia.common.location.OnLocationUpdateListener;
import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;
import cn.briletia.rpc.GpsPoint;
import cn.briletia.takeout.database.LocationHandler;
import cn.briletia.takeout.task.GpsUploadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user's locations while the on-road mode is off: between start() (the mode is closed)
 * and stop() (it is opened) each location that LocationCache hears goes into the location table.
 * uploadRecords sends the kept points with GpsUploadTask and deletes them once sent.
 */
public class LocationCollector implements OnLocationUpdateListener {
	private static LocationCollector instance;
	private final Context context;
	private final LocationHandler store;
	private boolean started;

	private LocationCollector(Context context) {
		// The application context is kept because the static instance outlives any activity that
		// asks for it.
		this.context = context.getApplicationContext();
		store = new LocationHandler(this.context);
	}

	/**
	 * The first caller's context is the one used. Contexts passed by later callers are ignored.
	 */
	public static synchronized LocationCollector getInstance(Context context) {
		if (instance == null)
			instance = new LocationCollector(context);
		return instance;
	}

	public synchronized void start() {
		if (!started) {
			started = true;
			LocationCache.getInstance(context).addListener(this);
		}
	}

	public synchronized void stop() {
		started = false;
		LocationCache.getInstance(context).removeListener(this);
	}

	@Override
	public void onLocationUpdate(boolean success, boolean changed) {
		Location location = LocationCache.getInstance(context).getLocation();
		// started is checked as well, because an update already under way can arrive after stop.
		// If success is false or the cached location is null, nothing is stored.
		if (success && started && location != null)
			store.insertLocation(new GpsPoint(location.getLatitude(), location.getLongitude(), System.currentTimeMillis()));
	}

	public void uploadRecords() {
		// now is fixed once, so findBefore and deleteBefore use the same bound. The delete then
		// removes the points that were read for upload, not points stored while the upload ran.
		final long now = System.currentTimeMillis();
		List points = new ArrayList();
		for (Object point : store.findBefore(now)) {
			if (point != null)
				points.add(point);
		}
		// With nothing to send, no task is created.
		if (points.isEmpty())
			return;
		GpsUploadTask task = new GpsUploadTask(context, points);
		task.setListener(new TaskListener() {
			@Override
			public void onSuccess(Task task, Object result) {
				store.deleteBefore(now);
			}

			@Override
			public void onFailure(Task task, Object result) {
			}
		});
		task.execute();
	}
}
