/*
 * Base screen for a list of stored messages. onCreate opens the MessageHandler store, and initView
 * binds the list view and its click handlers. onStart starts a MessageLoadTask when the session id
 * differs from the one the adapter was built for; otherwise it rebuilds the adapter at once. A
 * successful load calls back into rebuildAdapter through MessageLoadListener, which asks the
 * subclass for a fresh adapter via createAdapter. Long-pressing a Message2 row opens a delete
 * confirmation whose listener marks the message deleted and rebuilds the adapter.
 */
package cn.briletia.takeout.activity;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.briletia.rpc.Message2;
import cn.briletia.takeout.R;
import cn.briletia.takeout.database.MessageHandler;
import cn.briletia.takeout.util.ProfileHolder;

public abstract class AbstractMessageListActivity extends BaseFrameActivity 
implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	protected ListView listView;
	protected MessageListAdapter adapter;
	protected MessageHandler messageStore;
	/**
	 * Kept so refreshMessages can tell whether a load is still running.
	 */
	private MessageLoadTask loadTask;
	/**
	 * Session id the adapter was last built for; null until the first rebuildAdapter.
	 */
	private String accountId = null;
	
	protected abstract MessageListAdapter createAdapter(String accountId);
	
	protected void refreshMessages(boolean force) {
		// A new task starts only when none is running, so repeated refresh taps never overlap; a
		// finished task is simply replaced.
		if (loadTask == null || loadTask.getStatus() != AsyncTask.Status.RUNNING) {
			loadTask= new MessageLoadTask(this);
			loadTask.setCallback(new MessageLoadListener(this));
			loadTask.setSessionFlag(force);
			loadTask.execute();
		}
	}
	
	protected void rebuildAdapter() {
		// accountId is only set here, so after a failed load it stays stale or null and the next
		// onStart loads again.
		accountId = ProfileHolder.getInstance().getSessionId(this);
		adapter = createAdapter(accountId);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void initView() {
		super.initView();
		listView = (ListView) findViewById(android.R.id.list);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
        switch (id) {
        case R.id.refresh:
        	refreshMessages(true);
        	break;
        }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messageStore = new MessageHandler(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		Object data = adapter.getItem(position);
		if (data instanceof Message2) {
			Message2 message = (Message2) data;
			String sessionId = ProfileHolder.getInstance().getSessionId(this);
			DeleteMessageListener listener = new DeleteMessageListener(this, sessionId, message);
			new AlertDialog.Builder(this).setTitle("删除").setMessage("删除此条消息")
			.setPositiveButton("删除", listener)
			.setNegativeButton("取消", null).show();
			// Returning true consumes the long press, so the normal item click is not also
			// delivered.
			return true;
		}
		return false;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		String sessionId = ProfileHolder.getInstance().getSessionId(this);
		// Runs on first start or after an account switch. For example, a new account with 0 stored
		// messages gives firstLogin true, so the refresh is forced.
		if (accountId == null || !accountId.equals(sessionId)) {
			boolean firstLogin = messageStore.countByReceiver(sessionId) == 0;
			refreshMessages(firstLogin);
		} else {
			// Same account: the adapter is rebuilt straight from the store with no network call.
			rebuildAdapter();
		}
	}

}
