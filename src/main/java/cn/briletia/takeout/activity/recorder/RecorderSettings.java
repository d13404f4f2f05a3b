/*
 * Reads recorder settings from the default shared preferences, where numbers are stored as
 * strings, and falls back to defaults when a value is missing or can't be parsed. getInstance must
 * run first: each call refreshes the static context and preferences, while the single instance is
 * created only once. updateSummaries writes the current values into the settings screen when that
 * context is a DrvRecorderPreference.
 */
package cn.briletia.takeout.activity.recorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;

public class RecorderSettings {

    private static Context context = null;
    private static RecorderSettings instance = null;
    private static SharedPreferences preferences = null;

    private RecorderSettings(Context context) {
    }

    public static RecorderSettings getInstance(Context context) {
        // Each call replaces the context, so updateSummaries acts on whichever context was passed
        // last.
        RecorderSettings.context = context;
        RecorderSettings.preferences = PreferenceManager.getDefaultSharedPreferences(RecorderSettings.context);
        if (RecorderSettings.instance == null) {
            RecorderSettings.instance = new RecorderSettings(context);
        }
        return instance;
    }

    final void updateSummaries() {
        try {
            int quality = getQuality();
            // Converts milliseconds back to minutes; for example, the default 300000 ms gives 5.
            int duration = getSegDurationMillis() / 60 / 1000;
            if (RecorderSettings.context instanceof DrvRecorderPreference) {
                DrvRecorderPreference activity = (DrvRecorderPreference) RecorderSettings.context;
                Preference qualityPref = activity.findPreference("vedio_quality");
                qualityPref.setSummary(DrvRecorderPreference.qualityLabels[quality]);
                Preference durationPref = activity.findPreference("vedio_seg_duration");
                durationPref.setSummary(duration + "分钟");
                return;
            }
        } catch (Exception e) {
        }
    }

    public int getInt(String key) {
        int value = -1;
        try {
            // A missing key parses "-1". A non-numeric value, or preferences not yet set, throws
            // and leaves -1.
            value = Integer.valueOf(RecorderSettings.preferences.getString(key, "-1"));
        } catch (Exception e) {
        }

        return value;
    }

    public SharedPreferences getPreferences() {
        return RecorderSettings.preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        boolean value = false;
        try {
            // On an exception this returns false, not defaultValue.
            value = RecorderSettings.preferences.getBoolean(key, defaultValue);
        } catch (Exception e) {
        }

        return value;
    }


    public int getSegDurationMillis() {
        int duration = getInt("vedio_seg_duration");
        if (duration < 0) {
            duration = 5;
        }
        // For example, 10 minutes gives 600000; a negative or missing value means 5 minutes.
        return duration * 60 * 1000;
    }

    public int getQuality() {
        int quality = getInt("vedio_quality");
        // Any value outside 0 to 2 maps to 1, which keeps it a valid index into qualityLabels.
        if (quality < 0 || quality > 2)
            quality = 1;
        return quality;
    }

    public int getCacheSize() {
        if (getInt("cache_size") < 0)
            return 600 * 1024 * 1024;
        return 600 * 1024 * 1024;
    }
}
