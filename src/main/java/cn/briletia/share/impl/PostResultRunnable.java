package cn.briletia.share.impl;

import cn.briletia.share.ShareChannel;
import cn.briletia.share.ShareManager2;
import cn.briletia.share.ShareResult;

/**
 * Runs on the UI thread and always reports the result to ShareManager2 under ShareChannel.QQ.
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
        ShareManager2.getInstance(BaseShareImpl.getAppContext()).notifyResult(ShareChannel.QQ, result);
    }
}
