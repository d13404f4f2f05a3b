/*
 * Recorder settings screen built from the gallery_prefrence XML. It has a back button, a tutorial
 * entry handled by TeachPreferenceListener, and quality and segment-duration entries whose
 * summaries follow the chosen value.
 */
package cn.briletia.takeout.activity.recorder;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;

import cn.briletia.takeout.R;

public class DrvRecorderPreference extends PreferenceActivity implements Preference.OnPreferenceChangeListener,
		View.OnClickListener {
	Context context;
	/**
	 * Summary labels for quality values 0, 1 and 2, in that order.
	 */
	final static String[] qualityLabels = { "低清", "标清", "高清" };

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.back:
				onBackPressed();
				break;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drv_recorder_pref);
		addPreferencesFromResource(R.xml.gallery_prefrence);
		context = this;
		findViewById(R.id.back).setOnClickListener(this);
		Preference preScreen = findPreference("recorder_teacher");
		preScreen.setOnPreferenceClickListener(new TeachPreferenceListener(this));
		findPreference("vedio_quality").setOnPreferenceChangeListener(this);
		findPreference("vedio_seg_duration").setOnPreferenceChangeListener(this);
		// RecorderSettings fills the initial summaries, and onPreferenceChange keeps them current
		// afterwards.
		RecorderSettings.getInstance(this).updateSummaries();
		if (Build.VERSION.SDK_INT < 9) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		try {
			String key = preference.getKey();
			if ("vedio_quality".equals(key)) {
				int value = Integer.valueOf(newValue.toString());
				// A quality value outside 0 to 2 leaves the summary unchanged.
				if (value >= 0 && value < 3) {
					preference.setSummary(qualityLabels[value]);
				}
			} else if ("vedio_seg_duration".equals(key)) {
				int minutes = Integer.valueOf(newValue.toString());
				// The summary is the minute count followed by the minute unit, e.g. a value of 10
				// shows 10 and the unit.
				preference.setSummary(minutes + "分钟");
			}
		} catch (Exception ex) {

		}
		// Returns true on every path, so the new value is stored even when it could not be parsed
		// and the summary stayed as it was.
		return true;
	}
}
