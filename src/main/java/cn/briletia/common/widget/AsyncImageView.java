/*
 * Builds an image view from XML attributes by reading a styled attribute array at fixed indexes.
 * Each value that is set goes to a setter of LoadingImageView, and unset values leave that state
 * as it is. Subclasses choose the default image layout by overriding getDefaultImageLayout.
 */
package cn.briletia.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.StyleableAttrs;

public class AsyncImageView extends LoadingImageView {

	public AsyncImageView(Context context) {
		this(context, null);
	}

	public AsyncImageView(Context context, AttributeSet atts) {
		super(context, atts);

		TypedArray styleAtts = context.obtainStyledAttributes(atts, StyleableAttrs.AsyncImageView);

		// When the attribute is absent, the result of getDefaultImageLayout is used instead, and a
		// result of 0 leaves the layout unchanged.
		int layoutId = styleAtts.getResourceId(0, getDefaultImageLayout());
		if (layoutId != 0)
			setImageLayout(layoutId);

		Drawable background = styleAtts.getDrawable(1);
		if (background != null)
			this.setLoadingBackground(background);

		Drawable failedDrawable = styleAtts.getDrawable(2);
		if (failedDrawable != null)
			setLoadFailedDrawable(failedDrawable);

		Drawable loadingImage = styleAtts.getDrawable(3);
		if (loadingImage != null)
			setLoadingImageResouce(loadingImage);

		Drawable loadFailedImg = styleAtts.getDrawable(4);
		if (loadFailedImg != null)
			setLoadFailedImageResource(loadFailedImg);

		String imageUrl = styleAtts.getString(5);
		if (imageUrl != null)
			setImageUrl(imageUrl);

		// A missing attribute gives -1 and any out-of-range value is ignored; for example, 6
		// selects CENTER_CROP from scaleTypes.
		int index = styleAtts.getInt(6, -1);
		if (index >= 0 && index < scaleTypes.length)
			setScaleType(scaleTypes[index]);

		styleAtts.recycle();
	}

	protected int getDefaultImageLayout() {
		return R.layout.simple_image_view;
	}

	@Override
	protected int getLayout() {
		return R.layout.widget_async_image_view;
	}

	/**
	 * The integer read from attribute index 6 is a position in this array, so reordering it
	 * changes which scale type each value selects.
	 */
	private static final ImageView.ScaleType[] scaleTypes = new ImageView.ScaleType[] { ImageView.ScaleType.MATRIX,
			ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER,
			ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP,
			ImageView.ScaleType.CENTER_INSIDE };
}
