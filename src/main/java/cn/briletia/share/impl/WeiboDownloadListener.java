/*
 * Callback handed to the Weibo API when the client is missing. Its single method shows a short
 * toast on the application context.
 */
package cn.briletia.share.impl;

import cn.briletia.common.widget.ToastMaker;

class WeiboDownloadListener implements com.sina.weibo.sdk.api.a.f {

    private final WeiboShareImpl owner;

    WeiboDownloadListener(WeiboShareImpl owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        ToastMaker.makeText(BaseShareImpl.getAppContext(), "下载微博失败！", android.widget.Toast.LENGTH_SHORT).show();
    }
}
