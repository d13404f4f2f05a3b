/*
 * Gallery screen that shows saved recordings one per page in a ListView, filtered to images or
 * videos. loadFiles scans RecordCache.dataDir and keeps each timestamp the record cache can parse
 * and has an entry for. It sorts them newest first and splits them by the .mp4 suffix. currentList
 * picks the list for the active filter, and GalleryAdapter and the scroll listener read it. Pages
 * are wrapped in SquareLayout sized by fitWidth and fitHeight, the filter is kept in the
 * gallery_image_page preference, and cache callbacks arrive only between onResume and onPause.
 */
package cn.briletia.takeout.activity.recorder;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseActivity;
import cn.briletia.takeout.cache.CacheItem;
import cn.briletia.takeout.cache.CacheListener;
import cn.briletia.takeout.cache.RecordCache;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.widget.RoundedViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrvRecorderGallery extends BaseActivity implements View.OnClickListener, CacheListener {
	/**
	 * Shared record cache, set in initView and used by the adapter to look up the entry for each
	 * timestamp.
	 */
	RecordCache mediaManager;
	BaseActivity activity;
	GalleryAdapter adapter;
	ListView pageList;
	private ViewGroup imageFilterView;
	private ViewGroup videoFilterView;
	private TextView imageFilterText;
	private TextView videoFilterText;
	private TextView pageIndexText;
	/**
	 * Set to R.id.filter_image or R.id.filter_video in the shown code; it selects the list in
	 * currentList and the message in createEmptyView.
	 */
	private int filterId;
	/**
	 * Built lazily by createEmptyView and then kept; GalleryAdapter also reads its null state to
	 * decide whether header padding is still to be computed.
	 */
	ViewGroup emptyView;
	/**
	 * Timestamps of all kept files, newest first, plus their image and video subsets; loadFiles
	 * rebuilds all three together.
	 */
	private List<Long> allFiles = new ArrayList<Long>(),
			imageFiles = new ArrayList<Long>(), videoFiles = new ArrayList<Long>();
	/**
	 * Set true once a load with the adapter present finds any file; it decides whether onItemAdded
	 * or onCacheChanged reloads.
	 */
	private boolean hasRecordings = false;
	final float aspectRatio = 1.637f;

	// Pages on a list taller than width / 2.137 are limited to the aspect ratio's height
	int fitHeight(int width, int height) {
		// For width 1000 the threshold is about 467.9: height 600 gives (int) (1000 / 1.637) =
		// 610, while height 400 stays 400.
		return height > width / 2.137f ? (int) (width / aspectRatio) : height;
	}

	/**
	 * Every page, the empty one included, gets the same box for a given list size, because both
	 * sizes come from fitWidth and fitHeight.
	 */
	View wrapPage(View view, int width, int height) {
		SquareLayout wrap = new SquareLayout(activity, fitWidth(width, height), fitHeight(width,
				height));
		wrap.addView(view);
		return wrap;
	}

	private int fitWidth(int width, int height) {
		// A list taller than width / 2.137 keeps the full width; otherwise the width follows the
		// height, e.g. height 400 gives (int) (400 * 1.637) = 654.
		return height > width / 2.137f ? width : (int) (height * aspectRatio);
	}

	private void refreshFilters() {
		// The selected filter is blue and the other light gray, on both the group and its first
		// child; the rounded borders are redrawn afterwards.
		try {
			boolean isImageFilter = filterId == R.id.filter_image;
			imageFilterView.setBackgroundResource(isImageFilter ? R.color.blue : R.color.gray_light);
			imageFilterView.getChildAt(0).setBackgroundResource(
					isImageFilter ? R.color.blue : R.color.gray_light);
			imageFilterText.setTextColor(isImageFilter ? Color.WHITE : Color.BLACK);
			videoFilterView.setBackgroundResource(isImageFilter ? R.color.gray_light : R.color.blue);
			videoFilterView.getChildAt(0).setBackgroundResource(
					isImageFilter ? R.color.gray_light : R.color.blue);
			videoFilterText.setTextColor(isImageFilter ? Color.BLACK : Color.WHITE);
			((RoundedViewGroup) imageFilterView).refreshBorder();
			((RoundedViewGroup) videoFilterView).refreshBorder();
		} catch (Exception ex) {
			// Styling errors are only logged, so the list below is still refreshed.
			Log.e("DrvRecorderGallery", "message:", ex);
		}
		// Both notifications make the list rebuild its pages from the list the new filter selects.
		adapter.notifyDataSetInvalidated();
		adapter.notifyDataSetChanged();
		pageList.invalidate();
	}

	final void updatePageIndex() {
		// Stays 0/0 unless the current list has items; positions include the header view at
		// position 0, so the first page is position 1.
		pageIndexText.setText("0/0");
		if (pageList != null && currentList().size() != 0) {
			int count = currentList().size();
			int first = pageList.getFirstVisiblePosition();
			int last = pageList.getLastVisiblePosition();
			// The middle visible position is shown, e.g. first 1 and last 2 give 1.
			int index = (last + first) / 2;
			// At the end, e.g. count 5 with first 4 and last 5, the midpoint would be 4, so the
			// last position is shown instead.
			index = last == count && first == count - 1 ? last : index;
			pageIndexText.setText(index + "/" + count);
		}
	}

	/**
	 * Synchronized so two reloads cannot interleave while clearing and refilling the three shared
	 * lists.
	 */
	private synchronized void loadFiles() {
		allFiles.clear();
		imageFiles.clear();
		videoFiles.clear();
		File dataDir = new File(RecordCache.dataDir);
		// A missing data directory is created and the lists stay empty; on this path the adapter
		// is not notified and hasRecordings is left unchanged.
		if (!dataDir.exists()) {
			try {
				dataDir.mkdirs();
			} catch (Exception ex) {
				Log.e("DrvRecorderGallery", "message:", ex);
			}
			return;
		}
		File[] preFiles = dataDir.listFiles();
		// listFiles returns null on an I/O error, which is treated here as an empty directory.
		for (File file : preFiles != null ? preFiles : new File[0]) {
			String fileName = file.getName();
			long timestamp = mediaManager.parseTimestamp(fileName);
			CacheItem entry = mediaManager.findEntry(timestamp);
			// Names whose parsed timestamp is negative, files with no cache entry and repeated
			// timestamps are skipped.
			if (timestamp >= 0 && entry != null && !allFiles.contains(timestamp)) {
				allFiles.add(timestamp);
			}
		}
		Collections.sort(allFiles, new ReverseLongComparator(this));
		for (Long timestamp : allFiles) {
			CacheItem entry = mediaManager.findEntry(timestamp);
			if (entry != null) {
				// Only the .mp4 suffix marks a video; every other kept entry counts as an image.
				if (entry.filePath.endsWith(".mp4")) {
					videoFiles.add(timestamp);
				} else {
					imageFiles.add(timestamp);
				}
			}
		}
		// hasRecordings changes only when the adapter exists, which is why initView creates the
		// adapter before calling loadFiles.
		if (adapter != null) {
			hasRecordings = allFiles.size() > 0;
			adapter.notifyDataSetChanged();
			adapter.notifyDataSetInvalidated();
		}
	}

	/**
	 * The image and video filters pick their subset; any other filterId falls back to all files.
	 */
	final List<Long> currentList() {
		List<Long> list = allFiles;
		if (filterId == R.id.filter_image) {
			list = imageFiles;
		} else if (filterId == R.id.filter_video) {
			list = videoFiles;
		}
		return list;
	}

	/**
	 * Decodes the thumbnail downsampled against a 512x384 reference and shows it center-cropped;
	 * the result is the bitmap, or null when there is no view or decoding throws.
	 */
	Bitmap loadThumbnail(ImageView thumbImage, String thumbPath) {
		if (thumbImage != null) {
			try {
				thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				int width = 512;
				int height = 384;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				int w, h;
				w = thumbImage.getWidth();
				h = thumbImage.getHeight();
				// The sample size is the smaller of 512 / width and 384 / height, e.g. a 256x192
				// view gives 2. A view not yet laid out, or one larger than the reference (ratio
				// 0, which BitmapFactory treats as 1), decodes at full size.
				opts.inSampleSize = w > 0 && h > 0 ? Math.min(width / w, height / h) : 1;
				Bitmap bmap = BitmapFactory.decodeFile(thumbPath, opts);
				thumbImage.setImageDrawable(new BitmapDrawable(bmap));
				return bmap;
			} catch (Throwable tb) {
				tb.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public void onItemAdded(CacheItem file) {
		// New items reload the lists only once recordings are already shown.
		if (hasRecordings) {
			loadFiles();
		}
	}

	@Override
	public void onCacheChanged() {
		// Reloads only while the adapter exists and nothing has been found yet, so an empty
		// gallery is refilled when the cache changes.
		if (adapter == null || hasRecordings) {
			return;
		}
		loadFiles();
	}

	View createEmptyView() {
		// The video message is the default; the image filter switches to the image message.
		String msg = "暂无存档视频";
		if (filterId == R.id.filter_image) {
			msg = "暂无存档图片";
		}
		// Later calls only replace the text of the cached view, found by the R.id.text id set
		// below.
		if (emptyView != null) {
			try {
				TextView textView = (TextView) emptyView.findViewById(R.id.text);
				textView.setText(msg);
			} catch (Exception e) {
				Log.e("DrvRecorderGallery", "message:", e);
			}
		} else if (pageList == null || pageList.getHeight() == 0 || pageList.getWidth() == 0) {
			return null;
		} else {
			emptyView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.view_gallery_page,
					null);
			// The inflated page's own children are removed and replaced by one full-size centered
			// text.
			emptyView.removeAllViews();
			TextView textView = new TextView(activity);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			textView.setText(msg);
			textView.setId(R.id.text);
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundColor(Color.WHITE);
			ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			emptyView.addView(textView, layout);
			// emptyView becomes the SquareLayout wrapper; findViewById on it still reaches the
			// text inside.
			emptyView = (ViewGroup) wrapPage(emptyView, pageList.getWidth(), pageList.getHeight());
		}
		return emptyView;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_drv_recorder_gallery;
	}

	@Override
	protected void initView() {
		super.initView();
		if (Build.VERSION.SDK_INT < 9) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		activity = this;
		mediaManager = RecordCache.getInstance(this);
		pageList = (ListView) findViewById(R.id.page_list);
		imageFilterView = (ViewGroup) findViewById(R.id.filter_image);
		videoFilterView = (ViewGroup) findViewById(R.id.filter_video);
		imageFilterText = (TextView) findViewById(R.id.text_filter_image);
		videoFilterText = (TextView) findViewById(R.id.text_filter_video);
		pageIndexText = (TextView) findViewById(R.id.text_page_index);
		pageIndexText.setMinWidth(DisplayUtil.dpToPx(this, 45.0f));

		// Restores the last filter; a false stored flag selects the video filter.
		filterId = PrefUtil.getBoolean2(this, "gallery_image_page") ? R.id.filter_image
				: R.id.filter_video;
		imageFilterView.setOnClickListener(this);
		videoFilterView.setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);

		// Header and footer are emptied inflated views with their own ids, so GalleryAdapter can
		// find them and pad them to center the first and last pages.
		ViewGroup header = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.widget_rec_pref_tips,
						null);
		header.removeAllViews();
		header.setId(R.id.header);
		pageList.addHeaderView(header);
		ViewGroup footer = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.widget_rec_pref_tips,
						null);
		footer.removeAllViews();
		footer.setId(R.id.footer);
		pageList.addFooterView(footer);

		// The adapter must exist before loadFiles, which sets hasRecordings only when it is
		// present, and before refreshFilters, which notifies it.
		adapter = new GalleryAdapter(this, this);
		pageList.setAdapter(adapter);
		pageList.setOnScrollListener(new GalleryScrollListener(this));
		loadFiles();
		refreshFilters();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
			case R.id.filter_image: {
				// Clicking the filter that is already active does nothing; a change is saved to
				// the preference and the list is refreshed.
				if (filterId != id) {
					filterId = id;
					PrefUtil.putBoolean2(this, "gallery_image_page", filterId == R.id.filter_image);
					refreshFilters();
				}
				break;
			}
			case R.id.filter_video: {
				if (filterId != id) {
					filterId = id;
					PrefUtil.putBoolean2(this, "gallery_image_page", filterId == R.id.filter_image);
					refreshFilters();
				}
				break;
			}
			case R.id.back:
				onBackPressed();
				break;
			default:
				super.onClick(view);
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistered here and registered in onResume, so cache callbacks arrive only while the
		// activity is resumed.
		mediaManager.removeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mediaManager.addListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Garbage collection is requested only when the activity is finishing, not on an ordinary
		// stop.
		if (isFinishing()) {
			System.gc();
		}
	}
}
