/*
 * Hosts a single SurfaceView for the camera preview and chooses the picture and preview sizes.
 * setCamera reads the supported sizes and sorts them widest first. onMeasure then takes a picture
 * size under three megapixels and the preview size whose aspect ratio best matches it, and
 * surfaceChanged applies both sizes, JPEG quality and autofocus before starting the preview.
 * onLayout letterboxes the SurfaceView to the preview's aspect ratio via computeDisplayRect.
 * onMeasure needs setCamera to have run first, because it reads the size lists.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class CameraPreview extends ViewGroup implements SurfaceHolder.Callback {
	final LicensePhotoTake photoActivity;
	private final String TAG = "Preview";

	private Camera camera;
	private List supportedPreviewSizes;
	private List supportedPictureSizes;
	private Camera.Size previewSize;
	private Camera.Size pictureSize;
	private Comparator sizeComparator;

	public CameraPreview(LicensePhotoTake photoActivity, Context context) {
		super(context);
		this.photoActivity = photoActivity;
		sizeComparator = new PreviewSizeComparator(this);
		SurfaceView surfaceView = new SurfaceView(context);
		addView(surfaceView);
		SurfaceHolder holder = surfaceView.getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * Walks the sizes and switches to a later one when its aspect ratio is closer to the given one
	 * or its aspect ratio is equally close and its height is larger.
	 */
	private Camera.Size getOptimalPreviewSize(List sizes, double aspectRatio) {
		if (sizes == null) return null;
		Camera.Size optimalSize = null;
		for (Object obj : sizes) {
			Camera.Size size = (Camera.Size) obj;
			if (optimalSize == null) {
				optimalSize = size;
				continue;
			}
			// The 1f factor forces floating division; with plain ints, 1280/720 would give 1.
			double ratio = 1f * size.width / size.height;
			double optimalRatio = 1f * optimalSize.width / optimalSize.height;
			// Differences within 0.000001 count as ties. For a target of 1.333, 1280x960 (1.333)
			// beats 1280x720 (1.778), and between two 4:3 sizes the taller one wins.
			if ((Math.abs(ratio - aspectRatio) < Math.abs(optimalRatio - aspectRatio) - 0.000001) || (Math.abs(Math.abs(ratio - aspectRatio) - Math.abs(optimalRatio - aspectRatio)) <= 0.000001 && size.height > optimalSize.height)) {
				optimalSize = size;
			}
		}
		return optimalSize;
	}

	/**
	 * Returns the first size below 3 megapixels, or the last size when there is none.
	 */
	private Camera.Size getOptimalPictureSize(List sizes, int w, int h) {
		for (Object obj : sizes) {
			Camera.Size size = (Camera.Size) obj;
			// Because the list is sorted widest first, this returns the widest size under the
			// limit: 2048x1536 (3,145,728) is skipped and 1600x1200 (1,920,000) is taken.
			if (size.width * size.height < 3 * 1000000) {
				return size;
			}
		}
		// When every size is 3 MP or more, the last entry, which is the narrowest after sorting,
		// is used.
		return (Camera.Size) sizes.get(sizes.size() - 1);
	}

	public float getAspectRatio() {
		// Returns 0 until onMeasure has picked a preview size.
		if (previewSize == null) return 0;
		return 1f * previewSize.width / previewSize.height;
	}

	public Rect computeDisplayRect(int viewWidth, int viewHeight) {
		int w = 0;
		int h = 0;
		if (previewSize != null) {
			w = previewSize.width;
			h = previewSize.height;
		} else {
			// With no preview size yet, the view's own dimensions are used, so the rect fills the
			// view.
			w = viewWidth;
			h = viewHeight;
		}
		Rect rect;
		// Aspect ratios are compared by cross-multiplying. Example: view 1080x1920 with preview
		// 1280x960 gives 1,036,800 against 2,457,600, so the else branch runs and gives newHeight
		// 960*1080/1280 = 810, with the rect from y 555 to 1365.
		if ((viewWidth * h) > (viewHeight * w)) {
			// In this branch the rect takes the full height and is anchored at the left edge
			// rather than centred.
			int newWidth = w * viewHeight / h;
			rect = new Rect(0, 0, newWidth, viewHeight);
		} else {
			int newHeight = h * viewWidth / w;
			rect = new Rect(0, (viewHeight - newHeight) / 2, viewWidth, (viewHeight + newHeight) / 2);
		}
		return rect;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
		if (this.camera != null) {
			supportedPreviewSizes = this.camera.getParameters().getSupportedPreviewSizes();
			supportedPictureSizes = this.camera.getParameters().getSupportedPictureSizes();
			// Sorting widest first is what getOptimalPictureSize relies on.
			Collections.sort(supportedPreviewSizes, sizeComparator);
			Collections.sort(supportedPictureSizes, sizeComparator);
			// Forces a new measure pass so the sizes are picked from the new lists.
			requestLayout();
		}
	}

	public View getPreviewView() {
		return getChildAt(0);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) {
			View childView = getPreviewView();
			Rect displayRect = computeDisplayRect(r - l, b - t);
			childView.layout(displayRect.left, displayRect.top, displayRect.right, displayRect.bottom);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
		// Sizes are recomputed on every measure pass.
		pictureSize = getOptimalPictureSize(supportedPictureSizes, width, height);
		// The preview ratio is taken from the chosen picture size, not from the view, so the
		// preview matches the photo's framing.
		double aspectRatio = 1f * pictureSize.width / pictureSize.height;
		previewSize = getOptimalPreviewSize(supportedPreviewSizes, aspectRatio);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		if (camera != null) {
			Camera.Parameters parameters = camera.getParameters();
			// Relies on onMeasure having already set both previewSize and pictureSize.
			parameters.setPreviewSize(previewSize.width, previewSize.height);
			parameters.setPictureSize(pictureSize.width, pictureSize.height);
			parameters.setJpegQuality(80);
			List focusModes = parameters.getSupportedFocusModes();
			// Autofocus is only set when the camera lists it as supported.
			if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}
			requestLayout();
			camera.setParameters(parameters);
			camera.startPreview();
			Log.i(TAG, "Preview size:" + parameters.getPreviewSize().width + "," + parameters.getPreviewSize().height);
			Log.i(TAG, "Picture size:" + parameters.getPictureSize().width + "," + parameters.getPictureSize().height);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			if (camera != null) {
				// With no camera yet, the surface is left unattached.
				camera.setPreviewDisplay(holder);
			}
		} catch (IOException e) {
			Log.e(TAG, "IOException caused by setPreviewDisplay()", e);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			camera.stopPreview();
		}
	}

}
