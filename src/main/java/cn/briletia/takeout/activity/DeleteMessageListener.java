/*
 * Positive-button handler of the delete dialog. It clears the message's unread flag and marks it
 * deleted for the account captured when the dialog opened, then rebuilds the list adapter from the
 * store.
 */
package cn.briletia.takeout.activity;

import android.content.DialogInterface;

import cn.briletia.rpc.Message2;

class DeleteMessageListener implements DialogInterface.OnClickListener {

	final AbstractMessageListActivity activity;
	final String accountId;
	final Message2 message;
	
	DeleteMessageListener(AbstractMessageListActivity activity, String accountId, Message2 message) {
		this.activity = activity;
		this.accountId = accountId;
		this.message = message;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.messageStore.setUnread(accountId, message.getMessageId(), false);
		activity.messageStore.markDeleted(accountId, message.getMessageId());
		activity.rebuildAdapter();
	}

}
