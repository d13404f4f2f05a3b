/*
 * Builds the account and settings screen: city, unread message count, push switches, and either a
 * login entry or the change-password and logout entries. Every onResume re-reads all of these from
 * preferences, ProfileHolder and singletons through refreshSettings. Clicks toggle a checkbox and
 * save the new state to PrefUtil; the two push options also write it to the shared GlobalConfig
 * through ConfigManager. Logout goes through a confirmation dialog and LogoutTask, and sharing
 * builds a KindRecord for a four-channel dialog. LoginActivity sets the click_login_button
 * preference, which ties it to this screen: until that flag is set, the login title here is drawn
 * red.
 */
package cn.briletia.takeout.activity.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.briletia.common.location.CityLocator;
import cn.briletia.rpc.GlobalConfig;
import cn.briletia.rpc.MessageType;
import cn.briletia.share.SharePlatform;
import cn.briletia.share.ShareContentType;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.activity.ChooseSelectedCity;
import cn.briletia.takeout.activity.MessageBox;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.database.MessageHandler;
import cn.briletia.takeout.task.LogoutTask;
import cn.briletia.takeout.util.ConfigManager;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.util.ShareHelper;
import cn.briletia.takeout.widget.CustomDialogFragment;
import cn.briletia.takeout.widget.TwoLineView;

/**
 * 更多的主界面
 */
public class MoreActivity extends BaseFrameActivity {

	private TextView cityText;
	private TextView messageText;
	private CheckBox pushCheck;
	private CheckBox onroadPushCheck;
	private CheckBox customerCheck;
	private TwoLineView onroadPushView;

	private TextView logoutText;
	private View changePasswordView;
	private View logoutView;
	private TwoLineView loginView;
	private View upgradeView;
	/**
	 * Assigned in onCreate; refreshSettings passes it to PrefUtil.
	 */
	private Context context;
	
	/**
	 * 创建分享对话框
	 */
	private android.support.v4.app.DialogFragment createShareDialog(Activity activity, String title, KindRecord dest) {
		// Returns null when either argument is null. Otherwise the three arrays below are read
		// together by index, so entry i of each describes one share button.
		if (activity != null && dest != null) {
			int[] viewIDs = new int[] { R.id.weixin, R.id.friend_circle,
					R.id.weibo, R.id.qq };
			int[] imageDrawables = new int[] { R.drawable.ic_weixin,
					R.drawable.ic_timeline, R.drawable.ic_weibo, R.drawable.ic_qq };
			String[] textStrings = new String[] { "微信好友", "朋友圈", "新浪微博",
					"QQ好友" };
			// ShareHelper builds the click listeners for the same share target, and the target is
			// also stored in the fragment arguments under shareTarget.
			android.support.v4.app.DialogFragment df = CustomDialogFragment.create(false,
					viewIDs, imageDrawables, textStrings,
					ShareHelper.createShareClickListeners(this, dest));
			df.getArguments().putSerializable("shareTarget", dest);
			return df;
		}
		return null;
	}
	
	/**
	 * Drops any bracketed suffix first, then colours the whole remaining title red with one span
	 * from 0 to its length.
	 */
	private void markTitleRed(TwoLineView twoLineView) {
		if (twoLineView != null) {
			stripTitleSuffix(twoLineView);
			String t = "" + twoLineView.getTitle();
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append(t);
			ssb.setSpan(new ForegroundColorSpan(Color.RED), 0,
					ssb.length(), 0);
			twoLineView.setTitle(ssb);
		}
	}
	
	private void startActivityOf(Class klass) {
		Intent intent = new Intent(this, klass);
		startActivity(intent);
	}

	/**
	 * Cuts the title at the first '[' and trims, so "Login [new]" becomes "Login". Both branches
	 * set the title back as a plain String, which also removes any colour span that markTitleRed
	 * added.
	 */
	private void stripTitleSuffix(TwoLineView v) {
		String t = v.getTitle() + "";
		int index = t.indexOf('[');
		if (index >= 0) {
			t = t.substring(0, index).trim();
			v.setTitle(t);
		} else {
			v.setTitle(t);
		}
	}

	/**
	 * Reads each displayed setting from its source on every call, so changes made on other screens
	 * appear here after onResume.
	 */
	private void refreshSettings() {
		String city = CityLocator.getInstance(this).getCurrentCity()
				.getName();
		cityText.setText(city);

		pushCheck.setChecked(PrefUtil.isPushAllowed(this));
		OnRoadDataManager manager = OnRoadDataManager.getInstance(this);
		// The on-road daily push row is enabled only while OnRoadDataManager reports on-road
		// state. The colour state list lets the title colour follow that enabled state.
		onroadPushView.setEnabled(manager.isOnRoad());
		onroadPushView.setTitleColor(getResources().getColorStateList(
				R.color.text_black_disable));

		// Both preferences default to true when never written, so a fresh install shows these
		// boxes checked.
		onroadPushCheck.setChecked(PrefUtil
				.getBooleanOrDefault(this, "onroad_push_dialy", true));

		customerCheck.setChecked(PrefUtil.getBooleanOrDefault(this, "customer_background",
				true));

		refreshLoginState();

		// 没有click_login_button时，把登录项标红
		if (!PrefUtil.getBoolean2(context, "click_login_button")) {
			markTitleRed(loginView);
		}
	}

	/**
	 * Counts unread messages for the current session id. A count of zero or below clears the label
	 * instead of showing a count; for example, 3 unread gives "3条未读".
	 */
	private void updateMessageCount() {
		// 更新消息数量显示
		MessageHandler myHandler = new MessageHandler(this);
		int newMessageCount = myHandler.countUnread(ProfileHolder.getInstance()
				.getSessionId(this));
		if (newMessageCount > 0) {
			messageText.setText(newMessageCount + "条未读");
		} else {
			messageText.setText("");
		}
	}

	/**
	 * Also asks ConfigManager to refresh the global config, with MoreActivityCallback as the
	 * receiver. When logged in, the screen shows change-password and logout, with the login
	 * session id as the logout label. When logged out, it shows only the login entry.
	 */
	final void refreshLoginState() {
		ConfigManager configManager = ConfigManager.getInstance(this);
		configManager.refreshConfigWithCallback(true, new MoreActivityCallback(this));

		if (ProfileHolder.getInstance().isLoggedIn(this)) {
			loginView.setVisibility(View.GONE);
			changePasswordView.setVisibility(View.VISIBLE);
			logoutView.setVisibility(View.VISIBLE);
			logoutText.setText(ProfileHolder.getInstance().getLoginSessionId(
					this) + "");
		} else {
			loginView.setVisibility(View.VISIBLE);
			changePasswordView.setVisibility(View.GONE);
			logoutView.setVisibility(View.GONE);
		}

		updateMessageCount();
	}

	/**
	 * Only the positive button acts, through MoreDialogClickListener; the null negative listener
	 * just lets the dialog close.
	 */
	private void showLogoutDialog() {
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("重要")
		.setMessage("确定退出登录？")
		.setPositiveButton("确定", new MoreDialogClickListener(this))
		.setNegativeButton("取消", null).create().show();
	}

	/**
	 * MoreRequestListener, which receives this activity, handles the logout result.
	 */
	final void logout() {
		LogoutTask task = new LogoutTask(this);
		task.setCallback(new MoreRequestListener(this));
		task.execute();
	}

	/**
	 * 分享
	 */
	private void share() {
		if (isReady()) {
			// Share target built with id 0. Because this and dest are both non-null,
			// createShareDialog cannot return null here.
			KindRecord dest = new KindRecord(MessageType.SHARE_WEICHE, 0L);
			dest.setTitle("和我一起用”路客”吧")
					.setContent("路客不仅仅是查违章工具，也是防贴条利器，更是智能行车助手哟~")
					.setUrl("http://u.share.example/l3").setImage("")
					.setContentType(ShareContentType.WEBVIEW)
					.setChannelContentType(SharePlatform.IMAGE_CHANNEL, ShareContentType.IMAGE)
					.setImage(ShareHelper.getLogoPath());

			android.support.v4.app.DialogFragment df = createShareDialog(this, "", dest);
			df.show(getSupportFragmentManager(),
					"");
		}
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_more;
	}

	@Override
	protected void initView() {
		super.initView();
		cityText = (TextView) findViewById(R.id.city_text);
		messageText = (TextView) findViewById(R.id.message_text);
		pushCheck = (CheckBox) findViewById(R.id.push_check);
		onroadPushView = (TwoLineView) findViewById(R.id.onroad_push_dialy);
		onroadPushCheck = (CheckBox) findViewById(R.id.onroad_push_dialy_check);
		logoutText = (TextView) findViewById(R.id.logout_text);
		changePasswordView = findViewById(R.id.change_password);
		logoutView = findViewById(R.id.logout);
		loginView = (TwoLineView) findViewById(R.id.login);
		customerCheck = (CheckBox) findViewById(R.id.customer_check);
	}

	@Override
	protected Class getBackTarget() {
		return ButterflyActivity.class;
	}

	@Override
	public void onClick(View v) {
		// If the base handler throws, the error is logged and the activity finishes, but the
		// switch below still runs for the same click.
		try {
			super.onClick(v);
		} catch (Exception e) {
			Log.d("Random", "Error" + e.getMessage());
			finish();
		}
		// Fetched once for all cases. It may be null, and the push cases then skip changing it.
		GlobalConfig config = ConfigManager.getInstance(this).getConfig();
		switch (v.getId()) {
		case R.id.share:
			share();
			break;
		case R.id.login:
			if (!ProfileHolder.getInstance().isLoggedIn(this)) {
				startActivityOf(LoginActivity.class);
			}
			// Under the click_login_button first-launch check, strips the bracketed suffix and any
			// red span from the login title.
			if(PrefUtil.isFirstLaunch(this, "click_login_button")){
				stripTitleSuffix(loginView);
			}
			break;
		case R.id.change_password:
			Intent intent = new Intent(this, ChangePassword.class);
			startActivity(intent);
			break;
		case R.id.logout:
			showLogoutDialog();
			break;
		case R.id.city:
			startActivityOf(ChooseSelectedCity.class);
			break;
		case R.id.message:
			startActivityOf(MessageBox.class);
			break;
		case R.id.push:
			// Each checkbox row toggles its box first and then saves the new checked state, so the
			// stored value matches what is shown.
			pushCheck.toggle();
			PrefUtil.setPushAllowed(this, pushCheck
					.isChecked());
			if (config != null) {
				config.setEnablePush(pushCheck.isChecked());
			}
			ConfigManager.getInstance(this).updateConfig(config);
			break;
		case R.id.onroad_push_dialy:
			onroadPushCheck.toggle();
			PrefUtil.putBoolean2(this, "onroad_push_dialy", onroadPushCheck
					.isChecked());
			if (config != null) {
				config.setOnroadDailyPush(onroadPushCheck.isChecked());
			}
			ConfigManager.getInstance(this).updateConfig(config);
			break;
		case R.id.customer:
			// Unlike the push options, this setting is stored only in preferences and not in
			// GlobalConfig.
			customerCheck.toggle();
			PrefUtil.putBoolean2(this, "customer_background", customerCheck
					.isChecked());
			break;
		case R.id.other:
			startActivityOf(OtherActivity.class);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before onResume, where refreshSettings reads it to check the login flag.
		context = this;
		setTitleWithIcon("账户和设置", R.drawable.ic_account);

		upgradeView = findViewById(R.id.upgrade);
		
		// 配置为不检查更新时隐藏升级入口
		if (getResources().getBoolean(R.bool.property_no_update)) {
			upgradeView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each return to this screen, so login, logout, a city choice or read messages
		// from other screens show up here.
		refreshSettings();

		if(PrefUtil.isFirstLaunch(this, "enter_profile_page")) {
			
		}
	}
}
