/*
 * An image view that highlights its bitmap while pressed. It copies the pressed state from its
 * parent and wraps each bitmap in an AlphaStateListDrawable: full opacity normally, and alpha 150
 * when pressed and enabled.
 */
package cn.briletia.common.file.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可以点击的图片控件，在点击的时候高亮显示
 * 
 */

class ClickableImageView extends ImageView {

	public ClickableImageView(Context context) {
		this(context, null);
	}

	public ClickableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Takes its pressed state from the parent, so pressing the surrounding layout dims the
		// image.
		setDuplicateParentStateEnabled(true);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setImageBitmap(Bitmap bm) {
		if (bm == null) {
			setImageDrawable(null);
		} else {
			BitmapDrawable mBitmapDrawable = new BitmapDrawable(getContext().getResources(), bm);
			AlphaStateListDrawable drawable = new AlphaStateListDrawable();
			// Both states share one bitmap drawable. The empty set matches every state and does
			// not stop the alpha loop, so the pressed entry added after it can still lower alpha
			// to 150.
			drawable.addState(EMPTY_STATE_SET, mBitmapDrawable, 255);
			drawable.addState(PRESSED_ENABLED_STATE_SET, mBitmapDrawable, 150);
			setImageDrawable(drawable);
		}
	}

}
