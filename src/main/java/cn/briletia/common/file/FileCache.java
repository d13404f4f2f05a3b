package cn.briletia.common.file;

import android.content.Context;

import cn.briletia.common.download.BaseDownloader;
import cn.briletia.common.download.DownloadCallback;
import cn.briletia.common.download.DownloadTask;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's cache of downloaded files (pictures of the config, of messages, of vehicles), in its
 * cache folder. Downloads run in the background, two at a time.
 */
public class FileCache extends BaseDownloader {

    private static FileCache instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    private FileCache(Context context) {
        super(context, new File(context.getCacheDir(), "files").getAbsolutePath());
    }

    /**
     * Called once at the app's start (CacheManager.init).
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new FileCache(context);
        }
    }

    public static FileCache getInstance() {
        return instance;
    }

    /**
     * Starts fetching the URL; callback may be null.
     */
    public void download(String url, DownloadCallback callback) {
        executor.execute(new DownloadTask(downloadDir, url, this, callback));
    }
}
