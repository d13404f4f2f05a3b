/*
 * Default listener that each share handler uses when the caller passes null. It shows a toast on
 * the shared application context for success, failure, cancel and a missing or outdated app. An
 * unknown result shows nothing. The channel and url arguments do not affect the message.
 */
package cn.briletia.share.impl;

import cn.briletia.share.SharePlatform;
import cn.briletia.share.ShareListener;
import cn.briletia.common.widget.ToastMaker;

class ShareResultToaster implements ShareListener {

    private final BaseShareImpl owner;

    ShareResultToaster(BaseShareImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onShareSuccess(SharePlatform channel, String url) {
        ToastMaker.makeText(BaseShareImpl.getAppContext(), "分享成功").show();
    }

    @Override
    public void onShareFailed(SharePlatform channel, String url) {
        ToastMaker.makeText(BaseShareImpl.getAppContext(), "分享失败").show();
    }

    @Override
    public void onShareCancel(SharePlatform channel, String url) {
        ToastMaker.makeText(BaseShareImpl.getAppContext(), "分享已取消").show();
    }

    @Override
    public void onAppNotFound(SharePlatform channel, String url) {
        ToastMaker.makeText(BaseShareImpl.getAppContext(), "应用不存在或版本低，请下载最新版应用").show();
    }

    @Override
    public void onShareUnknown(SharePlatform channel, String url) {

    }
}
