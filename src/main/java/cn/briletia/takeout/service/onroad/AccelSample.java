/*
 * Wraps one accelerometer reading with its wall-clock creation time and its vector length, which
 * SpeedEstimator uses for window pruning and statistics.
 */
package cn.briletia.takeout.service.onroad;

public class AccelSample {
	
	private float[] values;
	private long timestamp;
	private double magnitude;
	
	public AccelSample(float[] values) {
		this.values = values;
		this.timestamp = System.currentTimeMillis();
		
		// Magnitude is the square root of the summed squares, e.g. (3, 4, 0) gives 5.0.
		float sqsum = 0;
		for(float each : this.values)
			sqsum += each * each;
		magnitude = Math.sqrt(sqsum);
	}

	public double getMagnitude() {
		return magnitude;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
