/*
 * Click handler for the second dialog entry: shares its stored KindRecord through
 * ShareHelper.shareTo with the friend-circle channel and the WEIXIN_TIMELINE platform, ignoring
 * the result.
 */
package cn.briletia.takeout.util;

import android.app.Activity;
import android.view.View;

import cn.briletia.rpc.ShareChannel;
import cn.briletia.share.SharePlatform;
import cn.briletia.takeout.cache.KindRecord;

final class ShareWeixinCircleListener implements View.OnClickListener {
	final KindRecord info;
	final Activity activity;
	ShareWeixinCircleListener(Activity activity, KindRecord info) {
		this.activity = activity;
		this.info = info;
	}
	@Override
	public void onClick(View v) {
		ShareHelper.shareTo(activity, info, ShareChannel.WEIXIN_FRIEND_CIRCLE, SharePlatform.WEIXIN_TIMELINE);
	}
}
