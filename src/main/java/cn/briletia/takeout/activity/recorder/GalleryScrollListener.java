/*
 * Keeps the gallery's page counter current by calling updatePageIndex on every scroll event and
 * scroll-state change; the arguments from the list are ignored because the gallery reads the
 * visible positions itself.
 */
package cn.briletia.takeout.activity.recorder;

import android.widget.AbsListView;

class GalleryScrollListener implements AbsListView.OnScrollListener {
	final DrvRecorderGallery gallery;

	GalleryScrollListener(DrvRecorderGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		gallery.updatePageIndex();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		gallery.updatePageIndex();
	}
}
