package cn.briletia.takeout.service.onroad;

import android.content.Context;

import cn.briletia.takeout.util.AppDirs;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Recognises the travel mode from the speed of the recent gps points and the spread of the
 * accelerometer samples: every samplingInterval a SamplingTask classifies them and reports the
 * mode m to the callback, where TravelMode.forCode(m + 1) reads it (-1 stay, 0 walk, 1 bike,
 * 2 car). With no decision tree given, the speed thresholds decide.
 */
public class ModeRecognizer {

	final Context context;
	final SpeedEstimator speedEstimator = new SpeedEstimator();
	final ExecutorService executor = Executors.newSingleThreadExecutor();
	ModeCallback modeCallback;
	boolean useDecisionTree;
	DecisionTree decisionTree;
	long samplingInterval = 10 * 1000;

	private SamplingTask task;

	public ModeRecognizer(Context context) {
		this.context = context.getApplicationContext();
	}

	public void setModeCallback(ModeCallback callback) {
		this.modeCallback = callback;
	}

	public SpeedEstimator getSpeedEstimator() {
		return speedEstimator;
	}

	public synchronized void start() {
		if (task != null && !task.stopped)
			return;
		task = new SamplingTask(this);
		executor.execute(task);
	}

	public synchronized void stop() {
		if (task != null)
			task.stopped = true;
	}

	Map collectFeatures() {
		Map<String, Double> features = new HashMap<String, Double>();
		features.put("SpanVelocity", speedEstimator.calcSpeed());
		features.put("GAccelVariance", speedEstimator.gravityVariance());
		return features;
	}

	/** Speeds in m/s: still below 0.5 with a steady accelerometer, walking below 2.5, cycling below 6. */
	int classifyByThreshold(Map features) {
		double speed = (Double) features.get("SpanVelocity");
		double variance = (Double) features.get("GAccelVariance");
		if (speed < 0.5)
			return variance < 0.5 ? -1 : 0;
		if (speed < 2.5)
			return 0;
		return speed < 6 ? 1 : 2;
	}

	int classifyByTree(Map features) {
		return decisionTree != null ? decisionTree.classify(features) : classifyByThreshold(features);
	}

	void recordMode(int mode, Double speed, Double variance, Context context) {
		AppDirs.isLoggable("mode_record", "mode=" + mode + " speed=" + speed + " gvar=" + variance);
	}
}
