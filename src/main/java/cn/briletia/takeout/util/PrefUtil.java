/*
 * Static wrappers over the default SharedPreferences. Each write uses commit, which writes
 * synchronously; its result is ignored. Reads fall back to fixed defaults: -1 for int and long,
 * false for getBoolean2, an empty string for strings, and true for push permission. tempDirPath is
 * built once, when the class loads.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import cn.briletia.takeout.R;

public class PrefUtil
{
	public static final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String tempDirPath = externalStoragePath + "/cn.briletia.takeout/temp";

    public static void putInt2(Context context, String key, int value)
	{
		// commit blocks until the value is written, so a read made right after sees it.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
	}

	public static void putLong2(Context context, String key, long value)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).commit();
	}

	public static void putString2(Context context, String key, String value)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}

	public static void setPushAllowed(Context context, boolean isAllowed)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The key comes from a string resource, so it always matches the one isPushAllowed reads.
		preferences.edit()
		           .putBoolean(
		        		   context.getResources().getString(R.string.pre_key_push_allowed), isAllowed)
		           .commit();
	}

	public static boolean isPushAllowed(Context context)
	{
		// Push counts as allowed until it is explicitly turned off.
		return PreferenceManager.getDefaultSharedPreferences(context)
		                        .getBoolean(
		                        		context.getResources().getString(R.string.pre_key_push_allowed),
		                                true);
	}

	public static boolean getBoolean2(Context context, String key)
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
	}

    public static boolean getBooleanOrDefault(Context context, String key, boolean defVal)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defVal);
    }

	public static int getInt2(Context context, String key)
	{
		// A missing key and a stored -1 look the same to the caller.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, -1);
	}

	public static void putBoolean2(Context context, String key, boolean value)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static long getLong2(Context context, String key)
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, -1);
	}

	public static String getString2(Context context, String key)
	{
		// A missing key returns an empty string, never null.
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
	}

	/**
	 * @param key
	 * @return true if it is the first launch,else false
	 */
	public static boolean isFirstLaunch(Context context, String key)
	{
		// Trace: on the first call the key reads false, true is stored and true is returned; every
		// later call reads true and returns false.
		boolean isNotFirstLaunch = getBoolean2(context, key);
		if(!isNotFirstLaunch)
		{
			putBoolean2(context, key, true);
		}
		
		return !isNotFirstLaunch;
	}
}
