/*
 * Turns device orientation degrees into the recorder's rotation index and, only while not
 * recording, stores a changed index and updates the camera rotation when a camera exists and the
 * activity is not finishing.
 */
package cn.briletia.takeout.activity.recorder;

import android.content.Context;
import android.view.OrientationEventListener;

class OrientationListener extends OrientationEventListener {
	final DrvRecorder recorder;

	OrientationListener(DrvRecorder recorder, Context context) {
		super(context);
		this.recorder = recorder;
	}

	@Override
	public void onOrientationChanged(int orientation) {
		int newOrientation = recorder.rotationIndex;
		// Below 45 or above 315 gives 0 (including -1 for an unknown orientation), 46 to 179 gives
		// 1, 181 to 314 gives 3; exactly 45, 180 or 315 keeps the current index.
		if (orientation < 45 || orientation > 315) {
			newOrientation = 0;
		} else if (orientation > 45 && orientation < 180) {
			newOrientation = 1;
		} else if (orientation > 180 && orientation < 315) {
			newOrientation = 3;
		}
		if (recorder.rotationIndex != newOrientation) {
			if (!recorder.recording) {
				recorder.rotationIndex = newOrientation;
				if (recorder.camera != null && !recorder.isFinishing()) {
					recorder.updateCameraRotation();
				}
			}
		}
	}
}
