package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's callback (not served): how QQ answers a request.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
