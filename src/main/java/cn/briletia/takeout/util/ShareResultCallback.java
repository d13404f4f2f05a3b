/*
 * Reports a share outcome with a toast, using warmer wording when built with recommend set, and on
 * success starts a RecordUploadTask for the channel, message type and long given at construction.
 * ShareHelper.createShareCallback creates it; onShareUnknown does nothing.
 */
package cn.briletia.takeout.util;

import android.content.Context;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.share.ShareListener;
import cn.briletia.share.SharePlatform;
import cn.briletia.takeout.task.RecordUploadTask;

final class ShareResultCallback implements ShareListener {
	final Context context;
	final boolean isRecommend;
	final ShareChannel channel;
	final MessageType messageType;
	final long orderId;
	ShareResultCallback(Context context, boolean recommend, ShareChannel channel, MessageType messageType, long orderId) {
		this.context = context;
		this.isRecommend = recommend;
		this.channel = channel;
		this.messageType = messageType;
		this.orderId = orderId;
	}
	@Override
	public void onShareSuccess(SharePlatform platform, String packageName) {
		ToastMaker.makeText(
				context, 
				isRecommend ? 
						"推荐成功啦~朋友们会很感激你!" : 
					"分享成功").show();
		// The upload needs both channel and message type; if either is null only the toast is
		// shown.
		if(this.channel != null && this.messageType != null) {
			new RecordUploadTask(context, this.channel, this.messageType, orderId).execute();	
		}
	}
	@Override
	public void onShareFailed(SharePlatform platform, String packageName) {
		ToastMaker.makeText(
				context, 
				isRecommend ? 
						"分享出了状况，马上再试一次吧!" : 
					"分享失败").show();
	}
	@Override
	public void onShareCancel(SharePlatform platform, String packageName) {
		ToastMaker.makeText(
				context, 
				isRecommend ? 
						"怎么取消了？朋友们都在翘首以盼啊！" : 
					"分享已取消").show();
	}

	@Override
	public void onAppNotFound(SharePlatform platform, String packageName) {
		// Uses the application context stored by ShareHelper.init rather than this instance's
		// context.
		ToastMaker.makeText(
				ShareHelper.appContext,
				"应用不存在或版本低，请下载最新版应用").show();
	}

	@Override
	public void onShareUnknown(SharePlatform platform, String packageName) {
	}

}
