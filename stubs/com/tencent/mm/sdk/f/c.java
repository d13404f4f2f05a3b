package com.tencent.mm.sdk.f;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory, which the app calls under the shrunk name com.tencent.mm.sdk.f.c
 * (the served SDK has another package): a(context, appId) is createWXAPI.
 */
public final class c {

    private c() {
    }

    public static a_2 a(Context context, String appId) {
        return new a_2(context, appId);
    }
}
