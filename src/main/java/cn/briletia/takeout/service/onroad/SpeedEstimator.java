package cn.briletia.takeout.service.onroad;

import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;

import cn.briletia.takeout.util.AppDirs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds sliding windows of recent gps points and accel samples and derives speed and acceleration
 * statistics from them. Adders and readers synchronize on this instance.
 */
public class SpeedEstimator
{
	public static String  timeExtraKey = "EXTRA_TIME_SYS"; // Bundle extra key for system time when receiving gps point

	/**
	 * Accel samples older than 12 s are dropped. Gps points use a separate 24 s window in
	 * pruneGpsPoints.
	 */
	private final long    windowMillis = 12000L;

	private LinkedList<Location> gpsPoints   = new LinkedList<Location>();
	private LinkedList<AccelSample> accelSamples = new LinkedList<AccelSample>();


	/**
	 * return mean value of a list
	 */
	private double meanOf(List<Double> values) {
		int vs = values.size();
		if (vs == 0)
			return 0;

		double sum = 0;
		for (double value : values) {
			sum += value;
		}

		double mean = sum / vs;
		return mean;
	}

	/**
	 * return variance of a list
	 */
	private double varianceOf(List<Double> values) {
		int vsize = values.size();
		if (vsize <= 1)
			return 0;

		double mean = meanOf(values);
		double sum = 0;
		for (double value : values) {
			sum += (value - mean) * (value - mean);
		}

		// Sample variance, dividing by n - 1. Zero or one value gives 0.
		return sum / (vsize - 1);
	}
	
	/**
	 * return variance around a mean value for a list
	 */
	private double varianceAround(List<Double> values, double mean) {
		double sum = 0;
		int vsize  = values.size();
		if (vsize == 0) return 0;
		
		for (double value : values) sum += (value - mean) * (value - mean);
		// Population variance about the given mean, dividing by n. An empty list gives 0.
		return sum / vsize;
	}

	/**
	 * return median value of a list
	 */
	private double medianOf(List<Double> values) {
		int vsize = values.size();
		double mid = 0;
		if (vsize > 0) {
			// Sorts the caller's list in place. Even sizes take the upper middle, e.g. size 4 uses
			// index 2.
			Collections.sort(values);
			mid = values.get(vsize / 2);
		}
		return mid;
	}

	/**
	 * Helper method to read the time that this location is received from the extra of a Location object
	 */
	private long readTimeExtra(Location loc) {
		if (loc == null || loc.getExtras() == null) return 0;

		// Points without this extra read as 0, so they count as oldest and are pruned.
		return loc.getExtras().getLong(timeExtraKey);
	}

	/**
	 * prune obsolete gps points
	 */
	private synchronized void pruneGpsPoints() {
		long now = System.currentTimeMillis();
		long validTime = now - 24000L;
		Iterator<Location> iterator = gpsPoints.iterator();
		String msg = "BeforeRemoveGpsPoints. size=" + gpsPoints.size() + " They are: ";
		for (Location gpsPoint : gpsPoints) msg += gpsPoint.getTime() + ", ";
		msg += " || ValidTime = " + validTime;

		int idx = 0;
		while (iterator.hasNext()) {
			// Points are appended in arrival order, so the scan stops at the first point received
			// within the last 24 s and everything before it is removed.
			if (readTimeExtra(iterator.next()) < validTime) {
				idx += 1;
			}
			else {
				break;
			}
		}

		for (int i = 0; i < idx; i++) {
			gpsPoints.remove();
		}
		
		AppDirs.isLoggable("removeGps", msg + "   AfterRemoveGpsPoints, size=" + gpsPoints.size());
	}

	/**
	 * prune obsolete accel samples
	 */
	private synchronized void pruneAccelSamples() {
		long now = System.currentTimeMillis();
		long validTime = now - windowMillis;
		Iterator<AccelSample> iterator = accelSamples.iterator();
		int idx = 0;
		while (iterator.hasNext()) {
			AccelSample samp = iterator.next();
			if (samp.getTimestamp() < validTime) {
				idx += 1;
			}
			else {
				break;
			}
		}

		for (int i = 0; i < idx; i++) {
			accelSamples.remove();
		}
	}

	/**
	 * Get magnitude value list of all accel samples
	 */
	private List<Double> accelMagnitudes() {
		List<Double> magnitudes = new ArrayList<Double>();
		for (AccelSample sample : accelSamples) {
			magnitudes.add(sample.getMagnitude());
		}
		return magnitudes;
	}

	/**
	 * prune both gps points and accel samples, remove the obsolete ones, assure
	 * they are in a suitable window
	 */
	public void prune() {
		pruneGpsPoints();
		pruneAccelSamples();
	}

	/**
	 * append a new gps point to estimator, update the gps points list
	 */
	public synchronized void addGpsPoint(Location loc) {
		if (loc == null)
			return;

		// put timestamp into bundle
		Bundle data = new Bundle();
		// Arrival time, not the fix time, decides when the point is pruned. This replaces any
		// extras the location already had.
		data.putLong(timeExtraKey, System.currentTimeMillis());
		loc.setExtras(data);

		gpsPoints.offer(loc);
		pruneGpsPoints();
	}

	/**
	 * append a new accel sample to estimator, update the accel samples list
	 */

	public synchronized void addAccelSample(AccelSample sample) {
		accelSamples.offer(sample);
		pruneAccelSamples();
	}

	/**
	 * Calculate speed from the distances and time spans between the buffered gps points,
	 * falling back to the average reported gps speed.
	 */
	public synchronized double calcSpeed() {
		double distMeters = 0;
		double seconds = 0;
		
		double gpsSpeed = 0;
		int speedSize = 0;
		
		Location lastLocation = null;
		for (Location gpsPoint : gpsPoints) {
			
			if (gpsPoint.hasSpeed()) {
				gpsSpeed += (double)gpsPoint.getSpeed();
				speedSize += 1;
			}
			
			if (lastLocation != null) {
				distMeters += lastLocation.distanceTo(gpsPoint);
				// Integer division truncates each gap to whole seconds, e.g. 1500 ms counts as 1
				// s.
				seconds += (double) ((gpsPoint.getTime() - lastLocation
						.getTime()) / 1000);
			}

			lastLocation = gpsPoint;
		}

		double calcSpeed = 0;
		if(seconds > 0)
			calcSpeed = distMeters / seconds;
		
		// Falls back to the mean reported gps speed when the computed speed is about zero, e.g.
		// with a single point or no elapsed seconds.
		if (speedSize > 0 && calcSpeed < 1e-6) calcSpeed = gpsSpeed / speedSize;

		String msg = "CalcSpeed: " + calcSpeed + " GpsSpeed: ";
		
		for (Location gpsPoint : gpsPoints) msg += gpsPoint.getSpeed() + " ";
		msg += "AvgGpsSpeed: " + (gpsSpeed / speedSize + 0.00005f);
		
		AppDirs.isLoggable("speed_record", msg);
		return calcSpeed;
		
	}

	/**
	 * Calculate a speed based on median of the speeds between consecutive gps points.
	 */
	public synchronized double gpsMedianSpeed() {
		List<Double> speedsInMeterPerSec = new ArrayList<Double>();

		Location lastLocation = null;
		for (Location gpsPoint : gpsPoints) {
			if (lastLocation != null) {
				// The time gap is in milliseconds, so times 1000 gives m/s. Two points with equal
				// times give Infinity or NaN.
				double speed = lastLocation.distanceTo(gpsPoint) / (gpsPoint.getTime() - lastLocation.getTime()) * (float)(1000);
				speedsInMeterPerSec.add(speed);
			}
			lastLocation = gpsPoint;

		}

		double retSpeed = medianOf(speedsInMeterPerSec);
		
		return retSpeed;
	}

	public synchronized double meanAccel() {
		return meanOf(accelMagnitudes());
	}

	public synchronized double meanAccelDeviation() {
		List<Double> magnitudes = accelMagnitudes(); 
		for (int i = 0; i < magnitudes.size(); i++) {
			// Subtracting standard gravity leaves the extra acceleration, which is near 0 at rest.
			magnitudes.set(i, magnitudes.get(i) - SensorManager.GRAVITY_EARTH);
		}
		
		return meanOf(magnitudes);
	}
	
	public synchronized double gravityVariance() {
		List<Double> magnitudes = accelMagnitudes(); 
		// Spread about standard gravity rather than about the sample mean.
		double gravityVariance = varianceAround(magnitudes, SensorManager.GRAVITY_EARTH);
		
		return gravityVariance;
	}
	
	public synchronized double accelSampleVariance() {
		List<Double> magnitudes = accelMagnitudes(); 
		return varianceOf(magnitudes);
	}
}
