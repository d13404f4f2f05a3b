/*
 * Picks startup work for the current process by finding this process's name in the running app
 * process list and matching it against the main and push-service names. The main process path sets
 * up shared singletons in sequence: app context, cache, time, location, on-road data, push and
 * sharing. It then hands slower setup to a background thread. When no name is found the main
 * process path runs, and a name matching neither value leads to no initialization.
 */
package cn.briletia.takeout;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import cn.briletia.common.cache.CacheManager;
import cn.briletia.common.env.AppContext;
import cn.briletia.common.location.LocationCache;
import cn.briletia.common.util.AppPackage;
import cn.briletia.common.util.TimeProvider;
import cn.briletia.share.ShareConfig;
import cn.briletia.takeout.cache.MainPageCache;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.location.AmapLocator;
import cn.briletia.takeout.service.onroad.ModeService;
import cn.briletia.takeout.util.AppConfig;
import cn.briletia.takeout.util.PushManager;

public class AppInitializer {

    public static void init(final Context context) {
        int pid = android.os.Process.myPid();
        String currentProcessName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks for the entry whose pid equals this process's pid; currentProcessName stays null
        // if none matches.
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                currentProcessName = info.processName;
                break;
            }
        }

        Log.i("AppInitializer", "Init Process " + currentProcessName);

        // Names are compared ignoring case, and any other non-null name falls through every
        // branch.
        if ("cn.briletia.takeout".equalsIgnoreCase(currentProcessName)) {
            //main app process
            initMainProcess(context);
        } else if ("cn.briletia.takeout:pushservice".equalsIgnoreCase(currentProcessName)) {
            //push service process
            initPushProcess(context);
        } else if (currentProcessName == null) {
            initFallback(context);
        }
    }

    private static void initMainProcess(Context context) {
        AppContext.init(context);
        AppPackage.setName("cn.briletia.takeout");
        // The size argument works out to 33,554,432.
        CacheManager.init(context, 32 * 1024 * 1024);
        TimeProvider.init(context);
        com.b.a.f.a(false);
        LocationCache.getInstance(context).setLocator(new AmapLocator(context, true));

        OnRoadDataManager.getInstance(context).syncData();
        OnRoadDataManager.getInstance(context).restartRefresh();
        MainPageCache.getInstance(context).clearExpiredWeather();
        ModeService.startIfEnabled(context);

        PushManager.getInstance(context).registerPush();
        PushManager.getInstance(context).unsetAlias("demo_user");
        // 分享
        ShareConfig.init(AppConfig.getInstance(context).getShareInfo());

        // Started last, so the city and share setup it runs begins only after all the synchronous
        // steps above have returned.
        new AsyncInitThread(context).start();
    }

    private static void initPushProcess(Context context) {

    }

    /**
     * Used when the process name could not be resolved, so the process is treated as the main one.
     */
    private static void initFallback(Context context) {
        initMainProcess(context);
    }

}
