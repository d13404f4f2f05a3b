/*
 * Holds fixed storage paths and one shared LogHelper instance for the app. The paths are computed
 * when the class loads, from the external storage root: the app dir, then log under it, then
 * backup under log. Both static isLoggable checks return false for every tag and argument.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.os.Environment;

import cn.briletia.common.util.LogHelper;

public final class AppDirs extends LogHelper {
    /**
     * Read once at class initialisation, so a later change of storage root is not picked up.
     */
    private static final String sdcardPath
            = Environment.getExternalStorageDirectory().getAbsolutePath();

    private static final String appDirPath = sdcardPath + "/cn.briletia.takeout";

    private static final String logDirPath = appDirPath + "/log";

    /**
     * Nested under the log directory, giving <external root>/cn.briletia.takeout/log/backup.
     */
    private static final String backupDirPath = logDirPath + "/backup";

    private static AppDirs sInstance;

    private AppDirs(Context context) {
        super(context);
    }

    public static AppDirs getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppDirs(context);
        }
        return sInstance;
    }

    /**
     *
     * @param tag 模块名称
     * @param extraArg 参数
     * @return 返回该参数条件下是否需要Log
     */
    public static boolean isLoggable(String tag, Object extraArg) {
        // Every tag and argument gives false.
        return false;
    }

    public static boolean isLoggableWithArgs(String tag, Object[] args) {
        return false;
    }

    @Override
    public void configure() {

    }


}
