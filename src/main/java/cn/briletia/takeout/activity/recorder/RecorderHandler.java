/*
 * Runs recorder work on the handler's thread, chosen by message code. 0 initializes the recorder,
 * 1 and 2 release and start it with arg1, 4 and 5 open and release the camera, 9 rebuilds the
 * cache, 8 re-enables the view in obj, and 7 carries timer ticks; any other code does nothing.
 */
package cn.briletia.takeout.activity.recorder;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class RecorderHandler extends Handler {
	final DrvRecorder recorder;

	RecorderHandler(DrvRecorder recorder) {
		super();
		this.recorder = recorder;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0: {
				recorder.initRecorder();
				break;
			}
			case 1: {
				recorder.releaseRecorder(msg.arg1);
				break;
			}
			case 2: {
				recorder.startRecording(msg.arg1);
				break;
			}
			case 4: {
				recorder.openCamera();
				break;
			}
			case 5: {
				recorder.releaseCamera();
				break;
			}
			case 9: {
				// The asynchronous cache rebuild runs only on API level 10 and above.
				if (Build.VERSION.SDK_INT >= 10) {
					recorder.recordCache.rebuildAsync();
				}
				break;
			}
			case 8: {
				if (msg.obj instanceof View) {
					recorder.setViewEnabled((View) msg.obj, true);
				}
				break;
			}
			case 7: {
				int arg = msg.arg1;
				if (arg == 1000) {
					recorder.updateClock();
				} else if (arg == 100) {
					recorder.onTick();
				}
				break;
			}
		}
		// arg1 is cleared after handling, whatever the code was.
		msg.arg1 = 0;
	}
}
