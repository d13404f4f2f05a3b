/*
 * Saves the captured picture bytes to a new .png file named for the current time by RecordCache,
 * then restarts the camera preview, re-enables the photo button after 400 ms and shows the board.
 */
package cn.briletia.takeout.activity.recorder;

import android.hardware.Camera;
import android.util.Log;

import cn.briletia.takeout.cache.RecordCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PhotoCallback implements Camera.PictureCallback {
	final DrvRecorder recorder;

	PhotoCallback(DrvRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		File pictureFile = RecordCache.getFileForNow(".png");
		if (pictureFile == null) {
			Log.d("DrvRecorder", "Error creating media file, check storage permissions: ");
			// This return comes before the try, so the preview restart, button re-enable and board
			// below do not run on this path.
			return;
		}

		try {
			FileOutputStream fos = new FileOutputStream(pictureFile);
			try {
				fos.write(data);
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
			Log.d("DrvRecorder", "File not found: " + e.getMessage());
		} catch (IOException e) {
			Log.d("DrvRecorder", "Error accessing file: " + e.getMessage());
		} finally {
			// The finally block runs after both a successful write and a failed one, so the
			// preview restarts either way.
			recorder.camera.startPreview();
			recorder.enableViewDelayed(recorder.photoButton, 400);
			recorder.showBoard();
		}
	}
}
