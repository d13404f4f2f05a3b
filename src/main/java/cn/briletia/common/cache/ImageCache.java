package cn.briletia.common.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import cn.briletia.common.file.FileCache;

import java.io.File;

/**
 * Decoded pictures by URL, held in memory up to a size in bytes; a picture not in memory is
 * decoded from the file cache when it has been downloaded.
 */
public class ImageCache {

    private static ImageCache instance;

    private final LruCache<String, Bitmap> bitmaps;

    private ImageCache(int maxBytes) {
        bitmaps = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    static synchronized void init(int maxBytes) {
        if (instance == null) {
            instance = new ImageCache(maxBytes);
        }
    }

    public static ImageCache getInstance() {
        return instance;
    }

    /**
     * Null when the picture is neither in memory nor downloaded.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = bitmaps.get(url);
        if (bitmap == null && FileCache.getInstance() != null) {
            File file = FileCache.getInstance().getFile(url);
            if (file != null) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    bitmaps.put(url, bitmap);
                }
            }
        }
        return bitmap;
    }
}
