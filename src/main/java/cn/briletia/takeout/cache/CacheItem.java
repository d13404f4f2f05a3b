/*
 * Describes one recorded file and its thumbnail. The constructor reads the path and size, takes a
 * timestamp parsed from the data file name through the RecordCache singleton, sets a duration for
 * .mp4 files and stores AppUtils.readImageSize output for .png files. The format methods turn
 * these values into display strings.
 */
package cn.briletia.takeout.cache;

import android.util.Pair;

import cn.briletia.takeout.util.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CacheItem {
    public String thumbPath = "";
    public String filePath = "";
    public long size = 0L;
    public long timestamp = 0L;
    public long duration = 0L;
    public Pair thumbInfo = null;

    public CacheItem(File thumbFile, File dataFile) {
        this.thumbPath = thumbFile.getAbsolutePath();
        this.filePath = dataFile.getAbsolutePath();
        this.size = dataFile.length();
        // RecordCache.instance must already exist; a name without a dot gives -1.
        this.timestamp = RecordCache.instance.parseTimestamp(dataFile.getName());
        if (dataFile.getName().endsWith(".mp4")) {
            // Worked: a name timestamp of 10:00:00 and a last-modified time of 10:01:30 give 90000
            // ms.
            this.duration = dataFile.lastModified() - this.timestamp;
        }

        if (dataFile.getName().endsWith(".png")) {
            this.thumbInfo = AppUtils.readImageSize(this.filePath);
        }

    }

    public String formatDate() {
        // A -1 timestamp from an unparseable name gives an empty string.
        if (this.timestamp < 0L) {
            return "";
        } else {
            Date date = new Date(this.timestamp);
            SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd HH:mm");
            return format.format(date);
        }
    }

    public String formatSize() {
        long size = this.size;
        String unit = "B";
        if (this.size > 1000000L) {
            // Scaling by ten first keeps one decimal digit: 2,345,678 bytes gives 23, shown as
            // "2.3MB"; 1,500 bytes gives 15, shown as "1.5KB".
            size = this.size * 10L / 1000L / 1000L;
            unit = "MB";
        } else if (this.size > 1000L) {
            size = this.size * 10L / 1000L;
            unit = "KB";
        }

        return unit == "B" ? size + unit : size / 10L + "." + size % 10L + unit;
    }

    public String formatDuration() {
        // Zero, negative or over-cap durations give empty text. Worked: 3725000 ms is 3725 s,
        // giving "01:02:05"; 65000 ms gives "01:05" with no hour part.
        if (this.duration > 0L && this.duration <= 172800000L) {
            String text = "";
            long secs = this.duration / 1000L;
            long hour = secs / 60L / 60L;
            long minute = secs % 3600L / 60L;
            long sec = secs % 3600L % 60L;
            if (hour > 0L) {
                text = text + (hour < 10L ? "0" : "") + hour + ":";
            }

            text = text + (minute < 10L ? "0" : "") + minute + ":";
            text = text + (sec < 10L ? "0" : "") + sec;
            return text;
        } else {
            return "";
        }
    }
}
