/*
 * A Gallery whose fling moves at most one item in the fling's direction, and which turns off
 * fading edges.
 */
package cn.briletia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class MGallery extends Gallery {

	private int spacing;

	public MGallery(Context context) {
		this(context, null);

	}

	public MGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		/**
		 *切换时，禁用渐变效果
		 */
		setFadingEdgeLength(0);
		spacing = 20;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Positive velocityX, meaning the finger moved right, selects the previous item. Zero or
		// negative velocity selects the next item. Returning true consumes the fling.
		if (velocityX > 0)
			onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		else
			onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		return true;
	}

	@Override
	public void setSpacing(int mspacing) {
		// Keeps a copy of the spacing before passing it on to Gallery.
		spacing = mspacing;
		super.setSpacing(mspacing);
	}
}
