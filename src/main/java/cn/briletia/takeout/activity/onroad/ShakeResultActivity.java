/*
 * Shows the outcome of a shake for one day, either a PK match or the country rank list, chosen by
 * the EXTRA_IS_SHAKE_FOR_PK flag. onCreate builds the views with the result container hidden and
 * the share buttons unclickable. It then opens a cancellable loading dialog with a random tip and
 * a 30-second timeout, configures the WebView, and starts ShakeResultRequestTask for pageDate and
 * rankType. cancelLoading tears all of this down together: it dismisses the dialog, cancels an
 * unfinished request, stops the WebView and removes the pending timeout. Sharing captures the
 * rounded card to a JPEG and passes it, with the chosen channel, to a share callback.
 */
package cn.briletia.takeout.activity.onroad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.common.util.PhoneInfo;
import cn.briletia.rpc.ShakeQuery;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.takeout.R;
import cn.briletia.takeout.task.ScreenShotTask;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.screenshot.ScreenshotManager;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;

public class ShakeResultActivity extends Activity implements View.OnClickListener {

	/**
	 * Texts shown at random under the loading spinner while the result is fetched.
	 */
	public static final String[] shareTips = { "你太强，对手纷纷逃离\n正全力抓捕中", "你的对手堵在路上了，一会就到",
			"匹配的对手正在等红-灯，等灯等灯", "你的对手太快了，正重新抓取", "帅到没朋友，强到没对手\n我们已尽力",
			"这次要是输了\n一定是你摇太多了" };

	/**
	 * 圆角布局
	 */
	private View roundView;
	View container;
	private Handler handler = new Handler();
	WebView webView;

	String pendingText;

	WebViewClient webViewClient;
	private Runnable timeoutRunnable;
	private ProgressDialog loadingDialog;

	/**
	 * Day the result is for; 0 when the intent carries no date.
	 */
	long pageDate;

	/**
	 * button
	 */
	private LinearLayout buttonContainer;
	ImageView weixinButton;
	private ImageView friendCircleButton;
	private ImageView weiboButton;

	ShakeResultRequestTask dataTask;

	boolean isPkMode;

	private ShakeQuery rankType;
	Context context;

	private void initViews() {
		container = findViewById(R.id.container);
		webView = (WebView) findViewById(R.id.webview);
		buttonContainer = (LinearLayout) findViewById(R.id.btn_container);
		// The container starts hidden, and the share buttons below start unclickable until
		// setButtonsClickable(true) is called.
		container.setVisibility(View.INVISIBLE);
		roundView = findViewById(R.id.round_view);
		// Runs after onCreate has set context, which the density and screen-height lookups need.
		adjustRoundViewMargin();
		// Defaults to RESULT_CANCELED, so closing before another result is set gives the shake
		// page no share and no day-count update.
		setResult(Activity.RESULT_CANCELED);

		weixinButton = (ImageView) findViewById(R.id.weixin);
		friendCircleButton = (ImageView) findViewById(R.id.friend_circle);
		weiboButton = (ImageView) findViewById(R.id.weibo);

		setButtonsClickable(false);
	}

	private void shareScreenshot(final ShareChannel channel) {

		// The file is named after the page date plus "_shake.jpg", so shares for the same day use
		// one path.
		String path = ScreenshotManager
				.getShotPath(DateHelper.formatDate(pageDate) + "_shake.jpg");

		// 20 and 10 density-independent units are converted to pixels: at density 3 this gives 60
		// px top and bottom and 30 px left and right.
		int verticalPadding = (int) (20 * DisplayUtil.getDensity(context));
		int horizontalPadding = (int) (10 * DisplayUtil.getDensity(context));

		ScreenshotRequest request = new ScreenshotRequest(
				findViewById(R.id.round_view), path)
				.setBackgroundColor(0xFF262C2F).setHorizontalPadding(horizontalPadding).setVerticalPadding(verticalPadding);

		ScreenShotTask task = new ScreenShotTask(this, request);
		task.setResultHandler(new ShakeResultShareCallback(this, channel));
		task.setShowLoading(true);
		task.execute();
	}

	void setButtonsClickable(boolean clickable) {
		weixinButton.setClickable(clickable);
		friendCircleButton.setClickable(clickable);
		weiboButton.setClickable(clickable);
	}

	private void adjustRoundViewMargin() {
		if (roundView != null) {
			double density = DisplayUtil.getDensity(context);
			double criteria = DisplayUtil.getScreenHeight(context);
			double margin;
			// Worked values: height 470 at density 2 gives min(20, 10) = 10; height 800 at density
			// 3 gives min(60, 160) = 60; a height of 450 or less gives a fixed 3 × density.
			if (criteria <= 450)
				margin = density * 3;
			else if (criteria <= 480)
				margin = Math.min(density * 10, (criteria - 450) / 2);
			else
				margin = Math.min(density * 20, (criteria - 480) / 2);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) roundView
					.getLayoutParams();
			// Only the side margins take the computed value; the bottom margin is set to the
			// current top margin.
			layoutParams.setMargins((int) margin, layoutParams.topMargin,
					(int) margin, layoutParams.topMargin);
			roundView.setLayoutParams(layoutParams);
			roundView.requestLayout();
		}
	}

	private String randomTip() {
		// Math.random() is below 1, so the index stays within 0 to 5 for the six tips.
		int index = (int) (Math.random() * shareTips.length);
		return shareTips[index];
	}

	private void showLoadingDialog() {
		loadingDialog = new ProgressDialog(this);
		// Cancelling the dialog is handled by ShakeResultCancelListener.
		loadingDialog.setCancelable(true);

		loadingDialog.setOnCancelListener(new ShakeResultCancelListener(this));

		Window win = loadingDialog.getWindow();
		WindowManager.LayoutParams params = win.getAttributes();
		params.dimAmount = 0.8f;
		win.setAttributes(params);
		loadingDialog.show();
		// The custom layout is set after show(), and the tip view is looked up from it afterwards.
		loadingDialog.setContentView(R.layout.widget_butterfly_loading_withtext);
		TextView textView = (TextView) loadingDialog.findViewById(R.id.tv_tips);
		textView.setText(randomTip());
		textView.setVisibility(View.VISIBLE);

		timeoutRunnable = new ShakeResultDismissRunnable(this);

		// After 30 000 ms the dismiss runnable fires, unless cancelLoading removed it first.
		handler.postDelayed(timeoutRunnable, 30000);
	}

	final void cancelLoading() {
		// Dismiss failures are swallowed so the request, WebView and timeout are still cleaned up.
		try {
			loadingDialog.dismiss();

		} catch (Exception e) {
		}

		// Only a task that exists and is not already cancelled gets cancelRequest.
		if (dataTask != null && !dataTask.isCancelled()) {
			dataTask.cancelRequest();
		}
		webView.stopLoading();
		handler.removeCallbacks(timeoutRunnable);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		// Appends an app tag with the installed version name to the default user agent.
		String userAgent = webView.getSettings().getUserAgentString()
				+ " Weiche/"
				+ PhoneInfo.getVersionName(ShakeResultActivity.this);
		webView.getSettings().setUserAgentString(userAgent);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setLoadWithOverviewMode(true);
		// Pages load without the cache, so each result is fetched fresh.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setUseWideViewPort(true);

		webView.setWebChromeClient(new WebChromeClient());
		webViewClient = new ShakeResultWebViewClient(this);
		webView.setWebViewClient(webViewClient);
	}

	private void fetchRankData() {
		dataTask = new ShakeResultRequestTask(this, this, pageDate, rankType);

		dataTask.setListener(new ShakeResultTaskListener(this));
		dataTask.execute();
	}

	final void closePage() {
		finish();
	}

	/**
	 * Back goes through closePage, the same exit as the close button.
	 */
	@Override
	public void onBackPressed() {
		closePage();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.weixin:
			shareScreenshot(ShareChannel.WEIXIN_FRIENDS);
			break;
		case R.id.friend_circle:
			shareScreenshot(ShareChannel.WEIXIN_FRIEND_CIRCLE);
			break;
		case R.id.weibo:
			shareScreenshot(ShareChannel.WEIBO);
			break;
		case R.id.down_close:
			closePage();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_shake_result);

		initViews();

		pageDate = getIntent().getLongExtra("extra_page_date", 0L);
		isPkMode = getIntent().getBooleanExtra("EXTRA_IS_SHAKE_FOR_PK", false);
		rankType = isPkMode ? ShakeQuery.PK : ShakeQuery.COUNTRY_RANK_LIST;

		showLoadingDialog();
		initWebView();
		fetchRankData();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
