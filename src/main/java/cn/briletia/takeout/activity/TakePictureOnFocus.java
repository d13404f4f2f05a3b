/*
 * Autofocus callback that takes a picture whether or not focusing succeeded, passing the activity
 * as the JPEG callback.
 */
package cn.briletia.takeout.activity;

import android.hardware.Camera;

class TakePictureOnFocus implements Camera.AutoFocusCallback {

	final LicensePhotoTake photoActivity;

	TakePictureOnFocus(LicensePhotoTake photoActivity) {
		this.photoActivity = photoActivity;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		photoActivity.camera.takePicture(null, null, null, photoActivity);
	}

}
