package cn.briletia.takeout.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.database.MessageHandler;
import cn.briletia.takeout.util.ProfileHolder;

/**
 * One message of the box (extra_message_id): MessageDetailsAdapter shows it and fills the share
 * fields, and the share button (shown when the message has a share URL) shares it.
 */
public class MessageDetails extends BaseFrameActivity {
	final Activity activity = this;
	long messageId;
	String shareTitle;
	String shareContent;
	String shareUrl;
	String imagePath;
	View shareButton;

	@Override
	protected int getLayoutRes() {
		return R.layout.simple_list;
	}

	@Override
	protected void initView() {
		super.initView();
		shareButton = addTitleButton(R.id.share, R.drawable.btn_share_normal);
		shareButton.setOnClickListener(new ShareClickListener(this));
		shareButton.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messageId = getIntent().getLongExtra("extra_message_id", 0);
		String accountId = ProfileHolder.getInstance().getSessionId(this);
		ListView listView = (ListView) findViewById(android.R.id.list);
		listView.setAdapter(new MessageDetailsAdapter(this, this, new MessageHandler(this).queryById(accountId, messageId)));
	}
}
