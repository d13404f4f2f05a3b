/*
 * Click handler for the first dialog entry: shares its stored KindRecord through
 * ShareHelper.shareTo with the WEIXIN_FRIENDS channel and the WEIXIN platform, ignoring the
 * result.
 */
package cn.briletia.takeout.util;

import android.app.Activity;
import android.view.View;

import cn.briletia.rpc.ShareChannel;
import cn.briletia.share.SharePlatform;
import cn.briletia.takeout.cache.KindRecord;

final class ShareWeixinFriendsListener implements View.OnClickListener {
	final KindRecord info;
	final Activity activity;
	ShareWeixinFriendsListener(Activity activity, KindRecord info) {
		this.activity = activity;
		this.info = info;
	}
	@Override
	public void onClick(View v) {
		ShareHelper.shareTo(activity, info, ShareChannel.WEIXIN_FRIENDS, SharePlatform.WEIXIN);
	}
}
