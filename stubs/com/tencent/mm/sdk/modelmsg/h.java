package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's SendMessageToWX.Req, which the app uses under the shrunk name
 * com.tencent.mm.sdk.modelmsg.h: a transaction, c message, d scene (0 chat, 1 timeline).
 */
public class h {

    public String a;
    public WXMediaMessage c;
    public int d;
}
