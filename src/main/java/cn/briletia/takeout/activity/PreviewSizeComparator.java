/*
 * Orders camera sizes widest first, so CameraPreview's picture selection can take the first size
 * under its pixel limit; heights do not affect the order.
 */
package cn.briletia.takeout.activity;

import android.hardware.Camera;

import java.util.Comparator;

class PreviewSizeComparator implements Comparator {

	final CameraPreview preview;

	PreviewSizeComparator(CameraPreview preview) {
		this.preview = preview;
	}

	public int compareSizes(Camera.Size left, Camera.Size right) {
		// Sort by width in descending order
		return right.width - left.width;
	}	
	
	@Override
	public int compare(Object left, Object right) {
		return compareSizes((Camera.Size) left, (Camera.Size) right);
	}

}
