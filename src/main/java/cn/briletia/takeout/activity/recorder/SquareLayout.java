/*
 * Layout that forces its first child to the fixed width and height given at construction. Inside
 * that child, the R.id.container_page_image view is made square with the smaller side, e.g. a
 * 1000x610 page gives a 610x610 image box. A child must be added before the first measure.
 */
package cn.briletia.takeout.activity.recorder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.briletia.takeout.R;

public class SquareLayout extends RelativeLayout {
	int height;
	int width;

	public SquareLayout(Context context, int width, int height) {
		super(context);
		this.height = height;
		this.width = width;
		setGravity(Gravity.CENTER_HORIZONTAL);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The only child is measured at exactly the page size
		int childWidthSpec = getChildMeasureSpec(MeasureSpec.EXACTLY, 0, width);
		int childHeightSpec = getChildMeasureSpec(MeasureSpec.EXACTLY, 0, height);
		// The child's layout params are overwritten too, so the later RelativeLayout pass keeps
		// the same fixed size.
		ViewGroup.LayoutParams lp = getChildAt(0).getLayoutParams();
		lp.width = width;
		lp.height = height;
		getChildAt(0).measure(childWidthSpec, childHeightSpec);

		View innerView = getChildAt(0).findViewById(R.id.container_page_image);
		if (innerView != null) {
			ViewGroup.LayoutParams lp1 = innerView.getLayoutParams();
			lp1.width = lp1.height = Math.min(height, width);
		}
		// The parent pass measures the children again, which is when the square size set above
		// takes effect.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
