package cn.briletia.common.download;

import java.io.File;

/**
 * Hears how a download ended; called on the thread that downloaded.
 */
public interface DownloadCallback {

    void onDownloaded(String url, File file);

    void onDownloadFailed(String url);
}
