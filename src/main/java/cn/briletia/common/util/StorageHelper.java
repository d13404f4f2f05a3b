package cn.briletia.common.util;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files: the app's folder on external storage when there is one, else
 * its private files folder.
 */
public class StorageHelper {

    /**
     * The path of the named folder (not created here).
     */
    public static String getAppDir(Context context, String name) {
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        return dir.getAbsolutePath();
    }
}
