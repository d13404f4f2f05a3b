/*
 * Ties WebViewActivity's loading indicator to page events and hands every link to the activity. A
 * page start shows the indicator at once and passes the URL to replaceScreenWidth; a page finish
 * hides the indicator after one second.
 */
package cn.briletia.takeout.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewClientImpl extends WebViewClient {
    final WebViewActivity activity;

    WebViewClientImpl(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Log.i("WebViewActivity", "onPageFinished: " + url);
        activity.showLoadingDelayed(1000L, false);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Log.i("WebViewActivity", "onPageStarted: " + url);
        activity.showLoadingDelayed(0L, true);
        activity.replaceScreenWidth(url);
    }

    /**
     * Always returns true, so the WebView never follows a link itself. parseBackExit and openUrl
     * receive the URL first, and for network URLs the indicator is shown after 50 ms.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.i("WebViewActivity", "shouldOverrideUrlLoading: " + url);
        activity.parseBackExit(url);
        activity.openUrl(url);

        if (URLUtil.isNetworkUrl(url)) {
            activity.showLoadingDelayed(50L, true);
            return true;
        }
        return true;
    }
}
