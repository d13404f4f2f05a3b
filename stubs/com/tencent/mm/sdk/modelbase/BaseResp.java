package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's answer to a request (not served under this package).
 */
public class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
    }

    public int errCode;
    public String transaction;
}
