/*
 * Receives the QQ SDK's cancel, complete and error callbacks and maps them to CANCELED, SUCCESS
 * and FAILED. Each result is posted to the UI thread of the runnable's activity, where
 * PostResultRunnable reports it to ShareManager.
 */
package cn.briletia.share.impl;

import cn.briletia.share.ShareResult;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QQUiListener implements IUiListener {

    private final QQShareRunnable runnable;

    QQUiListener(QQShareRunnable runnable) {
        this.runnable = runnable;
    }

    private void postResult(ShareResult result) {
        runnable.activity.runOnUiThread(new PostResultRunnable(this, result));
    }

    @Override
    public void onCancel() {
        postResult(ShareResult.CANCELED);
    }

    @Override
    public void onComplete(Object response) {
        postResult(ShareResult.SUCCESS);
    }

    @Override
    public void onError(UiError error) {
        postResult(ShareResult.FAILED);
    }

}
