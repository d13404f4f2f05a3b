/*
 * Shows a camera preview; a tap focuses and takes a photo, which is written as a JPEG to the cache
 * directory and handed to LicensePhotoRecog by path. The camera is opened in onResume and released
 * in onPause, so it is held only while the screen is in front. A null camera field means none is
 * held.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import cn.briletia.common.widget.ToastMaker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * AddVehicle's licence photo: the camera preview with the licence border over it. A tap focuses
 * and takes the picture; the JPEG is saved and handed to LicensePhotoRecog.
 */
public class LicensePhotoTake extends BaseActivity implements Camera.PictureCallback {
	Camera camera;
	private PreviewHolder previewHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		previewHolder = new PreviewHolder(this, this);
		previewHolder.setOnClickListener(this);
		setContentView(previewHolder);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Camera.open gives null when the device has no back-facing camera; the screen then shows
		// a toast and closes.
		camera = Camera.open();
		if (camera == null) {
			ToastMaker.makeText(this, "无法打开相机").show();
			finish();
			return;
		}
		previewHolder.getPreview().setCamera(camera);
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			// The camera is detached from the preview before release. The field is then nulled, so
			// onClick ignores taps until onResume opens the camera again.
			previewHolder.getPreview().setCamera(null);
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		if (v == previewHolder && camera != null) {
			camera.autoFocus(new TakePictureOnFocus(this));
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		// The same file name is reused, so each photo overwrites the last.
		File file = new File(getCacheDir(), "license_photo.jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(data);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			// If the write fails, the preview restarts so another shot can be taken, and nothing
			// is handed on.
			ToastMaker.makeText(this, "照片保存失败，请重新拍摄").show();
			camera.startPreview();
			return;
		}
		Intent intent = new Intent(this, LicensePhotoRecog.class);
		intent.putExtra("extra_file_path", file.getAbsolutePath());
		startActivity(intent);
		finish();
	}
}
