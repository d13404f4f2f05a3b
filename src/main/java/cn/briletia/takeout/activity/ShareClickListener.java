/*
 * Share button handler. It builds a MESSAGE KindRecord from the share fields that
 * MessageDetailsAdapter and ImageLayoutListener put on MessageDetails, and shows the share dialog
 * as the fragment "fragment_share".
 */
package cn.briletia.takeout.activity;

import android.view.View;

import cn.briletia.rpc.MessageType;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.util.ShareHelper;

class ShareClickListener implements View.OnClickListener {

	final MessageDetails details;
	
	ShareClickListener(MessageDetails details) {
		this.details = details;
	}
	
	@Override
	public void onClick(View v) {
		KindRecord record = new KindRecord(MessageType.MESSAGE, details.messageId);
		record.setContent(details.shareContent).setTitle(details.shareTitle).setImagePath(details.imagePath).setUrl(details.shareUrl);
		ShareHelper.createShareDialog(details.activity, "分享到", record).show(details.getSupportFragmentManager(), "fragment_share");
	}

}
