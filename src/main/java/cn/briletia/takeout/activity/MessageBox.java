package cn.briletia.takeout.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.briletia.rpc.Message2;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.util.TextHelper;
import cn.briletia.takeout.util.UrlOpener;

/**
 * The message box (RedirectActivity's "messagelist", profile/MoreActivity's "message"): the
 * account's messages from the local store, newest first; refresh asks the server for new ones. A
 * tap marks the message read and opens it: a direct-open message goes to its command URL, any
 * other to MessageDetails.
 */
public class MessageBox extends AbstractMessageListActivity {

	@Override
	protected int getLayoutRes() {
		return R.layout.simple_list;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle("消息");
		addTitleButton(R.id.refresh, R.drawable.btn_refresh);
	}

	@Override
	protected MessageListAdapter createAdapter(String accountId) {
		return new MessageBoxAdapter(this, this, messageStore.queryUserMessages(accountId));
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Message2 message = (Message2) adapter.getItem(position);
		messageStore.setUnread(ProfileHolder.getInstance().getSessionId(this), message.getMessageId(), false);
		String commandUrl = TextHelper.replaceDeviceParams(this, message.getCommandUrl());
		if (message.isDirectOpen() && TextHelper.isNotEmpty(commandUrl)) {
			UrlOpener.openUrl(this, commandUrl);
		} else {
			Intent intent = new Intent(this, MessageDetails.class);
			intent.putExtra("extra_message_id", message.getMessageId());
			startActivity(intent);
		}
	}
}
