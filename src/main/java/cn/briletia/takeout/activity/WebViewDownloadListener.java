/*
 * Hands any download the WebView starts to IntentUtils.openUrl with the download URL. The user
 * agent, content disposition, MIME type and length are ignored.
 */
package cn.briletia.takeout.activity;

import android.webkit.DownloadListener;

import cn.briletia.common.util.IntentUtils;

class WebViewDownloadListener implements DownloadListener{
    final WebViewActivity activity;

    WebViewDownloadListener(WebViewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
        IntentUtils.openUrl(activity, url);
    }
}
