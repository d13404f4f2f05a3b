package cn.briletia.common.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app's log: each line goes to logcat and, once an instance names the log file, into a buffer
 * that flush() appends to that file (a full buffer is flushed on its own).
 */
public class LogHelper {

    private static final String TAG = "briletia";
    private static final int MAX_BUFFER = 16 * 1024;
    private static final StringBuilder buffer = new StringBuilder();
    private static File logFile;

    protected final Context context;

    public LogHelper(Context context) {
        this.context = context.getApplicationContext();
        logFile = new File(this.context.getFilesDir(), "app.log");
        configure();
    }

    /**
     * Called once from the constructor; subclasses set themselves up here.
     */
    public void configure() {
    }

    public static void log(String msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void log(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void warn(String msg) {
        write(Log.WARN, TAG, msg);
    }

    public static void e(String msg) {
        write(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    /**
     * Appends the buffered lines to the log file and empties the buffer.
     */
    public void flush() {
        flushBuffer();
    }

    private static void write(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
        if (logFile == null) {
            return;
        }
        boolean full;
        synchronized (buffer) {
            buffer.append(new SimpleDateFormat("MM-dd HH:mm:ss.SSS").format(new Date()))
                    .append(' ').append(tag).append(": ").append(msg).append('\n');
            full = buffer.length() > MAX_BUFFER;
        }
        if (full) {
            flushBuffer();
        }
    }

    private static void flushBuffer() {
        String lines;
        synchronized (buffer) {
            lines = buffer.toString();
            buffer.setLength(0);
        }
        if (lines.length() == 0) {
            return;
        }
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(lines);
        } catch (IOException e) {
            Log.w(TAG, "log file not written", e);
        }
    }
}
