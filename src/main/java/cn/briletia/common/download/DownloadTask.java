/*
 * Downloads one URL over HTTP into a .part file in the given folder, then renames it to the
 * downloader's MD5-named file only once every byte is written, so getFile never sees a
 * half-written file. It runs on an executor thread and reports the result to the optional
 * callback.
 */
package cn.briletia.common.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one URL into the downloader's folder. The file appears only once it is complete.
 */
public class DownloadTask implements Runnable {

    private final String dir;
    private final String url;
    private final BaseDownloader downloader;
    private final DownloadCallback callback;

    public DownloadTask(String dir, String url, BaseDownloader downloader, DownloadCallback callback) {
        this.dir = dir;
        this.url = url;
        this.downloader = downloader;
        this.callback = callback;
    }

    @Override
    public void run() {
        File target = downloader.fileFor(url);
        File part = new File(dir, target.getName() + ".part");
        boolean ok = false;
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            // Creates the folder first so that the FileOutputStream below can open the part file.
            new File(dir).mkdirs();
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200, other 2xx answers included, leaves ok false and is
            // reported as a failure.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = conn.getInputStream();
                out = new FileOutputStream(part);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                // Closed and nulled before the rename, so the file is complete on disk and finally
                // does not close it a second time.
                out.close();
                out = null;
                ok = part.renameTo(target);
            }
        } catch (IOException e) {
            Log.w("DownloadTask", "download failed: " + url, e);
        } finally {
            close(in);
            close(out);
            if (conn != null) {
                conn.disconnect();
            }
            // After a successful rename the part file no longer exists and this does nothing;
            // otherwise it removes the partial bytes.
            part.delete();
        }
        if (callback != null) {
            if (ok) {
                callback.onDownloaded(url, target);
            } else {
                callback.onDownloadFailed(url);
            }
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
