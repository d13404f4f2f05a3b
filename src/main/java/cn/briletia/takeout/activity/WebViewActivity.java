/*
 * Shows a web page from the extra_url intent extra, with a title chosen from extra_title. The
 * initial URL goes through the same WebViewClient hook used for in-page navigation. openUrl fills
 * the {screen_width} placeholder first, then loads http and https links in the view and sends the
 * bd-martin scheme and other schemes to UrlOpener. A back_exit=true query parameter makes back
 * close the screen instead of walking web history. A loading dialog is shown and hidden through a
 * single delayed task that is reposted on each request.
 */
package cn.briletia.takeout.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.UrlOpener;
import cn.briletia.takeout.widget.LoadingDialog;

public class WebViewActivity extends BaseFrameActivity {
    private WebView webView;
    private Dialog loadingDialog;
    private String backExitFlag = null;

    private WebViewClient webViewClient = new WebViewClientImpl(this);

    private Handler handler3 = new Handler();
    private WebViewDelayedRunnable hideTask = new WebViewDelayedRunnable(this);

    /**
     * Cancels any pending run before reposting, so only the latest request and its loading flag
     * take effect.
     */
    void showLoadingDelayed(long delayMillis, boolean loading) {
        handler3.removeCallbacks(hideTask);
        hideTask.loading = loading;
        handler3.postDelayed(hideTask, delayMillis);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_webview;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        super.initView();
        webView = (WebView) findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        webView.setWebViewClient(webViewClient);
        webView.setDownloadListener(new WebViewDownloadListener(this));
    }

    @Override
    public void onBackPressed() {
        // back_exit=true closes at once; otherwise back walks the page history before closing.
        if (backExitFlag != null && backExitFlag.equals("true")) {
            finish();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * A missing parameter sets the flag to null, which restores normal back handling; parse errors
     * are only logged.
     */
    void parseBackExit(String url) {
        try {
            Uri uri = Uri.parse(url);
            this.backExitFlag = uri.getQueryParameter("back_exit");
        } catch (Exception e) {
            Log.e("WebViewActivity", "", e);
        }
    }

    void openUrl(String url) {
        try {
            // Example: on a 1080 px wide screen, w={screen_width} becomes w=1080.
            url = replaceScreenWidth(url);
            Uri uri = Uri.parse(url);


            // A URL with no scheme throws here and is only logged, so nothing opens.
            if (uri.getScheme().equals("bd-martin")) {
                UrlOpener.openUrl(this, url, 0);
            } else if (URLUtil.isNetworkUrl(url)) {
                webView.loadUrl(url);
            } else {
                UrlOpener.openUrl(this, url, 0);
            }
        } catch (Exception e) {
            Log.e("WebViewActivity", "", e);
        }
    }

    String replaceScreenWidth(String url) {
        if (url == null)
            return null;

        url = url.replace("{screen_width}", "" + DisplayUtil.getScreenWidth(this));
        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be set before the content
        // view, which BaseActivity sets there.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("extra_title");
        if ("help_title".equals(title)) {
            setTitleWithIcon("帮助", R.drawable.ic_onroad_help);
            // Only the help page gets the feedback button in the title bar.
            View button = addTitleButton(R.id.feedback, R.drawable.btn_right);
            button.setOnClickListener(new WebViewFeedbackClickListener(this));
        } else if ("disclaimer_title".equals(title)) {
            setTitleWithIcon("免责声明", R.drawable.ic_account);
        } else {
            setTitle(title);
        }

        String url = getIntent().getStringExtra("extra_url");
        webViewClient.shouldOverrideUrlLoading(webView, url);
    }

    final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The dialog is created once and is not shown twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    final void hideLoadingDialog() {
        // Skipped while the activity is finishing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

}
