package com.sina.weibo.sdk.api.a;

import com.sina.weibo.sdk.api.h;

/**
 * Stand-in for the Weibo SDK's SendMultiMessageToWeiboRequest, which the app uses under the shrunk name
 * com.sina.weibo.sdk.api.a.k (not served): a transaction, b message.
 */
public class k {

    public String a;
    public h b;
}
