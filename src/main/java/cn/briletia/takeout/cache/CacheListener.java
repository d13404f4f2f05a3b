/*
 * Callbacks RecordCache delivers on the main looper, per added item and after the scan.
 */
package cn.briletia.takeout.cache;

public interface CacheListener {
    void onItemAdded(CacheItem item);

    void onCacheChanged();
}
