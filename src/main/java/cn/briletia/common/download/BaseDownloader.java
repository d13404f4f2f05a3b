package cn.briletia.common.download;

import android.content.Context;

import cn.briletia.common.util.DigestUtil;

import java.io.File;

/**
 * Keeps downloaded files in one folder, each named after the MD5 of its URL.
 */
public class BaseDownloader {

    protected final Context context;
    protected final String downloadDir;

    public BaseDownloader(Context context, String downloadDir) {
        this.context = context.getApplicationContext();
        this.downloadDir = downloadDir;
    }

    /**
     * Where the URL's file is (or will be) kept.
     */
    public File fileFor(String url) {
        return new File(downloadDir, DigestUtil.md5(url));
    }

    /**
     * The downloaded file of the URL, or null when it hasn't been downloaded.
     */
    public File getFile(String url) {
        File file = fileFor(url);
        return file.isFile() ? file : null;
    }
}
