package cn.briletia.takeout.activity.recorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one gallery page, kept as the page's tag by GalleryAdapter.
 */
class PageHolder {
	final DrvRecorderGallery gallery;
	ImageView thumbnail;
	TextView createDateText;
	TextView durationText;
	TextView sizeText;
	ImageView deleteButton;
	ImageView shareButton;
	ImageView playButton;
	View bottomBar;

	PageHolder(DrvRecorderGallery gallery) {
		this.gallery = gallery;
	}
}
