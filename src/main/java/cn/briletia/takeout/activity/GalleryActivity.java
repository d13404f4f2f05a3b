/*
 * Shows a list of image URLs passed in the intent in a ZoomGallery, starting at the given index,
 * with each item's image found by a fixed id.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import cn.briletia.common.widget.ZoomGallery;
import cn.briletia.takeout.R;

import java.util.List;

public class GalleryActivity extends BaseActivity {

	private ZoomGallery gallery;
	private int initialIndex;
	private List imageUrls;
	private BaseAdapter adapter;

	@Override
	protected final int getLayoutId() {
		return R.layout.gallery_layout;
	}

	@Override
	protected final void initViews() {
		super.initViews();

		gallery = (ZoomGallery) findViewById(R.id.gallery);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		imageUrls = intent.getStringArrayListExtra("extra_urls");
		// Without the extra, the gallery starts at the first image.
		initialIndex = intent.getIntExtra("extra_index", 0);
		adapter = new ImageGalleryAdapter(this, this, imageUrls);
		
		gallery.setAdapter(adapter);
		gallery.setSelection(initialIndex);
		// Set after the adapter, so touch handling from now on looks for the zoomable image inside
		// each item by id.
		gallery.resetImageViewId();
	}
}
