package com.b.a;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics SDK's agent, which the app calls under the shrunk name com.b.a.f (not served):
 * a(boolean), a switch the app sets once at start, which changes nothing here; b(context) when a screen resumes and
 * a(context) when it pauses.
 * It keeps each screen's visit, "ScreenClass milliseconds", in VISITS, where a test can read it; nothing is sent.
 */
public class f {

    public static final List<String> VISITS = Collections.synchronizedList(new ArrayList<String>());

    private static Context resumed;
    private static long resumedAt;

    public static void a(boolean on) {
    }

    public static synchronized void b(Context context) {
        resumed = context;
        resumedAt = SystemClock.uptimeMillis();
    }

    public static synchronized void a(Context context) {
        if (context == resumed) {
            VISITS.add(context.getClass().getName() + " " + (SystemClock.uptimeMillis() - resumedAt));
            resumed = null;
        }
    }
}
