/*
 * Overlay frame drawn over the camera preview with two pink hint labels. Its height is fixed at
 * 0.682 of its width, and both labels are placed by rectangles given as fractions of that width.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.briletia.takeout.R;

public class LicenseBorderView extends ViewGroup {

	/**
	 * All four edges are fractions of the view width, top and bottom included; at width 1000 the
	 * title spans 182,34 to 818,114.
	 */
	private static final RectF TITLE_RATIO = new RectF(0.182f, 0.034f, 0.818f, 0.114f);
	private static final RectF CONTENT_RATIO = new RectF(0.034f, 0.420f, 0.273f, 0.659f);
	private TextView titleView;
	private TextView noticeView;

	public LicenseBorderView(Context context) {
		this(context, null);
	}

	public LicenseBorderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundResource(R.drawable.photo_border);
		titleView = createTextView(context);
		noticeView = createTextView(context);
		titleView.setText("请对准行驶证标题");
		noticeView.setText("请对准官方\n机构盖章处");
		addView(titleView);
		addView(noticeView);
	}

	/**
	 * Scaling vertical edges by the width works only because onMeasure ties the height to the
	 * width.
	 */
	private RectF scaleRect(RectF ratio, float size) {
		RectF rect = new RectF(ratio);
		rect.left *= size;
		rect.right *= size;
		rect.top *= size;
		rect.bottom *= size;
		return rect;
	}

	private TextView createTextView(Context context) {
		TextView v = new TextView(context);
		v.setGravity(Gravity.CENTER);
		v.setBackgroundResource(R.drawable.text_bkg_pink);
		v.setTextColor(Color.WHITE);
		return v;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) {
			int size = r - l;
			RectF titleSize = scaleRect(TITLE_RATIO, size);
			titleView.layout((int) titleSize.left, (int) titleSize.top, (int) titleSize.right, (int) titleSize.bottom);
			RectF contentSize = scaleRect(CONTENT_RATIO, size);
			noticeView.layout((int) contentSize.left, (int) contentSize.top, (int) contentSize.right, (int) contentSize.bottom);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// The height spec is not used. A width of 1000 gives a height of 682.
		setMeasuredDimension(widthSize, (int) (widthSize * 0.682));
	}

}
