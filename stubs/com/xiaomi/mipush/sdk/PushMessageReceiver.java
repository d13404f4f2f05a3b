package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Xiaomi push SDK's PushMessageReceiver (not served), the base of the app's receiver: it takes
 * the broadcasts that MiPushClient sends (MiPushClient.RECEIVE_MESSAGE) and hands each on as a command answer,
 * a(context, MiPushCommandMessage), or as a pushed message, a(context, MiPushMessage).
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("command")) {
            a(context, new MiPushCommandMessage(intent.getStringExtra("command"),
                    intent.getStringArrayListExtra("arguments"), intent.getLongExtra("result_code", 0),
                    intent.getStringExtra("reason")));
        } else if (intent.hasExtra("content")) {
            a(context, new MiPushMessage(intent.getStringExtra("content")));
        }
    }

    public void a(Context context, MiPushMessage message) {
    }

    public void a(Context context, MiPushCommandMessage message) {
    }
}
