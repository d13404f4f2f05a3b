/*
 * Share settings for the app. They give the Weibo transfer activity class, the app name read from
 * the owning AppConfig, a fixed web address, and app ids for Weibo, WeChat and QQ.
 */
package cn.briletia.takeout.util;

import cn.briletia.share.ShareConfig;
import cn.briletia.takeout.activity.WeiboTransferActivity;

class WeiboShareInfo extends ShareConfig
{
	final AppConfig owner;

	WeiboShareInfo(AppConfig owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public Class getTransferActivityClass() {
		return WeiboTransferActivity.class;
	}

	@Override
	public String getAppName()
	{
		// Read from AppConfig on each call, so it follows the app_name resource and its fallback.
		return owner.getAppName();
	}

	@Override
	public String getWebUrl()
	{
		return "http://m.app.example/";
	}

	/**
	 * 新浪微博app key
	 */
	@Override
	public String getWeiboAppKey()
	{
		return "<WEIBO_APP_KEY>";
	}

	/* 微信相关 */
	@Override
	public String getWechatAppId()
	{
		return "<WECHAT_APP_ID>";
	}

	/* qq相关 */
	@Override
	public String getQqAppId()
	{
		return "<QQ_APP_ID>";
	}

}
