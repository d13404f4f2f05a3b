/*
 * When the recorder reports that the maximum duration was reached, it checks storage. If the check
 * passes, it mutes, releases the recorder with 0xFFFF, and queues a re-initialize at 300 ms and a
 * start with 0xFFFF at 500 ms, plus message 3. Otherwise it stops recording.
 */
package cn.briletia.takeout.activity.recorder;

import android.media.MediaRecorder;
import android.os.Message;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {
	final DrvRecorder recorder;

	RecorderInfoListener(DrvRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void onInfo(MediaRecorder mediaRecorder, int i, int j) {
		if (i == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
			if (recorder.checkStorage(true)) {
				recorder.muteSound(true);
				recorder.releaseRecorder(0xFFFF);
				// The delays keep the order release, initialize, then start, since the start at
				// 500 ms follows the initialize at 300 ms.
				recorder.handler.sendEmptyMessageDelayed(0, 300L);
				Message msg = Message.obtain();
				msg.what = 2;
				msg.arg1 = 0xFFFF;
				recorder.handler.sendMessageDelayed(msg, 500L);
				recorder.handler.sendEmptyMessage(3);
			} else {
				recorder.stopRecording();
			}
		}
	}
}
