package com.tencent.connect.auth;

/**
 * Stand-in for the QQ SDK's token (not served): it carries the app id a share is sent under.
 */
public class QQToken {

    public final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
