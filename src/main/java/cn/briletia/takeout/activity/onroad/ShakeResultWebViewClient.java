/*
 * Keeps all navigation inside the web view. When a page finishes, it ends loading, marks the
 * activity result OK, reveals the container and starts the page's script animation.
 */
package cn.briletia.takeout.activity.onroad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShakeResultWebViewClient extends WebViewClient {

	final ShakeResultActivity activity;
	
	ShakeResultWebViewClient(ShakeResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.cancelLoading();
		activity.setResult(Activity.RESULT_OK);
		
		if (activity.container != null) {
			activity.container.setVisibility(View.VISIBLE);
		}

		try {
			activity.webView.loadUrl("javascript: runAnimate()");
			// The buttons become clickable again 1600 ms later; a thrown exception is only logged.
			activity.weixinButton.postDelayed(new ShakeResultAnimateRunnable(this), 1600);
		} catch (Exception e) {
			Log.d("ShakeResultActivity", "Js:runAnimate execute failed: " + e);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true keeps the URL in this web view; the task listener also calls this
		// directly to load the result page.
		view.loadUrl(url);
		return true;
	}
}
