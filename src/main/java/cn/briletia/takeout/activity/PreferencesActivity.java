/*
 * Settings screen built from a preference resource, with a cache entry that shows the cache size
 * and offers to clear the cache. updateCacheSize puts a placeholder title on that entry and starts
 * CacheSizeThread. Clicking the entry opens a confirmation dialog whose buttons are handled by
 * ClearCacheConfirmListener and ClearCacheCancelListener, and clearCache runs ClearCacheTask with
 * its listener. Shared preference changes are listened to only between onResume and onPause.
 */
package cn.briletia.takeout.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import cn.briletia.common.widget.ToastHelper;

public class PreferencesActivity extends PreferenceActivity implements
		android.content.SharedPreferences.OnSharedPreferenceChangeListener,
		android.preference.Preference.OnPreferenceClickListener
{

	Preference cacheSizePreference;
	private Resources resources;

	final void updateCacheSize()
	{
		// The placeholder title is shown at once, and the size work is handed to a separate thread
		// so this call returns immediately.
		cacheSizePreference.setTitle("\u7F13\u5B58\u4F7F\u7528\u5927\u5C0F\uFF1A\u8BA1\u7B97\u4E2D");
		(new CacheSizeThread(this)).start();
	}

	// Runs the cache clearing task in the background
	static void clearCache(PreferencesActivity activity)
	{
		new ClearCacheTask(activity, activity).setListener(new ClearCacheListener(activity)).execute(new Void[0]);
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		resources = getResources();
		addPreferencesFromResource(2131034112);
		// The same string key both finds the cache entry here and matches changed keys in
		// onSharedPreferenceChanged.
		cacheSizePreference = getPreferenceScreen().findPreference(
				getString(2131361794));
		cacheSizePreference.setOnPreferenceClickListener(this);
		updateCacheSize();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		// This is an identity comparison, so only the cache entry is handled. Returning false for
		// any other preference leaves its default click handling in place.
		if (preference == cacheSizePreference)
		{
			(new android.app.AlertDialog.Builder(this))
					.setTitle("\u63D0\u793A")
					.setMessage(
							"\u6E05\u9664\u7F13\u5B58\u4F1A\u5220\u9664\u6240\u6709\u672C\u5730\u4FDD\u5B58\u7684\u4F18\u60E0\u5238\uFF0C\u786E\u8ba4\u8981\u6E05\u9664\u7F13\u5B58\u5417\uFF1F")
					.setPositiveButton(
							"\u786E\u8ba4",
							new ClearCacheConfirmListener(this))
					.setNegativeButton("\u53D6\u6D88",
							new ClearCacheCancelListener(this))
					.show();
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedpreferences, String s)
	{
		// A change to the cache key toasts its boolean value, which defaults to false when unset.
		if (s.equals(resources.getString(2131361794)))
			ToastHelper.makeToast(this, (new StringBuilder()).append(
					sharedpreferences.getBoolean(s, false)).toString());
	}
}
