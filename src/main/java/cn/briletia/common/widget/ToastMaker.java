package cn.briletia.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the app's toasts on the application context, so that a toast outlives the screen that
 * asked for it. Callers show the returned toast.
 */
public class ToastMaker {

    public static Toast makeText(Context context, CharSequence text) {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
