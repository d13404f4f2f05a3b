package cn.briletia.common.env;

import android.content.Context;

/**
 * The application context, kept from the app's start.
 */
public class AppContext {

    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }
}
