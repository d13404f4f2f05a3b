package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK's answer to a request (not served).
 */
public class BaseResponse {

    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = 1;
    public static final int ERR_FAIL = 2;

    public int errCode;
    public String transaction;
}
