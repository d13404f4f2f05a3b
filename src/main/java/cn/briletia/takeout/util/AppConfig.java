/*
 * Lazily creates one shared AppConfig that keeps the application context, a version string and the
 * share configuration. WeiboShareInfo is built with a reference back to this object and reads the
 * app name from it on demand.
 */
package cn.briletia.takeout.util;

import android.content.Context;

import cn.briletia.common.util.BaseTextHelper;
import cn.briletia.common.util.PhoneInfo;
import cn.briletia.share.ShareConfig;
import cn.briletia.share.ShareListener;
import cn.briletia.takeout.R;

public class AppConfig
{

	private Context appContext;
	/**
	 * WeiboShareInfo only stores this reference while fields initialise; appContext is set before
	 * anyone can call getAppName through it.
	 */
	private ShareConfig shareInfo = new WeiboShareInfo(this);
	protected ShareListener shareHelper = null;
	private static AppConfig sInstance;

	/**
	 * 由app自定义的版本号
	 */
	public final String versionCode;

	private AppConfig(Context context)
	{
		super();
		// The application context is kept, so the singleton does not hold on to the Context that
		// was passed in.
		appContext = context.getApplicationContext();
		// The empty string turns the numeric version code into text.
		versionCode = ""
				+ PhoneInfo.getVersionCode(appContext);
	}

	public static AppConfig getInstance(Context context)
	{
		// Only the first caller's context is used; contexts passed in later calls are ignored.
		if (sInstance == null)
		{
			sInstance = new AppConfig(context);
		}
		return sInstance;
	}

	public String getAppName()
	{
		String appName = appContext.getResources().getString(R.string.app_name);
		// An empty app_name resource falls back to the fixed name below.
		if (BaseTextHelper.isEmpty(appName))
		{
			appName = "示例应用";
		}
		return appName;
	}

	public ShareConfig getShareInfo()
	{
		return shareInfo;
	}
}
