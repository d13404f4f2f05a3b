package com.sina.weibo.sdk.api.a;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK's WeiboShareSDK, which the app calls under the shrunk name
 * com.sina.weibo.sdk.api.a.q (not served): a(context, appKey) is createWeiboAPI.
 */
public final class q {

    private q() {
    }

    public static i a(Context context, String appKey) {
        return new i(context, appKey);
    }
}
