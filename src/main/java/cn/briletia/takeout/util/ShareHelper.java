/*
 * Builds the share dialog and its click handlers for a KindRecord, sends each click through
 * shareTo to the platform handler from ShareManager, and wraps the outcome in a
 * ShareResultCallback that toasts and may upload a record. It also supplies share texts and a logo
 * file path. init must run first: it stores the application context that cacheLogoImage and
 * ShareResultCallback.onAppNotFound read, and caches the logo in the temp directory; getLogoPath
 * recreates that file if it has gone missing.
 */
package cn.briletia.takeout.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.share.ShareHandler;
import cn.briletia.share.ShareListener;
import cn.briletia.share.ShareManager;
import cn.briletia.share.SharePlatform;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.widget.CustomDialogFragment;

import java.io.File;

public class ShareHelper {
	static Context appContext;
	public static final String[] PLATFORMS = {"tencent", "weibo"};
	/**
	 * Absolute path of logo.jpg once the file is known to exist; null until then.
	 */
	private static String cachedLogoPath = null;

	public static android.support.v4.app.DialogFragment createShareDialog(Activity activity, String shareUrl, KindRecord info) {

		if(activity == null || info == null) return null;

		// The id, icon, label and listener arrays are matched by index, so they must keep the
		// order of createShareClickListeners: weixin, friend circle, weibo, qq.
		android.support.v4.app.DialogFragment dialog = CustomDialogFragment.create(false,
				new int[] {
						R.id.weixin, 
						R.id.friend_circle, 
						R.id.weibo, 
						R.id.qq,
				}, 
				new int[]{
						R.drawable.ic_weixin, 
						R.drawable.ic_timeline, 
						R.drawable.ic_weibo,
						R.drawable.ic_qq,
						}, 
				new String[]{
						"微信好友", 
						"朋友圈", 
						"新浪微博",
						"QQ好友",
						}, 
				createShareClickListeners(activity, info));
		// The record is also attached to the dialog arguments under "shareTarget", besides being
		// held by each listener.
		dialog.getArguments().putSerializable("shareTarget", info);
		return dialog;
	}

	public static View.OnClickListener[] createShareClickListeners(Activity activity, KindRecord info) {
		return new View.OnClickListener[]{
				new ShareWeixinFriendsListener(activity, info),
				new ShareWeixinCircleListener(activity, info),
				new ShareWeiboListener(activity, info),
				new ShareQqListener(activity, info),
		};
	}
	
	public static ShareListener createShareCallback(Context context, ShareChannel channel, MessageType shareContext, long shareContent, boolean recommend) {
		if(context == null)
			return null;
		// Only the application context is kept, so a long-lived callback does not hold on to the
		// Activity.
		context = context.getApplicationContext();
		return new ShareResultCallback(context, recommend, channel, shareContext, shareContent);
	}
	
	public static String randomDrivingSlogan() {
		String[] slogans = new String[]{
				"日积跬步，以至千里，个人驾驶数据随手掌握 http://link.example/3k @示例应用",
				"每天的里程都是人生的旅程 http://link.example/3k @示例应用",
				"人给与车灵魂，示例应用赋予驾驶乐趣 http://link.example/3k @示例应用",
		};
		// Math.random() lies in [0, 1), so the index runs from 0 to length - 1; the same holds for
		// the other slogan pickers.
		return slogans[(int) (Math.random() * slogans.length)];
	}
	
	public static String randomCarSlogan() {
		String[] slogans = new String[]{
				"示例应用，我的私人行车数据分析师 http://link.example/3k @示例应用",
				"知己知彼，胜过只了解自己。示例应用，我的智能行车助手 http://link.example/3k @示例应用",
				"了解车，更懂我。示例应用，我的智能行车伴侣 http://link.example/3k @示例应用",
		};
		return slogans[(int) (Math.random() * slogans.length)];
	}
	
	public static String randomFuelSlogan() {
		String[] slogans = new String[]{
				"油耗得分创新高，示例应用省油有妙招 http://link.example/3k @示例应用",
				"省油亦有道，衡量它的不是金额，而是技巧 http://link.example/3k @示例应用",
				"驾车虽易，省油不易，且行且珍惜 http://link.example/3k @示例应用",
				"生活的现状，我需要的是省油技巧，而不是为高油价买单 http://link.example/3k @示例应用",
		};
		return slogans[(int) (Math.random() * slogans.length)];
	}
	
	public static String getParkingPostTip() {
		return "在哪停车容易被贴条？用示例应用查看附近贴条点，和违章贴条说拜拜 http://link.example/3k @示例应用";		
	}
	
	public static String getViolationRoadTip() {
		return "同城高发违章点，前人走过的违章旧路不再重走 http://link.example/3k @示例应用";
	}
	
	public static String getSameCityPostTip() {
		return "同城高发贴条点，走过路过别停错 http://link.example/3k @示例应用";
	}
	
	public static String getSympathyText() {
		return "本人已中招，求安慰 http://link.example/3k @示例应用";
	}
	
	public static void init(Context context) {
		ShareHelper.appContext = context.getApplicationContext();
		// Any exception from caching is swallowed; getLogoPath retries later and otherwise falls
		// back to the remote default URL.
		try {
			cacheLogoImage();			
		} catch(Exception ex) {
		}
	}
	
	public static String getLogoPath() {
		String defaultUrl = "http://www.app.example/static/image/logo.png";
		// Caching is retried when nothing is cached yet or the cached file was deleted; if it
		// still fails the default URL is returned.
		if(cachedLogoPath == null || !new File(cachedLogoPath).exists()) {
			try {
				cacheLogoImage();
			} catch(Exception ex) {
			}
		}	
		return cachedLogoPath != null ? cachedLogoPath : defaultUrl;
	}
	
	private static void cacheLogoImage() {
		String tempDirPath =  PrefUtil.tempDirPath; 
		File tempDir = new File(tempDirPath);
		if(!tempDir.exists()) {
			tempDir.mkdirs();
		}
		
		File originLogoFile = new File(tempDir, "logo.jpg");
		// The bitmap is decoded and saved only when logo.jpg is absent, so an existing file is
		// reused across calls.
		if(!originLogoFile.exists()) {
			Bitmap logo = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_logo_share);
			if(logo != null) {
				BitmapStamper.saveBitmap(originLogoFile.getAbsolutePath(), logo);
				try {
					// The bitmap is recycled once written, since only the file is needed
					// afterwards.
					logo.recycle();					
				} catch(Exception ex) {
				}
			}
		}
		File logoFile = new File(tempDir, "logo.jpg");
		// Existence is checked again after the save, so a failed save leaves cachedLogoPath as it
		// was.
		if(logoFile.exists()) {
			cachedLogoPath = logoFile.getAbsolutePath();
		}
	}
	
	public static boolean shareTo(Activity activity, KindRecord record, ShareChannel channel, SharePlatform platform) {
		if(record == null || channel == null || platform == null)
			return false;
		
		// The record's kind and timestamp become the callback's message type and the long later
		// passed to the upload task; recommend is false, so the plain toast texts are used.
		ShareListener callback = createShareCallback(activity, channel, record.kind, record.timestamp, false);
		ShareHandler handler = ShareManager.getInstance(activity).getHandler(activity, platform);
		// With no handler for the platform the user still sees the failure toast through the
		// callback before false is returned.
		if(handler == null) {
			if(callback != null)
				callback.onShareFailed(platform, null);
			return false;
		}
		return handler.share(record, callback);
	}
}
