/*
 * Callback that MessageDialog consults for touch events; its return value becomes the dialog's
 * onTouchEvent result.
 */
package cn.briletia.takeout.activity.profile;

import android.view.MotionEvent;

public interface OnTouchCallback {
	public boolean onTouch(MotionEvent e);
}
