package cn.briletia.share.impl;

import cn.briletia.share.SharePlatform;
import cn.briletia.share.ShareManager;
import cn.briletia.share.ShareResult;

/**
 * Runs on the UI thread and always reports the result to ShareManager under SharePlatform.QQ.
 */
class PostResultRunnable implements Runnable {

    private final QQUiListener listener;
    final ShareResult result;

    PostResultRunnable(QQUiListener listener, ShareResult result) {
        this.listener = listener;
        this.result = result;

    }

    @Override
    public void run() {
        ShareManager.getInstance(BaseShareImpl.getAppContext()).notifyResult(SharePlatform.QQ, result);
    }
}
