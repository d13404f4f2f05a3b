package cn.briletia.takeout.service.onroad;

import android.content.Context;

import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.DateHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Recognises how the user travels from the speed estimator's gps points and accel samples. While
 * started, a SamplingTask classifies every samplingInterval ms and reports the mode to the
 * callback: -1 staying, 0 walking, 1 cycling, 2 by car, 3 running (OnRoadDataManager reads
 * TravelMode.forCode(mode + 1)).
 */
class ModeRecognizer {

	final Context context;
	final SpeedEstimator speedEstimator = new SpeedEstimator();
	final ExecutorService executor = Executors.newSingleThreadExecutor();
	ModeCallback modeCallback;
	long samplingInterval = 10000L;
	/**
	 * A decision tree in DecisionTree's text form; without one the thresholds decide.
	 */
	String decisionTree;
	boolean useDecisionTree;
	private SamplingTask task;

	ModeRecognizer(Context context) {
		this.context = context;
		useDecisionTree = decisionTree != null;
	}

	void setModeCallback(ModeCallback callback) {
		modeCallback = callback;
	}

	SpeedEstimator getSpeedEstimator() {
		return speedEstimator;
	}

	/**
	 * Starts sampling unless it already runs.
	 */
	synchronized void start() {
		if (task == null || task.stopped) {
			task = new SamplingTask(this);
			executor.execute(task);
		}
	}

	synchronized void stop() {
		if (task != null)
			task.stopped = true;
	}

	/**
	 * Speeds in m/s and accelerations in m/s² over the estimator's current windows.
	 */
	Map collectFeatures() {
		speedEstimator.prune();
		Map features = new HashMap();
		features.put("SpanVelocity", Double.valueOf(speedEstimator.calcSpeed()));
		features.put("MedianVelocity", Double.valueOf(speedEstimator.gpsMedianSpeed()));
		features.put("MeanAccel", Double.valueOf(speedEstimator.meanAccel()));
		features.put("AccelDeviation", Double.valueOf(speedEstimator.meanAccelDeviation()));
		features.put("GAccelVariance", Double.valueOf(speedEstimator.gravityVariance()));
		features.put("AccelVariance", Double.valueOf(speedEstimator.accelSampleVariance()));
		return features;
	}

	/**
	 * Under 0.5 m/s with a still phone: staying. Up to 2.5 m/s: walking, or running when the phone
	 * shakes hard. Up to 7 m/s: running or cycling, by how the phone shakes. Faster: by car.
	 */
	int classifyByThreshold(Map features) {
		double speed = ((Double) features.get("SpanVelocity")).doubleValue();
		double shake = ((Double) features.get("GAccelVariance")).doubleValue();
		if (speed < 0.5 && shake < 1.0)
			return -1;
		if (speed < 2.5)
			return shake > 20.0 ? 3 : 0;
		if (speed < 7.0)
			return shake > 20.0 ? 3 : 1;
		return 2;
	}

	int classifyByTree(Map features) {
		return new DecisionTree(decisionTree).classify(features);
	}

	void recordMode(int mode, Double speed, Double gravityVariance, Context context) {
		AppDirs.isLoggableWithArgs("mode_record", new Object[] {
				DateHelper.formatTime(System.currentTimeMillis()), Integer.valueOf(mode), speed, gravityVariance });
	}
}
