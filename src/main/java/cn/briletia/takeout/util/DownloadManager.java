/*
 * One shared downloader whose directory is the app's "download" folder, prepared through FileUtils
 * before the base class receives it. download builds a DownloadTask for the URL and runs it on the
 * calling thread.
 */
package cn.briletia.takeout.util;

import android.content.Context;

import cn.briletia.common.download.BaseDownloader;
import cn.briletia.common.download.DownloadCallback;
import cn.briletia.common.download.DownloadTask;
import cn.briletia.common.file.FileUtils;
import cn.briletia.common.util.StorageHelper;

public class DownloadManager extends BaseDownloader {
	private static DownloadManager sInstance;

	/**
	 * Creates a downloader
	 */
    protected DownloadManager(Context context, String path) {
		// The directory is prepared first, so the base downloader receives the path that
		// prepareDir returns.
		super(context, FileUtils.prepareDir(context, path, true));
	}

	public static DownloadManager getInstance(Context context) {
		if (sInstance == null) {
            // The path is computed only when the instance is first created.
            String path = StorageHelper.getAppDir(context, "download");
            sInstance = new DownloadManager(context, path);
		}
		return sInstance;
	}

	public void download(String urlString, DownloadCallback callback) {
		DownloadTask downloadTask = new DownloadTask(downloadDir, urlString, this, callback);
		// Calls run directly instead of handing the task to another thread here.
		downloadTask.run();
	}
}
