/*
 * Base cursor adapter for message lists that keeps its owning activity; concrete subclasses from
 * createAdapter supply the row views.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

public abstract class MessageListAdapter extends CursorAdapter {

	final AbstractMessageListActivity activity;
	
	public MessageListAdapter(AbstractMessageListActivity activity, Context context, Cursor c) {
		super(context, c, true);
		this.activity = activity;
	}

}
