/*
 * Wraps an image view in a layout that shows a loading indicator until a bitmap arrives. The
 * indicator is either a progress spinner or a placeholder image. loadImage reads ImageLoader's
 * cache first, and on a miss starts a load task that reports to the shared callback.
 * updateVisibility switches between the indicator and the image. drawChild catches drawing
 * failures, evicts the URL from the cache and reloads when the shown drawable is empty. loadState
 * records whether the current URL is still loading (1) or was shown from cache (2).
 */
package cn.briletia.common.file.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class AsyncImageView extends RelativeLayout {

	ImageView imageView;
	protected ProgressBar progressBar;
	Runnable retryRunnable;
	protected String imageUrl;
	private ImageView backgroundImageView;
	private ImageLoadTask loadTask;
	private Drawable placeholderDrawable;
	private boolean clickable = false;
	int loadState; // 1：正在加载，2：已从缓存显示
	ImageLoadCallback callback = new LoadCallback(AsyncImageView.this);
	private ImageLoadListener listener;

	public AsyncImageView(Context context) {
		this(context, null);
	}

	public AsyncImageView(Context context, AttributeSet attrs) {
		this(context, attrs, false);
	}

	/**
	 * @param context
	 * @param attrs
	 * @param clickable 为 true 时图片在按下时高亮显示
	 */
	public AsyncImageView(Context context, AttributeSet attrs, boolean clickable) {
		super(context, attrs);

		// Must be assigned before createImageView runs a few lines below, because that method
		// reads it to choose the pressable image class.
		this.clickable = clickable;

		progressBar = createProgressBar(context, attrs);
		backgroundImageView = new ImageView(context);
		imageView = createImageView(context, attrs);
		// Children are added spinner, background, image, so the image is drawn above the
		// placeholder, which is drawn above the spinner.
		addView(progressBar);
		addView(backgroundImageView);
		addView(imageView);

		// The cast works only after addView, because addView is what gives each child a
		// RelativeLayout.LayoutParams.
		LayoutParams progressLP = (LayoutParams) progressBar.getLayoutParams();
		progressLP.addRule(CENTER_IN_PARENT);

		LayoutParams lp = (LayoutParams) backgroundImageView.getLayoutParams();
		lp.width = LayoutParams.FILL_PARENT;
		lp.height = LayoutParams.FILL_PARENT;
		backgroundImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		lp = (LayoutParams) imageView.getLayoutParams();
		lp.width = LayoutParams.FILL_PARENT;
		lp.height = LayoutParams.FILL_PARENT;
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}

	public final int getLoadState() {
		return loadState;
	}

	protected ProgressBar createProgressBar(Context context, AttributeSet attrs) {
		return new ProgressBar(context);
	}

	/**
	 * If the resource is missing, the exception is swallowed and any earlier placeholder is kept.
	 * Either way, a non-null placeholder puts the view into its loading look.
	 */
	public final void setPlaceholderResource(int resId) {
		try {
			placeholderDrawable = getContext().getResources().getDrawable(resId);
		} catch (Resources.NotFoundException ignored) {
		}
		if (placeholderDrawable != null) {
			backgroundImageView.setBackgroundDrawable(placeholderDrawable);
			updateVisibility(VISIBLE);
		}
	}

	/**
	 * VISIBLE means show the loading indicator and hide the image; any other value hides the
	 * indicator and shows the image. With a placeholder set, VISIBLE gives background visible,
	 * spinner invisible and image invisible.
	 */
	private void updateVisibility(int visibility) {
		if (placeholderDrawable == null) {
			backgroundImageView.setVisibility(INVISIBLE);
			progressBar.setVisibility(visibility);
		} else {
			backgroundImageView.setVisibility(visibility);
			progressBar.setVisibility(INVISIBLE);
		}

		if (visibility == VISIBLE)
			imageView.setVisibility(INVISIBLE);
		else
			imageView.setVisibility(VISIBLE);
	}

	/**
	 * 显示图片并隐藏加载进度。
	 * 
	 * @param image
	 */
	public final void setBitmap(final Bitmap image) {
		imageView.setImageBitmap(image);
		updateVisibility(INVISIBLE);
		if (listener != null && image != null) {
			ImageLoadListener currentListener = listener;
		}
	}

	public final void setScaleType(ImageView.ScaleType scaleType) {
		imageView.setScaleType(scaleType);
	}

	/**
	 * Works only while the image view holds a BitmapDrawable; any other drawable fails the cast.
	 */
	public final Bitmap getBitmap2() {
		return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
	}

	public final ImageView getImageView() {
		return imageView;
	}

	protected ImageView createImageView(Context context, AttributeSet attrs) {
		ImageView imageView = null;
		if (clickable) {
			imageView = new ClickableImageView(context);
		} else {
			imageView = new ImageView(context);
		}
		return imageView;
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// When drawing succeeds, the result comes from the parent; after a caught failure, true is
		// returned.
		boolean ret = true;
		try {
			ret = super.drawChild(canvas, child, drawingTime);
		} catch (Exception e) {
			ImageLoader.getInstance().remove(imageUrl);
			Drawable currentDrawable = imageView.getDrawable();
			boolean needLoad = false;
			if (currentDrawable == null) {
				needLoad = true;
			} else if (currentDrawable instanceof StateListDrawable) {
				currentDrawable = ((StateListDrawable) currentDrawable).getCurrent();
				if (isEmptyDrawable(currentDrawable)) {
					needLoad = true;
				}
			} else {
				if (isEmptyDrawable(currentDrawable)) {
					needLoad = true;
				}
			}
			if (needLoad) {
				setBitmap(null);
				// Avoids starting a second load while one is still running.
				if (loadTask == null || !loadTask.isRunning()) {
					loadImage(imageUrl);
				}
			}
		}
		return ret;
	}

	/**
	 * Reports empty for null, for non-bitmap drawables, and for a missing or recycled bitmap.
	 */
	private static boolean isEmptyDrawable(Drawable drawable) {
		if (drawable != null && drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 下载图片，如果图片已经在缓存中，就直接显示。<br>
	 * 每次调用这个方法，都会先中断之前的下载线程。<br>
	 * 
	 * @param url
	 */
	public final void loadImage(String url) {
		this.imageUrl = url;
		loadState = 1;

		// A new call cancels the previous task and any pending retry, so only the latest URL can
		// update the view.
		if (loadTask != null) {
			loadTask.interrupt();
		}

		if (retryRunnable != null) {
			imageView.removeCallbacks(retryRunnable);
		}

		try {
			updateVisibility(VISIBLE);
			Bitmap cached = ImageLoader.getInstance().getCachedBitmap(url);
			if (null != cached) {
				setBitmap(cached);
				loadState = 2;
			} else {
				loadTask = ImageLoader.getInstance().load(url, callback);
			}
		} catch (Exception e) {
		}
	}

}
