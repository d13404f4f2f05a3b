/*
 * At the shutter moment it calls muteSound(false) and plays the recorder's loaded sound once at
 * full volume on both channels at normal rate.
 */
package cn.briletia.takeout.activity.recorder;

class ShutterCallback implements android.hardware.Camera.ShutterCallback {
	final DrvRecorder recorder;

	ShutterCallback(DrvRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void onShutter() {
		recorder.muteSound(false);
		/* 播放拍照声音 */
		recorder.soundPool.play(recorder.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
	}

}
