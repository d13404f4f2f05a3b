/*
 * Shows one gallery page per timestamp in the gallery's current list, or a single empty page when
 * that list is empty. Each page is a SquareLayout from DrvRecorderGallery.wrapPage, with its child
 * views cached in a PageHolder tag and filled from the record cache entry for its timestamp. Each
 * getView call also tries to pad the list header and footer, which happens once, so the first and
 * last pages can sit centered.
 */
package cn.briletia.takeout.activity.recorder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.CacheItem;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final DrvRecorderGallery gallery;

	public GalleryAdapter(DrvRecorderGallery gallery, Context context) {
		super();
		this.gallery = gallery;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Works only while the gallery has no empty view; the first call where createEmptyView
	 * succeeds computes the padding, and later calls skip because the empty view then exists.
	 */
	private void updateHeaderPadding() {
		if (gallery.emptyView == null) {
			View emptyview1 = gallery.createEmptyView();
			if (emptyview1 != null) {
				try {
					int pageHeight = gallery.pageList.getHeight();
					int pageWidth = gallery.pageList.getWidth();
					int headerHeight = gallery.fitHeight(pageWidth, pageHeight);
					View header = gallery.pageList.findViewById(R.id.header);
					View footer = gallery.pageList.findViewById(R.id.footer);
					int dividerHeight = gallery.pageList.getDividerHeight();
					int offset = header.getHeight();
					// The padding centers a page, e.g. a 1000x800 list gives page height 610 and
					// (800 - 610) / 2 = 95; minus a header height of 0 and a divider of 2 that is
					// 93, then 4 dp is added.
					int padding = (pageHeight - headerHeight) / 2 - offset - dividerHeight;
					padding += DisplayUtil.dpToPx(gallery.activity, 4.0f);
					header.setPadding(0, 0, 0, padding);
					footer.setPadding(0, 0, 0, padding);
					gallery.pageList.invalidate();
				} catch (Exception ex) {
					Log.e("DrvRecorderGallery", "message:", ex);
				}
			}
		}
	}

	@Override
	public int getCount() {
		List<Long> list = gallery.currentList();
		// An empty list still reports one row, which getView fills with the empty view.
		return list != null && list.size() != 0 ? list.size() : 1;
	}

	@Override
	public Object getItem(int arg0) {
		// getView reads timestamps by position itself, so no item object is returned.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public boolean isEnabled(int pos) {
		// Rows are not selectable; only the click listeners set in getView react.
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		updateHeaderPadding();
		PageHolder holder = null;
		List<Long> list = gallery.currentList();
		if (list == null || list.size() == 0) {
			convertView = gallery.createEmptyView();
			return convertView;
		}
		// The empty view has no tag, so it is never reused as a page and a fresh page is inflated
		// instead.
		if (convertView == null || convertView.getTag() == null) {
			holder = new PageHolder(gallery);
			View pageView = inflater.inflate(R.layout.view_gallery_page, null);
			convertView = gallery.wrapPage(pageView, gallery.pageList.getWidth(),
					gallery.pageList.getHeight());
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.gallery_page_image);
			holder.createDateText = (TextView) convertView.findViewById(R.id.text_create_date);
			holder.durationText = (TextView) convertView.findViewById(R.id.text_video_duration);
			holder.sizeText = (TextView) convertView.findViewById(R.id.text_file_size);
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.btn_delete_rec);
			holder.shareButton = (ImageView) convertView.findViewById(R.id.btn_share);
			holder.playButton = (ImageView) convertView.findViewById(R.id.btn_play_video);
			holder.bottomBar = convertView.findViewById(R.id.bar_image_bottom);

			convertView.setTag(holder);
		} else {
			holder = (PageHolder) convertView.getTag();
		}

		long time = list.get(position);
		// Relies on the entry existing: loadFiles kept only timestamps that had an entry when it
		// ran.
		CacheItem entry = gallery.mediaManager.findEntry(time);
		final boolean isVideo = entry.filePath.endsWith(".mp4");
		gallery.loadThumbnail(holder.thumbnail, entry.thumbPath);
		holder.createDateText.setText(entry.formatDate());
		holder.durationText.setText(entry.formatDuration());
		holder.sizeText.setText(entry.formatSize());
		// Videos show the bottom bar, play button and duration; images show the share button
		// instead, and their duration is GONE so it takes no space.
		holder.bottomBar.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
		holder.playButton.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
		holder.shareButton.setVisibility(!isVideo ? View.VISIBLE : View.INVISIBLE);
		holder.durationText.setVisibility(!isVideo ? View.GONE : View.VISIBLE);

		// New listeners are made on every bind, so a recycled page acts on its current entry and
		// position.
		FileOpenListener openListener = new FileOpenListener(this, isVideo, entry);
		holder.thumbnail.setOnClickListener(openListener);
		holder.playButton.setOnClickListener(openListener);
		holder.deleteButton.setOnClickListener(new DeleteClickListener(this, list, position));
		holder.shareButton.setOnClickListener(new ShareClickListener(this, entry));

		return convertView;
	}
}
