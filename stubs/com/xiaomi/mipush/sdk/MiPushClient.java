package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for the Xiaomi push SDK's MiPushClient (not served): registerPush and b(context, alias, category)
 * (unsetAlias), with the command names a and b (subscribe and unsubscribe a topic). It acts as the push service:
 * registerPush gives this install one registration id, kept in the preferences "mipush" across starts, and each
 * command is answered as the service does, by a broadcast (RECEIVE_MESSAGE) to the app's PushMessageReceiver.
 */
public class MiPushClient {

    public static final String RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String a = "subscribe-topic";
    public static final String b = "unsubscribe-topic";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        String regId = prefs.getString("reg_id", null);
        if (regId == null || !appId.equals(prefs.getString("app_id", null))) {
            regId = UUID.randomUUID().toString();
            prefs.edit().putString("reg_id", regId).putString("app_id", appId).commit();
        }
        answer(context, "register", regId);
    }

    public static void b(Context context, String alias, String category) {
        answer(context, "unset-alias", alias);
    }

    private static void answer(Context context, String command, String argument) {
        Intent intent = new Intent(RECEIVE_MESSAGE).setPackage(context.getPackageName());
        intent.putExtra("command", command);
        intent.putStringArrayListExtra("arguments", new ArrayList<String>(Arrays.asList(argument)));
        intent.putExtra("result_code", 0L);
        context.sendBroadcast(intent);
    }
}
