/*
 * Shows the page named by the url extra in a WebView with JavaScript enabled, using the title
 * extra as the screen title. initViews configures the WebView and its BrowserWebViewClient before
 * onCreate loads the url.
 */
package cn.briletia.takeout.activity;

import android.os.Bundle;
import android.webkit.WebView;

public class SimpleBrower extends BaseActivity
{

	private String url;
	private WebView webView;

	@Override
	protected final int getLayoutId()
	{
		return 2130903041;
	}

	@Override
	protected final void initViews()
	{
		super.initViews();
		webView = (WebView) findViewById(2131165193);
		android.webkit.WebSettings websettings = webView.getSettings();
		websettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new BrowserWebViewClient(this));
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		url = getIntent().getStringExtra("extra_url");
		webView.loadUrl(url);
		String str = getIntent().getStringExtra("extra_title");
		titleView.setText(str);
	}
}
