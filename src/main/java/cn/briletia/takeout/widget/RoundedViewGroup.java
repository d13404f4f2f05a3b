/*
 * Clips its own drawing and each child to a rounded rectangle, then strokes that outline in a
 * colour taken from a ColorDrawable background. When disabled or pressed, it covers the shape with
 * disabledColor or pressedColor. Each corner's radius is an explicit attribute size, a width-based
 * large radius, or a 4 dp default. updatePaths builds the paths only in onSizeChanged. draw and
 * drawChild therefore need a size change to have happened first, and changed corner flags show
 * only after the next size change.
 */
package cn.briletia.takeout.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.StyleableAttrs;

import java.util.Arrays;

public class RoundedViewGroup extends BaseViewGroup {
	// left-top, right-top, right-bottom, left-bottom
	private float[] cornerRadii = new float[4];
	// left-top, right-top, right-bottom, left-bottom
	private boolean[] largeCorners = new boolean[4];

	private Path clipPath;
	private Path outlinePath;
	private Path innerPath;

	private int borderWidth = 1;
	private float strokeWidth = 1f;
	private Paint borderPaint = null;

	private int pressedColor = 0x30000000;
	private int disabledColor = 0x50000000;

	public RoundedViewGroup(Context context) {
		this(context, null);
	}

	public RoundedViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundedViewGroup, 0, 0);

		cornerRadii[0] = a.getDimensionPixelSize(0, 0);
		cornerRadii[1] = a.getDimensionPixelSize(1, 0);
		// Attribute index 3 fills the right-bottom slot and index 2 the left-bottom slot; the
		// large-corner flags below use the same mapping.
		cornerRadii[2] = a.getDimensionPixelSize(3, 0);
		cornerRadii[3] = a.getDimensionPixelSize(2, 0);

		largeCorners[0] = a.getBoolean(4, false);
		largeCorners[1] = a.getBoolean(5, false);
		largeCorners[2] = a.getBoolean(7, false);
		largeCorners[3] = a.getBoolean(6, false);

		// Pads the children by borderWidth so they sit inside the clip path, which is inset by the
		// same amount.
		setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
		a.recycle();

		enableHardwareLayer();
	}

	private void drawOverlay(Canvas canvas, int color) {
		canvas.save();
		canvas.clipPath(outlinePath);
		canvas.drawColor(color);
		canvas.restore();
	}

	@SuppressLint("NewApi")
	private void enableHardwareLayer() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	private void updatePaths() {
		float[] radii = new float[8];
		float bigRadius = getBigRadius();
		Arrays.fill(radii, getSmallRadius());
		for (int a = 0; a < 4; a++) {
			if (cornerRadii[a] > 0) {
				// Explicit radii win over the large-corner flag, and corners with neither keep the
				// small radius. Each corner takes an x and y pair, in addRoundRect's top-left,
				// top-right, bottom-right, bottom-left order.
				radii[a * 2 + 1] = radii[a * 2] = cornerRadii[a];
			} else if (largeCorners[a]) {
				radii[a * 2 + 1] = radii[a * 2] = bigRadius;
			}
		}

		int w = getWidth();
		int h = getHeight();

		int halfBorderWidth = borderWidth;

		clipPath = new Path();
		// The clip path is inset by borderWidth; outlinePath covers the full bounds and bounds the
		// pressed and disabled overlays.
		clipPath.addRoundRect(new RectF(halfBorderWidth, halfBorderWidth, w - halfBorderWidth, h - halfBorderWidth), radii, Path.Direction.CW);

		outlinePath = new Path();
		outlinePath.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);

		innerPath = new Path();
		innerPath.addRoundRect(new RectF(0, 0, w - halfBorderWidth * 2, h - halfBorderWidth * 2), radii, Path.Direction.CW);
	}

	private void ensureBorderPaint() {
		if (borderPaint == null) {
			borderPaint = new Paint();
			borderPaint.setStyle(Paint.Style.STROKE);

			int backgroundColor = getViewBackgroundColor(this);
			// getViewBackgroundColor also returns opaque black for a background that is not a
			// ColorDrawable, so in that case the colour comes from the first child's background
			// instead; a genuinely opaque black background falls back the same way.
			if (backgroundColor == 0xff000000 && getChildCount() > 0) {
				backgroundColor = getViewBackgroundColor(getChildAt(0));
			}

			borderPaint.setColor(backgroundColor);
			borderPaint.setStrokeWidth(strokeWidth);
			borderPaint.setAntiAlias(true);
		}
	}

	private float getBigRadius() {
		float width = getWidth();
		float density = DisplayUtil.getDensity(getContext());
		float dpValue = width / density;
		// The radius in dp is 12 ln(dp) - 35, clamped between a twelfth and a quarter of the width
		// in dp. Example: 600 px at density 2 is 300 dp; 12 ln 300 - 35 is about 33.4, which lies
		// inside 25..75, giving about 66.9 px. A width of 0 makes the log negative infinity, which
		// clamps to 0.
		double tmp = 12.0D * Math.log(dpValue) - 35.0D;
		if (tmp > dpValue / 4.0F)
			tmp = dpValue / 4.0F;
		else if (tmp < dpValue / 12.0F)
			tmp = dpValue / 12.0F;

		return (float) tmp * density;
	}

	private float getSmallRadius() {
		float density = DisplayUtil.getDensity(getContext());
		return density * 4;
	}

	@TargetApi(11)
	// currently, only consider color drawable
	public int getViewBackgroundColor(View view) {
		int backgroundColor = 0xff000000;
		if (view.getBackground() instanceof ColorDrawable) {
			// ColorDrawable.getColor exists only from API 11. Below that level the colour is read
			// by drawing the drawable into a 1x1 bitmap, and its original bounds are restored
			// afterwards.
			if (Build.VERSION.SDK_INT < 11) {
				ColorDrawable d = (ColorDrawable) view.getBackground();
				Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				Rect rect = new Rect();
				rect.set(d.getBounds());
				d.setBounds(0, 0, 1, 1);
				d.draw(canvas);
				backgroundColor = bitmap.getPixel(0, 0);
				d.setBounds(rect);
			} else {
				ColorDrawable newBgDrawable = (ColorDrawable) view.getBackground();
				backgroundColor = newBgDrawable.getColor();
			}
		}
		return backgroundColor;
	}

	public void setLargeCorner(boolean... corners) {
		// Needs at least four values, in left-top, right-top, right-bottom, left-bottom order; any
		// extra values are ignored.
		setLargeCornerFlags(corners[0], corners[1], corners[2], corners[3]);
	}

	public void setLargeCornerFlags(boolean a, boolean b, boolean c, boolean d) {
		largeCorners[0] = a;
		largeCorners[1] = b;
		largeCorners[2] = c;
		largeCorners[3] = d;
	}

	public void setLeftCornersLarge() {
		setLargeCornerFlags(true, false, true, false);
	}

	public void setRightCornersLarge() {
		setLargeCornerFlags(false, true, false, true);
	}

	public void refreshBorder() {
		// Dropping the cached paint makes the border colour be read again, for example after a
		// background change.
		borderPaint = null;
		ensureBorderPaint();
	}

	@Override
	public void draw(Canvas canvas) {
		ensureBorderPaint();

		canvas.save();
		canvas.clipPath(clipPath);
		super.draw(canvas);
		canvas.restore();

		canvas.drawPath(clipPath, borderPaint);
		// Disabled takes precedence over pressed.
		if (!isEnabled())
			drawOverlay(canvas, disabledColor);
		else if (isPressed())
			drawOverlay(canvas, pressedColor);
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		ensureBorderPaint();

		canvas.save();
		canvas.clipPath(clipPath);
		boolean ret = super.drawChild(canvas, child, drawingTime);
		canvas.restore();

		// Redrawn after each child so the border stays above every child's clipped edge.
		canvas.drawPath(clipPath, borderPaint);

		return ret;
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// The overlays drawn in draw depend on the enabled and pressed state, so any state change
		// repaints the view.
		postInvalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updatePaths();
	}
}
