/*
 * Container that stacks the camera preview and the license border overlay. onMeasure measures the
 * preview, computes its letterboxed display rect, and sizes the border to 80% of that rect's
 * width. onLayout fills the container with the preview and centres the border inside the
 * SurfaceView's laid-out bounds.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

class PreviewHolder extends ViewGroup {
	
	final LicensePhotoTake activity;
	private CameraPreview preview;
	private LicenseBorderView border;
	
	public PreviewHolder(LicensePhotoTake activity, Context context) {
		super(context);
		this.activity = activity;
		preview = new CameraPreview(activity, context);
		border = new LicenseBorderView(context);
		addView(preview);
		addView(border);
	}
	
	public CameraPreview getPreview() {
		return preview;
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) {
			// The preview must be laid out first, because its SurfaceView's bounds, read below,
			// are set during this call.
			preview.layout(0, 0, r - l, b - t);

			// Layout border view
			// Compute border view layout based on camera preview view
			int boderWidth = border.getMeasuredWidth();
			int boderHeight = border.getMeasuredHeight();
			View pv = preview.getPreviewView();
			int pvL = pv.getLeft();
			int pvT = pv.getTop();
			int pvR = pv.getRight();
			int pvB = pv.getBottom();
			
			// Example: SurfaceView 0..1080 by 555..1365 with a border of 864x589 gives margins 108
			// and 110, so the border is placed at 108,665 to 972,1255.
			int horiMargin = (pvR - pvL - boderWidth) / 2;
			int vertiMargin = (pvB - pvT - boderHeight) / 2;
			int l1 = pvL + horiMargin;
			int t1 = pvT + vertiMargin;
			int r1 = pvR - horiMargin;
			int b1 = pvB - vertiMargin;
			border.layout(l1, t1, r1, b1);
			
			Log.i("LicensePhotoTake", "PreviewHolder size:" + l + "," + t + "," + r + "," + b);
			Log.i("LicensePhotoTake", "PreviewView size:" + pvL + "," + pvT + "," + pvR + "," + pvB);
			Log.i("LicensePhotoTake", "BorderView size:" + l1 + "," + t1 + "," + r1 + "," + b1);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChild(preview, widthMeasureSpec, heightMeasureSpec);
		int pW = preview.getMeasuredWidth();
		int pH = preview.getMeasuredHeight();

		// Compute final camera preview rect. This rect may not equal previewHolder rect because it is resized to
		// keep the aspect ratio of the preview size.
		Rect rect = preview.computeDisplayRect(pW, pH);
		// Example: a 1080-wide display rect gives a border width of 864.
		int width = (int) (rect.width() * 0.8);
		int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		// The height spec is passed through, but the border derives its own height from this
		// width.
		border.measure(widthSpec, heightMeasureSpec);
	}

}
