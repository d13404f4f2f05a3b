/*
 * Lets the user shake the phone to open ShakeResultActivity for a given day, limited by a per-day
 * chance count. The count comes from OnRoadDataManager's unrecorded count for pageDate, capped at
 * 9, and a value of -1 switches to a single country-rank shake instead of a PK shake. Each
 * accepted shake disables further shakes until onActivityResult reports back. A returned result
 * can carry share content to forward, and RESULT_OK updates the day count before the chances are
 * recomputed. The shake detector runs only between onResume and onPause.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.briletia.rpc.ShareChannel;
import cn.briletia.share.SharePlatform;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseActivity;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.OnShakeListener;
import cn.briletia.takeout.util.ShakeDetector;
import cn.briletia.takeout.util.ShareHelper;
import cn.briletia.common.widget.ToastMaker;

import java.io.Serializable;

public class ShakeActivity extends BaseActivity implements View.OnClickListener,
		OnShakeListener {
	/**
	 * True for a PK shake. False when there is no drive record today, in which case the single
	 * shake shows the country rank list. It is passed on as EXTRA_IS_SHAKE_FOR_PK.
	 */
	private boolean shakeEnabled = true;
	/**
	 * Start-of-day timestamp that chances and results are keyed on. It is handed back to the
	 * caller on back.
	 */
	private long pageDate;
	private int shakeChance;
	/**
	 * Cleared when a result page is launched and set again in onActivityResult, so repeated shakes
	 * do not stack result pages.
	 */
	private boolean canShake;
	private ShakeDetector shakeDetector;
	private SoundPool soundPool;
	private int shakeSoundId;
	private Vibrator vibrator;
	private TextView shakeCountView;

	private void shareToChannel(KindRecord shareContent, ShareChannel channel) {
		SharePlatform shareChannel = null;
		// Channels without a mapping leave shareChannel null, and nothing is shared.
		switch (channel) {
		case WEIBO:
			shareChannel = SharePlatform.WEIBO;
			break;
		case WEIXIN_FRIENDS:
			shareChannel = SharePlatform.WEIXIN;
			break;
		case WEIXIN_FRIEND_CIRCLE:
			shareChannel = SharePlatform.WEIXIN_TIMELINE;
			break;
		default:
			break;
		}
		if (shareChannel != null && isShareEnabled()) {
			ShareHelper.shareTo(this, shareContent, channel, shareChannel);
		}
	}

	private void updateShakeHint(boolean canShake) {
		SpannableString ss;
		if (canShake) {
			shakeCountView.setBackgroundResource(R.drawable.bkg_timeline_top_center);
			// Negative counts are displayed as 0.
			ss = new SpannableString("今日还能摇 "
					+ (shakeChance < 0 ? 0 : shakeChance) + " 次");
			// The span runs from the space before the number to the space after it. For "今日还能摇 3
			// 次" (length 9), it colours indexes 5 to 6, the space and the 3.
			ss.setSpan(new ForegroundColorSpan(0xE600CB7C), 5,
					ss.length() - 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			shakeCountView.setBackgroundResource(R.drawable.bkg_shake_round_rect_large);
			ss = new SpannableString("今天您还没有驾驶记录\n"
					+ "摇一摇查看全国排行榜");
		}
		shakeCountView.setText(ss);
	}

	private int getShakeChance() {
		int count = OnRoadDataManager.getInstance(this)
				.getUnrecordedCount(pageDate);
		// Caps the count at 9: a count of 12 yields 9, while -1 is under the cap and passes
		// unchanged to refreshShakeChance.
		int shakeMax = 9;
		count = count <= shakeMax ? count : shakeMax;
		return count;
	}

	private void refreshShakeChance() {
		shakeChance = getShakeChance();
		AppDirs.log("mShakeChance = " + shakeChance);
		// -1 means no drive record today: allow one shake for the country rank list
		if (shakeChance == -1) {
			shakeChance = 1;
			shakeEnabled = false;
		} else {
			shakeEnabled = true;
		}
		updateShakeHint(shakeEnabled);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		AppDirs.debug("requestCode=" + requestCode + ", resultCode="
				+ resultCode);
		if (data != null) {
			// 100 is the request code used in onShake. Share content is forwarded only when the
			// result page returned RESULT_OK with a KindRecord and a recognised channel.
			if (requestCode == 100) {
				Serializable shareObject = data
						.getSerializableExtra("EXTRA_SHARE_CONTENT");
				ShareChannel channel = ShareChannel.findByValue(data.getIntExtra(
						"EXTRA_SHARE_CHANNEL", -1));
				if (resultCode == RESULT_OK && shareObject instanceof KindRecord
						&& channel != null) {
					shareToChannel((KindRecord) shareObject, channel);
				}
			}
		}

		// The day count is updated before refreshShakeChance, so the recomputed chances reflect
		// it.
		if (resultCode == RESULT_OK) {
			OnRoadDataManager.getInstance(this).updateDayCount(pageDate);
		}

		refreshShakeChance();
		// Re-enables shaking after every returned result, whatever its code.
		canShake = true;
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(ShakeActivity.this,
				TimeLineActivity.class);
		intent.putExtra("extra_page_date",
				pageDate);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake);

		shakeCountView = (TextView) findViewById(R.id.tv_shake_num);

		// Without an explicit date, the page uses the start of the current day.
		pageDate = getIntent().getLongExtra("extra_page_date",
				DateHelper.startOfDay(System.currentTimeMillis()));

		refreshShakeChance();

		canShake = true;
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// Up to two sounds can play at once, on the music stream.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		shakeSoundId = soundPool.load(this, R.raw.shake, 1);
		shakeDetector = new ShakeDetector(this, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Errors during release are ignored so teardown still completes.
		try {
			soundPool.release();
			vibrator.cancel();
		} catch (Exception e) {
			// Do nothing.
		}
	}

	@Override
	public void onShake() {
		if (canShake) {
			soundPool.play(shakeSoundId, 1, 1, 0, 0, 1);
			vibrator.cancel();
			vibrator.vibrate(1000);
			// With no chances left, a shake still plays the sound and vibrates but only shows a
			// toast saying this day's shakes are used up.
			if (shakeChance <= 0) {
				ToastMaker.makeText(ShakeActivity.this, "已经用完这一天的摇一摇机会！", Toast.LENGTH_SHORT)
						.show();
			} else {
				canShake = false;
				Intent intent = new Intent(ShakeActivity.this,
						ShakeResultActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("extra_page_date", pageDate);
				intent.putExtra("EXTRA_IS_SHAKE_FOR_PK", shakeEnabled);
				// Request code 100 routes the answer back to onActivityResult.
				startActivityForResult(intent, 100);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping the detector while paused keeps shakes made in the background from opening
		// results.
		shakeDetector.stop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		shakeDetector.start();
	}
}
