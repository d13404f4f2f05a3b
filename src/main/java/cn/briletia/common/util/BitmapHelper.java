/*
 * Creates any missing parent folders, then compresses the bitmap as JPEG straight into the file;
 * the boolean result is whatever compress reports, or false when the file can't be opened.
 */
package cn.briletia.common.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files as JPEG.
 */
public class BitmapHelper {

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        // 90 is the default on JPEG's 0 to 100 quality scale.
        return saveBitmap(path, bitmap, 90);
    }

    /**
     * Creates the file's folder when missing; false when the file can't be written.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap, int quality) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // If the folders can't be made, opening the stream below throws and the method returns
            // false.
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        } finally {
            // out stays null when opening failed, so only an opened stream is closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
