/*
 * Shares a cached item. A click builds a KindRecord with a fixed title and text and uses the
 * item's file as its image path, then shows the ShareHelper share dialog as a fragment on the
 * gallery's support fragment manager.
 */
package cn.briletia.takeout.activity.recorder;

import android.view.View;

import cn.briletia.takeout.cache.CacheItem;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.util.ShareHelper;

class ShareClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final CacheItem item;

    ShareClickListener(GalleryAdapter adapter, CacheItem cacheitem) {
        this.adapter = adapter;
        this.item = cacheitem;
    }

    @Override
    public void onClick(View view) {
        KindRecord kindrecord = new KindRecord();
        kindrecord.setTitle("\u5FAE\u8F66\u5206\u4EAB").setContent("\u67E5\u8FDD\u7AE0\uFF0C\u7528\u5FAE\u8F66 http://app.example").setImagePath(item.filePath);
        ShareHelper.createShareDialog(adapter.gallery.activity, "\u5206\u4EAB\u5230", kindrecord).show(adapter.gallery.getSupportFragmentManager(), "fragment_share");
    }
}
