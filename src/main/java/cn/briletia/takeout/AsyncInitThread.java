/*
 * Runs city data setup and then share helper setup on its own thread. Each step has its own catch,
 * so a failure in the first is logged at debug level and the second still runs.
 */
package cn.briletia.takeout;

import android.content.Context;
import android.util.Log;

import cn.briletia.common.location.CityFactory;
import cn.briletia.takeout.util.ShareHelper;

final class AsyncInitThread extends Thread {

    final Context context;

    AsyncInitThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            CityFactory.getInstance(context).init();
        } catch (Exception ex) {
            Log.d("AppInitializer", "Main Process Asyn Init CityFactory Failed. ", ex);
        }

        try {
            ShareHelper.init(context);
        } catch (Exception ex) {
            Log.d("AppInitializer", "Main Process Asyn Init ShareUtils Failed. ", ex);
        }

    }
}
