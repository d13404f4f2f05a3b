/*
 * Hosts the on-road timeline screen, which switches between a daily TimeLineFragment and a
 * WeeklyDataFragment. Both fragments stay added to one container and are only hidden or shown. The
 * weeklyMode flag decides which fragment receives setDate, sharing and title updates. It also
 * controls the bottom-center challenge icon, which is visible only in daily mode. Date changes
 * come back through onDateChanged, which rewrites the title and, for daily pages, redraws the icon
 * from OnRoadDataManager's unrecorded count. Child screens report back through onActivityResult,
 * with request codes 124 (guide) and 123 (shake page) or result code 31 for changed segment data.
 */
package cn.briletia.takeout.activity.onroad;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.briletia.rpc.GlobalConfig;
import cn.briletia.rpc.MessageType;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.activity.recorder.DrvRecorder;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.location.LocationCollector;
import cn.briletia.takeout.logging.ServerLogManager;
import cn.briletia.takeout.service.onroad.ModeService;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.BitmapStamper;
import cn.briletia.takeout.util.ConfigManager;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.DialogUtils;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.util.ShareHelper;
import cn.briletia.takeout.util.TextStamp;
import cn.briletia.takeout.util.TypefaceManager;
import cn.briletia.takeout.util.UrlOpener;
import cn.briletia.takeout.util.screenshot.ListScreenshot;
import cn.briletia.takeout.util.screenshot.ScreenshotManager;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;
import cn.briletia.takeout.widget.CustomDialogFragment;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TimeLineActivity extends BaseFrameActivity implements DateChangeListener {
	private TextView titleView;
	private TimeLineFragment dailyFragment;
	private WeeklyDataFragment weeklyFragment;

	private boolean weeklyMode = false;
	private boolean firstAccess;
	private ImageView challengeView;
	private OnRoadDataManager pageDateMapper;

	/**
	 * Routes the date to whichever fragment is currently shown; it relies on initView having
	 * already set both fragments.
	 */
	void setDate(long t) {
		if (weeklyMode) {
			weeklyFragment.setDate(t);
		} else {
			dailyFragment.setDate(t);
		}
	}

	/**
	 * Clamps the count to a single digit from 0 to 9, so 12 becomes 9 and -3 becomes 0; the dark
	 * image is chosen only for 0, and the digit is stamped in the Impact typeface.
	 */
	private void updateChallengeIcon(int bravo) {
		if (bravo > 9)
			bravo = 9;
		if (bravo <= 0)
			bravo = 0;
		int bgResId = bravo == 0 ? R.drawable.img_challenge_dark : R.drawable.img_challenge_shine;
		Typeface tf = TypefaceManager.getInstance(TimeLineActivity.this).loadTypeface("Impact.ttf");
		TextStamp vStamp = new TextStamp(0.793f, 0.285f, 0.9f, 0.688f).setTypeface(tf).setText(bravo + "");
		Bitmap bmp = BitmapStamper.getInstance(TimeLineActivity.this).drawText(bgResId, vStamp);
		// The bitmap shown so far is recycled before the new one is set, and any failure while
		// recycling is ignored so the new image is still applied.
		Drawable drawable = challengeView.getDrawable();
		if (drawable instanceof BitmapDrawable) { // 释放原有的对象的内存
			try {
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				bitmap.recycle();
			} catch (Exception e) {
			}
		}
		challengeView.setImageBitmap(bmp);
	}

	/**
	 * Flips the mode and swaps visibility with a fade; the other fragment is never removed, only
	 * hidden, so the same two instances are reused.
	 */
	private void toggleWeeklyMode() {
		weeklyMode = !weeklyMode;

		TimeScrollFragment hideFragment = weeklyMode ? dailyFragment : weeklyFragment;
		TimeScrollFragment showFragment = weeklyMode ? weeklyFragment : dailyFragment;
		setBottomCenterVisible(!weeklyMode);
		getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in_fast_delay, R.anim.fade_out_fast).hide(hideFragment).show(showFragment).commit();
		setTitle(weeklyMode ? "周统计" : "在路上");
	}

	/**
	 * These ids match the cases handled in onButtonClick.
	 */
	private void showSettingsMenu() {
		CustomDialogFragment dialog = CustomDialogFragment.create(true,
				new int[] { R.id.power, R.id.help, R.id.feedback, R.id.rec },
				new int[] { R.drawable.btn_switch_onroad, R.drawable.btn_help_onroad, R.drawable.btn_feedback_onroad, R.drawable.btn_record_onroad },
				new String[] { "关闭服务", "帮助", "反馈报错", "行车记录仪" });
		dialog.show(getSupportFragmentManager(), "fragment_setting");
	}

	/**
	 * Leaves on-road mode by stopping ModeService, storing onroad status false in the global
	 * config and restarting the LocationCollector, then returns to OnRoadStartPage with CLEAR_TOP
	 * before finishing.
	 */
	final void stopOnRoadMode() {
		stopService(new Intent(TimeLineActivity.this, ModeService.class));
		GlobalConfig config = ConfigManager.getInstance(TimeLineActivity.this).getConfig();
		if (config != null) {
			config.setOnroadStatus(false);
		}
		ConfigManager.getInstance(TimeLineActivity.this).updateConfig(config);
		LocationCollector.getInstance(this).start();

		Intent i = new Intent(TimeLineActivity.this, OnRoadStartPage.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	private void shareCurrentPage() {
		if (weeklyMode) {
			shareWeeklyPage();
		} else {
			shareDailyPage();
		}
	}

	/**
	 * Builds two screenshots of the daily list and shares them together: a head image holding only
	 * position 0, and a body image of the list. Both carry the short date, a caption and the same
	 * background color.
	 */
	private void shareDailyPage() {
		if (!weeklyMode) {
			View page = dailyFragment.getCurrentView();
			if (page != null && page.findViewById(R.id.listview) != null) {

				ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
				long date = dailyFragment.getCurrentDate();
				String share = weeklyMode ? ShareHelper.randomCarSlogan() : ShareHelper.randomDrivingSlogan();
				KindRecord kind = new KindRecord(MessageType.ONROAD_TIME_LINE, date, share, "");
				String fileName = DateHelper.formatFileDate(date);
				String shortDate = DateHelper.formatShortDate(date);

				ListScreenshot head = new ListScreenshot(list, ScreenshotManager.getShotPath(fileName + "_head.jpg"));
				head.setIncludeHeader(false).setIncludeFooter(false).includePosition(0).addTextLine(shortDate).addTextLine("行驶数据统计")
						.setBackgroundColor(-14275537);

				ListScreenshot body = new ListScreenshot(list, ScreenshotManager.getShotPath(fileName + "_list.jpg"));
				body.setIncludeHeader(false).setIncludeFooter(false).addTextLine(shortDate).addTextLine("行驶数据统计")
						.setBackgroundColor(-14275537);

				// For today's page, position 1 is left out of the body image.
				if (DateHelper.isSameDay(date, System.currentTimeMillis())) {
					body.excludePosition(1);
				}

				DialogUtils.shareTwoScreenshots(TimeLineActivity.this, kind, new ScreenshotRequest[] { body, head });
			}
		}
	}

	/**
	 * Shares one screenshot of the weekly page's sub_container, captioned with the week's start
	 * and end dates; it runs only in weekly mode and only when notifyTimeChanged returns false.
	 */
	private void shareWeeklyPage() {
		if (weeklyMode && !weeklyFragment.notifyTimeChanged()) {
			View page = weeklyFragment.getCurrentView();
			if (page != null) {
				View container = page.findViewById(R.id.sub_container);
				if (container != null) {

					long date = weeklyFragment.getCurrentDate();
					long start = DateHelper.startOfWeek(date);
					long end = DateHelper.endOfWeek(date);
					String share = ShareHelper.randomCarSlogan();
					KindRecord kind = new KindRecord(MessageType.ONROAD_WEEK, start, share, "");
					String fileName = ScreenshotManager.getShotPath(DateHelper.formatFileDate(DateHelper.startOfWeek(date)) + "_summary.jpg");

					String shortDate = DateHelper.formatShortDate(start) + " - " + DateHelper.formatShortDate(end);
					ScreenshotRequest request = new ScreenshotRequest(container, fileName).addTextLine(shortDate).addTextLine("行驶数据统计").setBackgroundColor(-14275537);
					DialogUtils.shareScreenshot(this, kind, request);
				}
			}
		}
	}

	/**
	 * Only when the GPS provider is off does it show a dialog; its positive button is handled by
	 * LocationSettingsClickListener.
	 */
	private void checkGpsEnabled() {
		if (!((LocationManager) getSystemService("location")).isProviderEnabled("gps")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("\"在路上\"功能需要开启此服务").setTitle("\"GPS\"未开启")
					.setPositiveButton("开启", new LocationSettingsClickListener(this));
			builder.setNegativeButton("取消", null);
			builder.create().show();
		}
	}

	@Override
	protected Class getBackTarget() {
		return ButterflyActivity.class;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_timeline;
	}

	@Override
	protected boolean hasBottomBar() {
		return false;
	}

	/**
	 * Weekly titles show the week's start and end dates. Daily titles append a character from a
	 * seven-character weekday string indexed by getDayOfWeek, so index 0 gives Sunday's character
	 * and the index must stay within 0 to 6. Only the daily branch refreshes the challenge icon.
	 */
	@Override
	public void onDateChanged(long date) {
		AppDirs.log("onPageTimeChanged  = " + DateHelper.formatDate(date));
		String title = null;
		if (weeklyMode) {
			String dateStart = DateHelper.formatDate(DateHelper.startOfWeek(date));
			String dateEnd = DateHelper.formatDate(DateHelper.endOfWeek(date));
			title = dateStart + " - " + dateEnd;
		} else {
			String weekday = DateHelper.formatDate(date);
			weekday = weekday + " 周" + "日一二三四五六".charAt(DateHelper.getDayOfWeek(date));
			title = weekday;
			updateChallengeForDate(date);
		}
		if (title != null) {
			titleView.setText(title);
		}
	}

	/**
	 * Reads the number of unrecorded items for that date and redraws the challenge icon with it;
	 * pageDateMapper must already be set by initView.
	 */
	public void updateChallengeForDate(long date) {
		int bravo = pageDateMapper.getUnrecordedCount(date);
		updateChallengeIcon(bravo);
	}

	@Override
	protected void initView() {
		super.initView();

		setTitle("在路上");
		setCustomTopView(R.layout.widget_timeline_top_center_view);
		if (isShareEnabled()) {
			addBottomButton(R.id.share, R.drawable.btn_share_onroad);
		}
		addTitleButton(R.id.setting, R.drawable.btn_menu_onroad);

		// The image gets the shaky_challenging id so onClick can recognise clicks on it and open
		// the shake page.
		challengeView = addBottomCenterImage(R.drawable.img_challenge_dark);
		challengeView.setId(R.id.shaky_challenging);
		setBottomCenterView(challengeView);

		titleView = (TextView) findViewById(R.id.text_custom_title);
		// Clicking the title toggles between the daily and weekly views in onClick.
		titleView.setOnClickListener(this);

		pageDateMapper = OnRoadDataManager.getInstance(this);

		// These intent extras choose between the first-run guide and the GPS check, and set the
		// starting mode; the challenge icon is hidden at once when the screen starts in weekly
		// mode.
		firstAccess = getIntent().getBooleanExtra("EXTRA_FIRST_ACCESS", false);
		weeklyMode = getIntent().getBooleanExtra("EXTRA_WEEKLY_SUMMARY", false);
		setBottomCenterVisible(!weeklyMode);

		// Both fragments get the same intent extras. A recreated screen finds the ones it had.
		dailyFragment = (TimeLineFragment) getSupportFragmentManager().findFragmentByTag("daily");
		weeklyFragment = (WeeklyDataFragment) getSupportFragmentManager().findFragmentByTag("weekly");
		if (dailyFragment == null || weeklyFragment == null) {
		dailyFragment = (TimeLineFragment) TimeLineFragment.instantiate(this, TimeLineFragment.class.getName(), getIntent().getExtras());
		weeklyFragment = (WeeklyDataFragment) WeeklyDataFragment.instantiate(this, WeeklyDataFragment.class.getName(), getIntent().getExtras());

		// Both fragments are created and added here once. Later mode switches in toggleWeeklyMode
		// reuse these two instances.
		getSupportFragmentManager().beginTransaction().add(R.id.container, dailyFragment, "daily").add(R.id.container, weeklyFragment, "weekly").commit();
		}

		// Runs on every initView, including when existing fragments were found by tag, so
		// visibility always matches the weeklyMode just read from the intent.
		getSupportFragmentManager().beginTransaction().hide(weeklyMode ? dailyFragment : weeklyFragment).show(weeklyMode ? weeklyFragment : dailyFragment).commit();

		// On first access the guide is shown instead of the GPS check; the check then runs when
		// the guide returns with request code 124.
		if (firstAccess) {
			startActivityForResult(new Intent(this, TimeLineGuideActivity.class), 124);
		} else {
			checkGpsEnabled();
		}
		// A positive EXTRA_DATE is applied 200 ms later through TimeLineLoadRunnable, posted on
		// the challenge view; the default -1 and 0 are both skipped.
		long date = getIntent().getLongExtra("EXTRA_DATE", -1);
		if (date > 0) {
			Runnable run = new TimeLineLoadRunnable(TimeLineActivity.this, date);
			challengeView.postDelayed(run, 200);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The guide result is handled whatever its result code: the first-access flag is cleared
		// both in memory and in preferences, and the view jumps to today.
		if (requestCode == 124) { // 第一次进入时间轴
			firstAccess = false;
			checkGpsEnabled();
			PrefUtil.putBoolean2(this, "PREF_TIMELINE_FIRST_ACCESS", false);
			setDate(System.currentTimeMillis());
		} else {
			// Other results need data. Result code 31 is checked before request code 123, so a 31
			// coming back from the shake page also goes to the daily fragment and does not refresh
			// the icon.
			if (data != null) {
				if (resultCode == 31) { // 数据改了 设置数据
					dailyFragment.onSegmentDataChanged(data);
				} else if (requestCode == 123) { // 从摇一摇数据改了,需要更新摇一摇的徽章信息
					// A missing page date falls back to 0.
					long mPageDate = data.getLongExtra("extra_page_date", 0);
					updateChallengeForDate(mPageDate);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		Intent intent = null;
		switch (id) {
		case R.id.setting: {
			showSettingsMenu();
			break;
		}
		case R.id.share: {
			shareCurrentPage();
			break;
		}
		case R.id.shaky_challenging: {
			intent = new Intent(TimeLineActivity.this, ShakeActivity.class);
			// The daily fragment's current date is always passed; request 123 later brings back
			// extra_page_date so the icon can be refreshed.
			intent.putExtra("extra_page_date", dailyFragment.getCurrentDate());
			AppDirs.debug("pagedate from is : " + DateHelper.formatFileDate(dailyFragment.getCurrentDate()));
			startActivityForResult(intent, 123);
			break;
		}
		case R.id.text_custom_title: // 点击标题切换日/周视图
			toggleWeeklyMode();
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onButtonClick(int id) {
		Intent intent = null;
		switch (id) {
		case R.id.rec: { // 行车记录仪
			intent = new Intent(this, DrvRecorder.class);
			startActivity(intent);
			break;
		}
		case R.id.feedback: { // 反馈报错
			intent = new Intent(TimeLineActivity.this, OnRoadFeedbackActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.help: { // 帮助页面
			UrlOpener.openUrl(this, "http://help.example/7i", "help_title", 1);
			break;
		}
		case R.id.power: { // 关闭服务
			// The close event is logged before the confirmation dialog appears, so it is recorded
			// even when the user cancels; confirming is handled by TimeLineRetryClickListener.
			ServerLogManager.getInstance(this).logEvent("CLSOE_ONROAD", null);
			new AlertDialog.Builder(this).setTitle("关闭\"在路上\"").setMessage("您确定要关闭\"在路上\"模式吗")
					.setPositiveButton("确定", new TimeLineRetryClickListener(TimeLineActivity.this)).setNegativeButton("取消", null).show();
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// A reused screen switches mode only when the intent carries EXTRA_WEEKLY_SUMMARY with
			// a value different from the current mode.
			if (intent.hasExtra("EXTRA_WEEKLY_SUMMARY")) {
				boolean bol = intent.getBooleanExtra("EXTRA_WEEKLY_SUMMARY", false);
				if (bol != weeklyMode) {
					toggleWeeklyMode();
				}
			}

			// Unlike initView, this accepts a date of 0; only the default -1 and other negative
			// values are skipped.
			long date = intent.getLongExtra("EXTRA_DATE", -1);
			if (date >= 0) {
				setDate(date);
			}
		}
	}

	@Override
	protected int getThemeType() {
		return 1;
	}

}
