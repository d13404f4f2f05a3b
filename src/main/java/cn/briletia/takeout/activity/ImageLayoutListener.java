/*
 * One-shot global layout listener that sizes a message image once its width is known and then
 * loads the image URL. After that it unregisters itself and records the cached file path, if any,
 * on the details screen, where ShareClickListener reads it.
 */
package cn.briletia.takeout.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.briletia.common.file.FileCache;
import cn.briletia.common.widget.AsyncImageView;
import cn.briletia.rpc.Message2;

import java.io.File;

class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final MessageDetailsAdapter adapter;
	final float ratio;
	final AsyncImageView imageView;
	final Message2 message;
	
	ImageLayoutListener(MessageDetailsAdapter adapter, float ratio, AsyncImageView imageView, Message2 message) {
		this.adapter = adapter;
		this.ratio = ratio;
		this.imageView = imageView;
		this.message = message;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onGlobalLayout() {
		// Height is width times the height/width ratio; for example, ratio 0.75 and width 800 give
		// 600.
		int newHeight = (int) (ratio * imageView.getWidth());
		imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, newHeight));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setVisibility(View.VISIBLE);
		imageView.setImageUrl(message.getImage().getUrl(), 2.0f);
		// removeOnGlobalLayoutListener exists from API 16; older devices need the old name.
		// Removal stops the listener from resizing on every later layout pass.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
			imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
		// The file may not be cached yet because loading is asynchronous. Any exception leaves
		// imagePath unchanged.
		try {
			File file = FileCache.getInstance().getFile(message.getImage().getUrl());
			adapter.details.imagePath = (file == null) ? null : file.getAbsolutePath();
		} catch (Exception e) {
			
		}
	}
}
