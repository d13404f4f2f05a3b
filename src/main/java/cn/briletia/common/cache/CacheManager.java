package cn.briletia.common.cache;

import android.content.Context;

import cn.briletia.common.file.FileCache;

/**
 * Sets up the app's caches at start: the downloaded-file cache and the in-memory picture cache of
 * the given size in bytes.
 */
public class CacheManager {

    public static void init(Context context, int memoryBytes) {
        FileCache.init(context);
        ImageCache.init(memoryBytes);
    }
}
