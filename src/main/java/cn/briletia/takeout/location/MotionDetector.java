package cn.briletia.takeout.location;

import android.content.Context;

import cn.briletia.takeout.service.onroad.AccelSample;

import java.util.LinkedList;

/**
 * Motion from the accelerometer samples of the last 30 s: moving when the magnitudes vary more
 * than a phone at rest lets them, still otherwise, unavailable with fewer than 10 samples.
 */
public class MotionDetector {

	private static final long WINDOW = 30 * 1000;

	private static final int MIN_SAMPLES = 10;

	/**
	 * Variance of the magnitudes, (m/s²)²: a phone at rest stays near 0.001, walking or driving
	 * goes well over 0.03.
	 */
	private static final double MOVE_VARIANCE = 0.03;

	private static MotionDetector instance;

	private LinkedList<AccelSample> samples = new LinkedList<AccelSample>();

	public static synchronized MotionDetector getInstance(Context context) {
		if (instance == null)
			instance = new MotionDetector();
		return instance;
	}

	public synchronized void addSample(float[] values) {
		samples.add(new AccelSample(values));
		prune();
	}

	public synchronized AccelState getMotionState() {
		prune();
		if (samples.size() < MIN_SAMPLES)
			return AccelState.ACCEL_UNAVAILABLE;
		double sum = 0, squares = 0;
		for (AccelSample sample : samples) {
			sum += sample.getMagnitude();
			squares += sample.getMagnitude() * sample.getMagnitude();
		}
		double mean = sum / samples.size();
		double variance = squares / samples.size() - mean * mean;
		return variance > MOVE_VARIANCE ? AccelState.ACCEL_MOVE : AccelState.ACCEL_STILL;
	}

	private void prune() {
		long expired = System.currentTimeMillis() - WINDOW;
		while (!samples.isEmpty() && samples.getFirst().getTimestamp() < expired)
			samples.removeFirst();
	}
}
