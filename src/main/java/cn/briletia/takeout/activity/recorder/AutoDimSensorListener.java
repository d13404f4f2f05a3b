/*
 * Reacts to light-sensor readings only while the recorder is recording. When the auto_dim_switch
 * setting is on (default true) and the reading is below 3, it saves the elapsed duration to the
 * record cache, plays the loaded sound and shows the board.
 */
package cn.briletia.takeout.activity.recorder;

import android.hardware.Sensor;

import cn.briletia.takeout.util.OnSensorValuesListener;

class AutoDimSensorListener extends OnSensorValuesListener {
	final DrvRecorder recorder;

	AutoDimSensorListener(DrvRecorder recorder) {
		super();
		this.recorder = recorder;
	}

	@Override
	public void onSensorValues(Sensor sensor, float[] values) {
		if (values != null && recorder.recording) {
			// With no sensor object the range falls back to 3, so the lux < maxRange test then
			// matches lux < 3.
			float maxRange = sensor != null ? sensor.getMaximumRange() : 3f;
			float lux = values[0];
			boolean dimmed = recorder.settings.getBoolean("auto_dim_switch", true) &&
					lux < 3f && lux < maxRange;
			if (dimmed) {
				long timestamp = System.currentTimeMillis();
				recorder.recordCache.saveDuration(timestamp, recorder.recordStartTime);
				recorder.soundPool.play(recorder.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
				recorder.showBoard();
			}
		}
	}
}
