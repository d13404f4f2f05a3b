/*
 * Shares touch events between the gallery and a zoomable image inside the selected item. On each
 * event, dispatchTouchEvent measures whether the image's left and right edges lie on the same side
 * of the gallery bounds and stores that as atEdge. onInterceptTouchEvent later reads that flag.
 * When the image is not zoomed and is at an edge, a move is rewritten into a synthetic down event
 * so the gallery takes over scrolling.
 */
package cn.briletia.common.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ZoomGallery extends MGallery {

	private int imageViewId;
	private boolean previousAtEdge, atEdge;
	private RectF imageBounds;

	private MotionEvent syntheticDownEvent;
	private MotionEvent ignoredEvent;

	public ZoomGallery(Context context) {
		this(context, null);
	}

	public ZoomGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFadingEdgeLength(0);
	}

	private ImageView getCurrentImageView() {
		View view = getSelectedView();
		// An id of 0 means the selected item is itself the ImageView; otherwise the image is
		// looked up inside the item by that id.
		return (imageViewId == 0) ? (ImageView) view : (ImageView) view.findViewById(imageViewId);
	}

	/**
	 * After this call, every item must contain an ImageView with this fixed id.
	 */
	public final void resetImageViewId() {
		this.imageViewId = 0x12345678;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean consumed;
		ImageView imageView = getCurrentImageView();
		if (imageView instanceof ZoomImageView) {
			ZoomImageView zoomImageView = (ZoomImageView) imageView;
			imageBounds = zoomImageView.getBounds();

			float offsetX = zoomImageView.getOffset(event);
			float leftDist = imageBounds.left + offsetX - getLeft();
			float rightDist = imageBounds.right + offsetX - getRight();
			// 左右两边的距离同号时，视为图片已到达边缘
			atEdge = leftDist * rightDist > 0;

			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_POINTER_DOWN:
				requestDisallowInterceptTouchEvent(true);
				// 多指按下时，重新分发一个按下事件
				MotionEvent motionEvent = MotionEvent.obtain(event);
				motionEvent.setAction(MotionEvent.ACTION_DOWN);
				dispatchTouchEvent(motionEvent);
				motionEvent.recycle();
				break;
			case MotionEvent.ACTION_MOVE:
				// When the edge state flips during a move, the move is turned into a down event so
				// the gallery restarts the gesture from here.
				if ((previousAtEdge ^ atEdge)) {
					event.setAction(MotionEvent.ACTION_DOWN);
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_UP:
			default:
				break;
			}
			consumed = super.dispatchTouchEvent(event);
			// Updated only after dispatch, so the next move compares against this event's state.
			previousAtEdge = atEdge;
		} else {
			consumed = super.dispatchTouchEvent(event);
		}
		return consumed;
	}

	/**
	 * 图片未缩放且到达边缘时，拦截移动事件交给Gallery处理
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// The synthetic down dispatched below comes back here once and is intercepted; the field
		// is cleared so later events are not matched.
		if (event == syntheticDownEvent) {
			syntheticDownEvent = null;
			return true;
		} else if (event == ignoredEvent) {
			ignoredEvent = null;
			return false;
		}
		View view = getCurrentImageView();
		if (!(view instanceof ZoomImageView)) {
			return false;
		} else {
			ZoomImageView imageView = (ZoomImageView) view;
			// A zoomed image keeps every touch for panning.
			if (imageView.isZoomed()) {
				return false;
			} else {
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_MOVE:
					if (atEdge) {
						// Dispatching the copy runs through the first branch of this method, so
						// the gallery intercepts it and starts its own drag.
						syntheticDownEvent = MotionEvent.obtain(event);
						syntheticDownEvent.setAction(MotionEvent.ACTION_DOWN);
						dispatchTouchEvent(syntheticDownEvent);
						return true;
					} else {
						return false;
					}
				}
			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

}
