/*
 * One satellite-status reading: satellites used in the fix and capture time in milliseconds.
 */
package cn.briletia.takeout.location;

public class LocationSample {
	public int satellites;
	public long time;

	public LocationSample(int sates, long t) {
		this.satellites = sates;
		this.time = t;
	}
}
