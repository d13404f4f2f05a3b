/*
 * Manages recorded files under an external-storage folder and their PNG thumbnails in a sibling
 * folder. An in-memory index of CacheItems is keyed by the timestamp parsed from each data file
 * name. Disk work (initial scan, trimming, removal, frame rebuild) runs as tasks on one
 * single-thread executor, in submission order. Results reach listeners through a Handler on the
 * main looper: message 0 after the scan, message 1 for each added entry. Thumbnails are named
 * "THM" + data file name + ".png".
 */
package cn.briletia.takeout.cache;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.briletia.common.file.FileUtils;
import cn.briletia.takeout.activity.recorder.RecorderSettings;
import cn.briletia.takeout.util.AppUtils;
import cn.briletia.takeout.util.DateHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecordCache {
    /**
     * Paths are computed once, at class load, from the external storage directory.
     */
    private static final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static final String recordRoot = externalRoot + "/cn.briletia.takeout/rec";
    public static final String dataDir = recordRoot + "/data";
    public static final String thumbDir = recordRoot + "/thumbnail";

    /**
     * A single thread runs init, trim, remove and rebuild one at a time, in the order they are
     * submitted.
     */
    private ExecutorService executor;
    /**
     * Timestamp to CacheItem; accessed under its own lock because the executor and callers both
     * use it.
     */
    private android.util.LongSparseArray entryCache = new android.util.LongSparseArray();
    /**
     * Record time to the value given to saveDuration; generateThumbnails reads each value as the
     * timestamp of the entry to look up.
     */
    private android.util.LongSparseArray durationCache = new android.util.LongSparseArray();

    private Context appContext;
    private Handler handler;

    /**
     * Static list shared by all instances; the constructor replaces it with a new empty list.
     */
    private static List listeners;
    static RecordCache instance;

    private RecordCache(Context context) {
        this.executor = Executors.newSingleThreadExecutor();
        this.appContext = context.getApplicationContext();
        // callback is a field initializer, which Java runs before this constructor body, so it is
        // already set even though it is declared at the end of the class.
        this.handler = new Handler(appContext.getMainLooper(), callback);
        // The configured size replaces the static default and is used by every later trim.
        maxCacheBytes = RecorderSettings.getInstance(this.appContext).getCacheSize();
        listeners = new ArrayList();
        // The initial scan is queued first, so every later task waits until it finishes.
        executor.submit(new InitTask(this));
    }

    public static RecordCache getInstance(Context context) {
        if (instance == null) {
            instance = new RecordCache(context);
        }

        return instance;
    }

    /**
     * The file is DateHelper.formatTimestamp(timestamp) + ext, placed in the data folder.
     */
    public static File getFileByTime(String ext, long timestamp) {
        String filename = DateHelper.formatTimestamp(timestamp);
        return getCacheFileInDir(ext, filename, dataDir);
    }

    public static File getFileForNow(String ext) {
        String filename = DateHelper.formatTimestamp(System.currentTimeMillis());
        return getCacheFileInDir(ext, filename, dataDir);
    }

    public static File getCacheFile(String fileName, String dir) {
        return getCacheFileInDir("", fileName, dir);
    }

    /**
     * The suffix comes first and the base name second.
     */
    public static File getCacheFileInDir(String suffix, String baseName, String dir) {
        return buildCacheFile("", suffix, baseName, dir);
    }

    // The file name is composed as prefix + baseName + suffix.
    public static File buildCacheFile(String prefix, String suffix, String baseName, String dir) {
        File dirFile = new File(dir);
        File result = null;

        try {
            if (!dirFile.exists()) {
                // mkdir creates one directory level only. The File is built whether or not mkdir
                // succeeded, and null is returned only if building throws.
                dirFile.mkdir();
            }

            result = new File(dirFile, prefix + baseName + suffix);
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Package-level bridges that let AdjustTask and CacheMessageHandler reach private methods.
     */
    static void runTrimCache(RecordCache cache, float adjust) throws IOException {
        cache.trimCache(adjust);
    }

    static void runNotifyListeners(RecordCache cache, CacheItem item) {
        cache.notifyListeners(item);
    }

    /**
     * Runs on the main looper for each message 1.
     */
    private void notifyListeners(CacheItem item) {
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
                CacheListener listener  = (CacheListener) iterator.next();
                listener.onItemAdded(item);
            }
        }

    }

    /**
     * Returns whether the directory exists after the mkdirs attempt; null gives false.
     */
    private boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        } else {
            if (!dir.exists()) {
                dir.mkdirs();
            }

            return dir.exists();
        }
    }

    /**
     * With generate false, deletes an existing thumbnail and returns true. With generate true and
     * no thumbnail, builds one (frame 1 for .mp4, a scaled load for .png), registers the entry and
     * returns true, or returns false if no bitmap was made. An existing thumbnail with generate
     * true is left alone and returns true without registering.
     */
    private boolean updateThumbnail(File dataFile, boolean generate) throws IOException {
        FileOutputStream out = null;
        boolean ok = true;
        File thumbFile = getCacheFile(getThumbnailName(dataFile.getName()), thumbDir);

        if (thumbFile.exists() && !generate) {
            thumbFile.delete();
        } else if (!thumbFile.exists() && generate) {
            Bitmap thumbnail = null;
            try {
                if (dataFile.getName().endsWith(".mp4")) {
                    thumbnail = AppUtils.extractVideoFrame(dataFile.getAbsolutePath(), 1);
                } else if (dataFile.getName().endsWith(".png")) {
                    thumbnail = cn.briletia.common.util.BitmapLoader.loadFile(dataFile.getAbsolutePath(), 512, 384);
                } else {
                    thumbnail = null;
                }

                // The file is created before the bitmap check, so a failed attempt leaves an empty
                // thumbnail, which trimCache's thumbnail pass then deletes.
                thumbFile.createNewFile();
                out = new FileOutputStream(thumbFile);
                if (thumbnail != null) {
                    thumbnail.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } else {
                    ok = false;
                }
            } finally {
                if (thumbnail != null) {
                    // Recycling in finally frees the bitmap even when writing throws.
                    thumbnail.recycle();
                }

                if (out != null) {
                    out.close();
                }
            }

            // Only entries with a written thumbnail are registered.
            if (ok) {
                // putEntry also posts message 1, so listeners hear about the new item on the main
                // looper.
                putEntry(parseTimestamp(dataFile.getName()), new CacheItem(thumbFile, dataFile));
            }
        }

        return ok;
    }

    /**
     * Parses the name up to its last dot: "X.mp4" parses "X". A null name or a name without a dot
     * gives -1.
     */
    public long parseTimestamp(String filename) {
        if (filename != null) {
            int dotIndex = filename.lastIndexOf(".");
            if (dotIndex >= 0) {
                return DateHelper.parseTimestamp(filename.substring(0, dotIndex));
            }
        }

        return -1L;
    }

    /**
     * For each durationCache entry, looks up the indexed item by the stored value and extracts a
     * video frame at a position derived from the key and value. The frame is written as a PNG
     * named from the key, and the key is then removed. An exception anywhere stops the whole loop.
     */
    final void generateThumbnails() {
        FileOutputStream out = null;
        int count = durationCache.size();
        Bitmap thumbnail = null;

        try {
            Thread.sleep(100L);

            // Walking backwards means deleting the current key only shifts indices already
            // visited.
            for(int i = count - 1; i >= 0; --i) {
                long recordTime = durationCache.keyAt(i);
                long startTime = (Long) durationCache.valueAt(i);
                // Worked: key 5000 and value 2000 give a position of 3,000,000.
                long position = 1000L * (recordTime - startTime);
                CacheItem item = this.findEntry(startTime);
                if (item != null && item.filePath != null && (new File(item.filePath)).exists()) {
                    thumbnail = AppUtils.extractVideoFrameAt(item.filePath, position);
                    if (thumbnail != null) {
                        // The PNG goes into the data folder, so the trim that RebuildTask queues
                        // afterwards treats it as a data file and thumbnails it.
                        File thumbFile = getFileByTime(".png", recordTime);
                        thumbFile.createNewFile();
                        out = new FileOutputStream(thumbFile);
                        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        out.close();
                        // Set to null so that finally does not close the stream again.
                        out = null;
                        thumbnail.recycle();
                        durationCache.delete(recordTime);
                    }

                }
            }
        } catch (Exception ignored) {
        } finally {
            if (thumbnail != null && !thumbnail.isRecycled()) {
                thumbnail.recycle();
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }

        }

    }

    /**
     * maxSize is maxCacheBytes × (1 − adjust): for example, 600,000,000 with adjust 0.25 gives
     * 450,000,000. trimToLimit passes 0 to use the configured limit. clearAll passes -1, which
     * removes the size limit, so only the 100-file cap and empty or thumbnail-less files still
     * cause deletion.
     */
    private void trimCache(float adjust) throws IOException {
        File file = new File(dataDir);
        if (this.ensureDirectory(file)) {
            File[] files = file.listFiles();
            // A null listing, for example on an I/O error, is treated as an empty folder.
            if (files == null) files = new File[0];
            Arrays.sort(files, new FileTimeComparator(this));
            long maxSize = (long)((float)maxCacheBytes * (1.0F - adjust));
            // An adjust value outside [0, 1] lifts the size limit.
            if (adjust < 0.0F || adjust > 1.0F) {
                maxSize = 4611686018427387903L;
            }

            int count = 0;
            long currentSize = 0L;

            // Newest files are kept while they fit the size limit and the limit of 100 files.
            for (File dataFile : files) {
                if (dataFile.isFile()) {
                    // Because && short-circuits, count only rises for files that pass the size
                    // check, including ones then deleted as empty or thumbnail-less. A file too
                    // big for the remaining budget is deleted, but older, smaller files after it
                    // can still fit.
                    if (dataFile.length() + currentSize <= maxSize && ++count <= 100) {
                        if (dataFile.length() == 0L) {
                            this.updateThumbnail(dataFile, false);
                            // Removes the index entry; the returned item is not used.
                            this.getEntry(this.parseTimestamp(dataFile.getName()));
                            dataFile.delete();
                        } else if (this.updateThumbnail(dataFile, true)) {
                            // Only files kept with a thumbnail count toward the size budget.
                            currentSize += dataFile.length();
                        } else {
                            this.getEntry(this.parseTimestamp(dataFile.getName()));
                            dataFile.delete();
                        }
                    } else {
                        this.updateThumbnail(dataFile, false);
                        this.getEntry(this.parseTimestamp(dataFile.getName()));
                        dataFile.delete();
                    }
                }
            }

            // The second pass deletes thumbnails that are empty, whose names are too short to
            // parse, or whose data file no longer exists.
            File thumbDirFile = new File(thumbDir);
            if (!thumbDirFile.exists()) {
                try {
                    thumbDirFile.mkdirs();
                    FileUtils.setDirPermissions(thumbDirFile);
                } catch (Exception e) {
                    // If creating the folder or setting permissions throws, the thumbnail pass is
                    // skipped.
                    return;
                }
            }

            File[] thumbs = thumbDirFile.listFiles();
            for (File thumb : thumbs != null ? thumbs : new File[0]) {
                // "THMname.mp4.png" gives the key "name.mp4".
                String key = this.parseThumbnailKey(thumb.getName());
                if (key != null && thumb.length() != 0L) {
                    if (!getCacheFile(key, dataDir).exists()) {
                        thumb.delete();
                    }
                } else {
                    thumb.delete();
                }
            }
        }
    }

    /**
     * Below SDK 11 the broadcast covers the whole external root; from 11 to 18 it covers only the
     * data folder; from 19 on nothing is sent.
     */
    final void notifyMediaMounted() {
        if (Build.VERSION.SDK_INT < 11) {
            this.appContext.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + externalRoot)));
        } else if (Build.VERSION.SDK_INT < 19) {
            this.appContext.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.fromFile(new File(dataDir))));
        }

    }

    /**
     * Runs on the main looper for message 0.
     */
    final void onInitialized() {
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
                CacheListener listener = (CacheListener) iterator.next();
                listener.onCacheChanged();
            }
        }

    }

    /**
     * Reads without removing; getEntry removes the entry it returns.
     */
    public CacheItem findEntry(long timestamp) {
        synchronized(this.entryCache) {
            return (CacheItem) this.entryCache.get(timestamp);
        }
    }

    public void clearEntries() {
        synchronized(this.entryCache) {
            this.entryCache.clear();
        }
    }

    /**
     * The adjust value follows trimCache's rules; the task runs after any tasks already queued.
     */
    public void trimAsync(float adjust) {
        this.executor.submit(new AdjustTask(this, adjust));
    }

    public void saveDuration(long recordTime, long duration) {
        synchronized(this.durationCache) {
            // Read back by generateThumbnails, which deletes each key once its frame has been
            // written.
            this.durationCache.put(recordTime, Long.valueOf(duration));
        }
    }

    /**
     * A null item is ignored; the message is sent after the lock is released.
     */
    public void putEntry(long timestamp, CacheItem item) {
        if (item != null) {
            synchronized(this.entryCache) {
                this.entryCache.put(timestamp, item);
            }

            this.handler.sendMessage(Message.obtain(this.handler, 1, item));
        }
    }

    public void addListener(CacheListener listener) {
        if (listeners == null) {
            listeners = new ArrayList();
        }

        // Duplicates are detected with equals, so the same listener is added only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

    }

    public CacheItem getEntry(long timestamp) {
        synchronized(this.entryCache) {
            // Returns null when the key is absent; the delete is then a no-op.
            CacheItem item = (CacheItem) this.entryCache.get(timestamp);
            this.entryCache.delete(timestamp);
            return item;
        }
    }

    public String parseThumbnailKey(String thumbFileName) {
        String dataFileName = null;

        try {
            // Fixed-length slicing drops 3 leading and 4 trailing characters without checking
            // them. A name shorter than 7 characters makes substring throw, which gives null.
            dataFileName = thumbFileName.substring("THM".length(), thumbFileName.length() - ".png".length());
        } catch (Exception ignored) {
        }

        return dataFileName;
    }

    void initCache() {
        this.clearEntries();
        File dataDirFile = new File(dataDir);
        // When the folder is missing it is created and the method returns without sending message
        // 0, so listeners get onCacheChanged only when the folder already existed.
        if (!dataDirFile.exists()) {
            try {
                dataDirFile.mkdirs();
            } catch (RuntimeException e) {
                return;
            }
        } else {
            File[] entryFiles = dataDirFile.listFiles();
            for (File entryFile : entryFiles != null ? entryFiles : new File[0]) {
                // Empty files are skipped here but not deleted; trimCache removes them.
                if (entryFile.isFile() && entryFile.length() != 0L) {
                    File thumbFile = getCacheFile(getThumbnailName(entryFile.getName()), thumbDir);
                    // A file whose thumbnail does not read as an image stays unindexed until a
                    // trim regenerates the thumbnail and registers it.
                    if (AppUtils.isImageReadable(thumbFile.getAbsolutePath())) {
                        this.putEntry(this.parseTimestamp(entryFile.getName()), new CacheItem(thumbFile, entryFile));
                    } else {
                        thumbFile.delete();
                        Log.e("DrivingDataManager", "Thumbnail corrupted, just remove.");
                    }
                }
            }

            Log.d("DrivingDataManager", "DataManager init result. item num=" + this.entryCache.size());
            // Sent after all message 1s from putEntry, so the looper delivers those first.
            this.handler.sendEmptyMessage(0);
        }
    }

    public void removeListener(CacheListener listener) {
        if (listener != null) {
            if (listeners != null) {
                try {
                    listeners.remove(listener);
                } catch (Exception ignored) {
                }
            }

        }
    }

    public String getThumbnailName(String dataFileName) {
        String thumbFileName = null;

        try {
            // "a.mp4" gives "THMa.mp4.png".
            thumbFileName = "THM" + dataFileName + ".png";
        } catch (Exception ignored) {
        }

        return thumbFileName;
    }

    public void clearAll() {
        this.trimAsync(-1.0F);
    }

    public void removeAsync(long timestamp) {
        this.executor.submit(new RemoveTask(this, timestamp));
    }

    public void trimToLimit() {
        this.trimAsync(0.0F);
    }

    /**
     * Acts only on indexed items; the index entry is removed before the files are deleted, and
     * unindexed files are left in place.
     */
    public void removeEntry(long timestamp) {
        CacheItem item = this.getEntry(timestamp);
        if (item != null) {
            File dataFile = new File(item.filePath);
            if (dataFile.exists()) {
                dataFile.delete();
            }

            File thumbFile = new File(item.thumbPath);
            if (thumbFile.exists()) {
                thumbFile.delete();
            }
        }
    }

    /**
     * Default limit; the constructor overwrites it with the RecorderSettings value.
     */
    private static int maxCacheBytes = 629145600;
    private Handler.Callback callback = new CacheMessageHandler(this);

    /**
     * Frame PNGs are written first, then a trim with -1 is queued, which creates thumbnails for
     * them and indexes them.
     */
    public void rebuildAsync() {
        this.executor.submit(new RebuildTask(this));
    }
}
