package com.sina.weibo.sdk.b;

import java.util.UUID;

/**
 * Stand-in for the Weibo SDK's utility, which the app calls under the shrunk name com.sina.weibo.sdk.b.c (not
 * served): a() makes a unique identifier.
 */
public final class c {

    private c() {
    }

    public static String a() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
