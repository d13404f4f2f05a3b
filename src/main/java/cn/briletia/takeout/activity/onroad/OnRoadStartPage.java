/*
 * Acts as the entry screen of the on-road mode. Setup opens the guide on top if it has not been
 * completed. It then either forwards straight to TimeLineActivity when OnRoadDataManager reports a
 * trip in progress, or builds the start screen. Pressing the start image starts ModeService, sets
 * the on-road status in the config, logs the event, and hands over to the timeline with a GPS
 * check requested. Both timeline paths copy this activity's extras and finish it.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.briletia.rpc.GlobalConfig;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.activity.butterfly.ButterflyActivity;
import cn.briletia.takeout.activity.recorder.DrvRecorder;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.location.LocationCollector;
import cn.briletia.takeout.logging.ServerLogManager;
import cn.briletia.takeout.service.onroad.ModeService;
import cn.briletia.takeout.util.ConfigManager;
import cn.briletia.takeout.util.PrefUtil;
import cn.briletia.takeout.util.UrlOpener;

public class OnRoadStartPage extends BaseFrameActivity {
	private View startButton;
	private TextView tipsView;
	private OnRoadDataManager dataManager;

	private void startTimeLine(boolean checkGpsNeeded) {
		Intent intent = new Intent(this, TimeLineActivity.class);
		intent.putExtra("EXTRA_CHECK_GPS_NEEDED", checkGpsNeeded);
		// Incoming extras are copied after EXTRA_CHECK_GPS_NEEDED is set, so a caller-supplied
		// value for that key wins. EXTRA_FIRST_ACCESS is added afterwards from the preference
		// (default true) and overrides any copied value.
		Bundle args = getIntent().getExtras();
		if (args != null) {
			intent.putExtras(args);
		}
		intent.putExtra("EXTRA_FIRST_ACCESS", PrefUtil
				.getBooleanOrDefault(this, "PREF_TIMELINE_FIRST_ACCESS",
						true));
		// CLEAR_TOP together with SINGLE_TOP reuses an existing timeline instance and drops
		// whatever sits above it, instead of creating a second one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

	private void openTimeLine() {
		Intent intent = new Intent(this, TimeLineActivity.class);
		Bundle args = getIntent().getExtras();
		if (args != null) {
			intent.putExtras(args);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_onroad_startpage;
	}

	@Override
	protected int getThemeType() {
		return 1;
	}

	@Override
	protected void initView() {
		// The guide opens on top while this page keeps initialising underneath. Finishing the
		// guide returns to this page.
		if (!PrefUtil.getBoolean2(this, "onroad_guide_used")) {
			startActivity(new Intent(this, OnRoadGuideActivity.class));
		}

		dataManager = OnRoadDataManager.getInstance(this);

		// When a trip is already running, the page forwards at once and finishes, skipping
		// super.initView() and the button setup.
		if (dataManager.isOnRoad()) {
			openTimeLine();
		} else {
			super.initView();

			setTitle("在路上");
			addTitleButton(R.id.help, R.drawable.btn_help_white);

			addBottomButton(R.id.rec, R.drawable.btn_record_white);

			tipsView = (TextView) findViewById(R.id.text_tips);
			startButton = findViewById(R.id.image_onroad_start);

			tipsView.setText("点击开始");
			startButton.setOnClickListener(this);
		}
	}

	@Override
	protected Class getBackTarget() {
		return ButterflyActivity.class;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rec:
			startActivity(new Intent(this, DrvRecorder.class));
			break;
		case R.id.image_onroad_start:
			startService(new Intent(this, ModeService.class));
			GlobalConfig config = ConfigManager.getInstance(this).getConfig();
			// The on-road status flag is set only when a config object exists.
			if (config != null) {
				config.setOnroadStatus(true);
			}
			ConfigManager.getInstance(this).updateConfig(config);
			
			ServerLogManager.getInstance(this).logEvent("OPEN_ONROAD", null);
			
			startTimeLine(true);
			// The location collector is stopped after the timeline launch, with ModeService
			// already started above.
			LocationCollector.getInstance(this).stop();
			break;
		case R.id.image_demo:
			// Replays the guide with a slide-up transition. Once onroad_guide_used is set,
			// initView no longer opens the guide, so this is the way back to it.
			startActivity(new Intent(this, OnRoadGuideActivity.class));
			overridePendingTransition(R.anim.slide_in_from_bottom,
					R.anim.slide_out_to_top);
			break;
		case R.id.help:
			UrlOpener.openUrl(this, "http://links.example/7i",
					"help_title", 1);
			break;
		default:
			super.onClick(v);
			break;
		}
	}
}
