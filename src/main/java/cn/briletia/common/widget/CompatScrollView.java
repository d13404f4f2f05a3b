/*
 * Extends BaseScrollView so it gives up mostly horizontal gestures to its children and reports
 * short taps through its own click listener.
 */
package cn.briletia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CompatScrollView extends BaseScrollView {

	public CompatScrollView(Context context) {
		super(context);
		init(context);
	}

	public CompatScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CompatScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
	}

	private void onClick() {
		if (clickListener != null)
			clickListener.onClick(this);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			totalDy = totalDx = 0;
			intercepting = true;
			break;
		case MotionEvent.ACTION_MOVE:
			float x = ev.getX();
			float y = ev.getY();
			// Distances are measured from the down point rather than from the previous move, so
			// the check compares the whole displacement so far.
			float dx = Math.abs(x - downX);
			float dy = Math.abs(y - downY);

			totalDx += dx;
			totalDy += dy;

			// a mostly horizontal move is left to the children
			if (dy < dx)
				intercepting = false;
			break;
		}
		// Once cleared, intercepting stays false until the next ACTION_DOWN, so the rest of that
		// gesture goes to the children.
		return intercepting && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pressX = ev.getX();
			pressY = ev.getY();
			maxMoveX = maxMoveY = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - pressX);
			float dy = Math.abs(ev.getY() - pressY);

			maxMoveX = Math.max(maxMoveX, dx);
			maxMoveY = Math.max(maxMoveY, dy);
			break;
		case MotionEvent.ACTION_UP:
			// treat a release with little movement as a click
			if (maxMoveX < 10 && maxMoveY < 10)
				onClick();
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		this.clickListener = l;
	}

	private float pressX, pressY;
	private float maxMoveX, maxMoveY;
	private float downX, downY, totalDx, totalDy;
	private boolean intercepting;
	private OnClickListener clickListener;
}
