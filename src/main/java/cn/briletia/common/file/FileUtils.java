package cn.briletia.common.file;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File and folder helpers.
 */
public class FileUtils {

    /**
     * The whole file; an empty array when it can't be read.
     */
    public static byte[] readBytes(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            Log.w("FileUtils", "can't read " + file, e);
            return new byte[0];
        } finally {
            close(in);
        }
        return out.toByteArray();
    }

    /**
     * Lets every user read, write and enter the folder.
     */
    public static void setDirPermissions(File dir) {
        dir.setReadable(true, false);
        dir.setWritable(true, false);
        dir.setExecutable(true, false);
    }

    /**
     * Returns the path, first creating the folder when create is true.
     */
    public static String prepareDir(Context context, String path, boolean create) {
        File dir = new File(path);
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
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
