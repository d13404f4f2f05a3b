/*
 * Receives SoundPool load-completion events for the recorder and ignores them, including the
 * sample id and status.
 */
package cn.briletia.takeout.activity.recorder;

import android.media.SoundPool;

class SoundLoadListener implements android.media.SoundPool.OnLoadCompleteListener {
	final DrvRecorder recorder;

	SoundLoadListener(DrvRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	}
}
