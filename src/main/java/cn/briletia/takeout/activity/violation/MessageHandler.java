/*
 * Runs on the handler's looper and turns numbered messages into adapter changes: adding or
 * finishing a crawl transaction, cancelling all of them, expiring old ones against a 20000
 * threshold, or showing a toast. Each adapter call returns whether anything changed. Only then is
 * the list redrawn, and the empty view shown exactly when the adapter has no items.
 */
package cn.briletia.takeout.activity.violation;

import android.os.Handler;
import android.os.Message;

import cn.briletia.common.widget.ToastMaker;

class MessageHandler extends Handler {
	final VehicleViolationsFragment owner;

	MessageHandler(VehicleViolationsFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean performUpdate = false;
		int action = msg.what;
		CrawlTransaction transaction = null;
		// obj may carry a transaction or a text, and the variable of the other kind stays null;
		// each case reads only the variable that matches its kind.
		if (msg.obj instanceof CrawlTransaction) {
			transaction = (CrawlTransaction) msg.obj;
		}
		String errMsg = null;
		if (msg.obj instanceof String) {
			errMsg = (String) msg.obj;
		}

		// 0 add, 1 refresh, 2 finish one, 3 cancel all, 10 timeout check, 20 toast
		switch (action) {
		case 0:
			performUpdate = owner.adapter.addTransaction(transaction);
			break;
		case 1:
			performUpdate = true;
			break;
		case 2:
			performUpdate = owner.adapter.finishTransaction(transaction);
			break;
		case 3:
			performUpdate = owner.adapter
					.finishAll(TransactionState.CANCELED);
			break;
		case 10:
			boolean needFinished = owner.adapter.checkTimeouts(20000L);
			performUpdate = needFinished;
			break;
		// The toast case never sets performUpdate, so it causes no redraw.
		case 20:
			if (errMsg != null) {
				ToastMaker
						.makeText(owner.getActivity().getApplicationContext(), errMsg)
						.show();
			}
			break;
		}

		if (performUpdate) {
			owner.adapter.notifyDataSetChanged();
			if (owner.adapter.getCount() <= 0) {
				owner.setEmptyVisible(true);
			} else {
				owner.setEmptyVisible(false);
			}
		}
	}
}
