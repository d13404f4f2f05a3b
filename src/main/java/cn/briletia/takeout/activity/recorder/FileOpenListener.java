/*
 * Opens a cached recording in whatever app handles ACTION_VIEW. It picks the MIME type from the
 * flag given at construction and starts the intent through the gallery.
 */
package cn.briletia.takeout.activity.recorder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import cn.briletia.takeout.cache.CacheItem;

class FileOpenListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final boolean isVideo;
    final CacheItem item;

    FileOpenListener(GalleryAdapter adapter, boolean flag, CacheItem cacheitem) {
        this.adapter = adapter;
        this.isVideo = flag;
        this.item = cacheitem;
    }

    @Override
    public void onClick(View view) {
        // true selects video/mp4 and false selects image/png, so the system offers viewers that
        // accept that type.
        String s = isVideo ? "video/mp4" : "image/png";
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(item.filePath)), s);
        adapter.gallery.startActivity(intent);
    }
}
