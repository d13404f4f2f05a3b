package cn.briletia.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.briletia.common.cache.ImageCache;
import cn.briletia.common.download.DownloadCallback;
import cn.briletia.common.file.FileCache;
import cn.briletia.takeout.R;

import java.io.File;

/**
 * Shows a picture from a URL: while it downloads, the loading image over the loading background
 * and a spinner; if it fails, the failed image over the failed background; then the picture.
 * The view's own layout (getLayout) holds the loading image and the spinner; the picture's
 * ImageView comes from the image layout.
 */
public abstract class LoadingImageView extends FrameLayout {

    private ImageView imageView;
    private final ImageView stateView;
    private final View progressView;
    private Drawable loadingBackground, loadFailedBackground, loadingImage, loadFailedImage;
    private String url;
    private float imageScale;

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayout(), this, true);
        stateView = (ImageView) findViewById(R.id.loading_image);
        progressView = findViewById(R.id.loading_progress);
    }

    /**
     * The view's own layout, with an ImageView loading_image and a view loading_progress.
     */
    protected abstract int getLayout();

    /**
     * Puts the ImageView of the layout in place of the current one, below the loading views.
     */
    public void setImageLayout(int layoutId) {
        ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        if (imageView != null) {
            view.setScaleType(imageView.getScaleType());
            removeView(imageView);
        }
        imageView = view;
        addView(imageView, 0);
    }

    public void setLoadingBackground(Drawable drawable) {
        loadingBackground = drawable;
    }

    public void setLoadFailedDrawable(Drawable drawable) {
        loadFailedBackground = drawable;
    }

    public void setLoadingImageResouce(Drawable drawable) {
        loadingImage = drawable;
    }

    public void setLoadFailedImageResource(Drawable drawable) {
        loadFailedImage = drawable;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    /**
     * Shows a resource picture in place of any URL.
     */
    public void setImageResource(int resId) {
        url = null;
        imageView.setImageResource(resId);
        showState(false, false);
    }

    public void setImageUrl(String url) {
        setImageUrl(url, 0);
    }

    /**
     * Loads the picture, from the caches when they have it. scale is the pixels per dp the
     * picture was made for (2 for a picture made for 2x screens); 0 draws it pixel for pixel.
     */
    public void setImageUrl(String url, float scale) {
        this.url = url;
        this.imageScale = scale;
        if (url == null) {
            showState(true, false);
            return;
        }
        Bitmap bitmap = ImageCache.getInstance().getBitmap(url);
        if (bitmap != null) {
            showBitmap(bitmap);
            return;
        }
        showState(true, true);
        FileCache.getInstance().download(url, new Callback(url));
    }

    private void showBitmap(Bitmap bitmap) {
        if (imageScale > 0) {
            bitmap.setDensity((int) (DisplayMetrics.DENSITY_DEFAULT * imageScale));
        }
        imageView.setImageBitmap(bitmap);
        showState(false, false);
    }

    /**
     * Loading or failed look when waiting is true (with the spinner while loading), else the
     * picture alone.
     */
    private void showState(boolean waiting, boolean loading) {
        imageView.setVisibility(waiting ? INVISIBLE : VISIBLE);
        stateView.setVisibility(waiting ? VISIBLE : GONE);
        progressView.setVisibility(loading ? VISIBLE : GONE);
        if (waiting) {
            stateView.setBackgroundDrawable(loading ? loadingBackground : loadFailedBackground);
            stateView.setImageDrawable(loading ? loadingImage : loadFailedImage);
        }
    }

    private class Callback implements DownloadCallback, Runnable {
        private final String forUrl;
        private volatile boolean ok;

        Callback(String forUrl) {
            this.forUrl = forUrl;
        }

        public void onDownloaded(String url, File file) {
            ok = true;
            post(this);
        }

        public void onDownloadFailed(String url) {
            post(this);
        }

        public void run() {
            if (!forUrl.equals(url)) {
                return;
            }
            Bitmap bitmap = ok ? ImageCache.getInstance().getBitmap(forUrl) : null;
            if (bitmap != null) {
                showBitmap(bitmap);
            } else {
                showState(true, false);
            }
        }
    }
}
