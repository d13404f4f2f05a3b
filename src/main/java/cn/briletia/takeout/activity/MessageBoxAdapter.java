package cn.briletia.takeout.activity;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.common.util.TimeProvider;
import cn.briletia.common.widget.AsyncImageView;
import cn.briletia.rpc.Message2;
import cn.briletia.takeout.R;
import cn.briletia.takeout.database.MessageHandler;

import java.text.DateFormat;

/**
 * Message box row: unread markers, subject, time, content and an optional thumbnail.
 */
class MessageBoxAdapter extends MessageListAdapter {
	final MessageBox messageBox;
	
	public MessageBoxAdapter(MessageBox messageBox, Context context, Cursor c) {
		super(messageBox, context, c);
		this.messageBox = messageBox;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		View unread = view.findViewById(R.id.unread);
		View unreadMark = view.findViewById(R.id.unread_mark);
		View icArrow = view.findViewById(R.id.ic_arrow);
		AsyncImageView image = (AsyncImageView) view.findViewById(R.id.image);
		View imageEmpty = view.findViewById(R.id.image_empty);
		TextView title = (TextView) view.findViewById(R.id.title);
		TextView content = (TextView) view.findViewById(R.id.content);
		TextView time = (TextView) view.findViewById(R.id.time);
		Message2 message = MessageHandler.readMessage(cursor);
		
		boolean unreadFlag = MessageHandler.getUnread(cursor) > 0;
		if (unreadFlag) {
			unread.setVisibility(View.VISIBLE);
			unreadMark.setVisibility(View.VISIBLE);
			icArrow.setVisibility(View.INVISIBLE);
		} else {
			unread.setVisibility(View.INVISIBLE);
			unreadMark.setVisibility(View.INVISIBLE);
			icArrow.setVisibility(View.VISIBLE);
		}
		title.setText(message.getSubject());
		// Shows only the time for messages from the same day as TimeProvider.now(), otherwise the
		// date; medium date style, short time style.
		time.setText(DateUtils.formatSameDayTime(message.getTime(), TimeProvider.now(), DateFormat.MEDIUM, DateFormat.SHORT));
		content.setText(message.getContent());
		// A null image, a null URL or a blank URL all show the placeholder instead.
		if (message.getImage() == null || message.getImage().getUrl() == null || message.getImage().getUrl().trim().length() == 0) {
			image.setVisibility(View.GONE);
			imageEmpty.setVisibility(View.VISIBLE);
		} else {
			image.setVisibility(View.VISIBLE);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setImageUrl(message.getImage().getUrl(), 3.0f);
			imageEmpty.setVisibility(View.INVISIBLE);
		}
	}

	public Message2 getMessage(int position) {
		// super.getItem returns the cursor moved to that row, which readMessage then reads.
		Cursor cursor = (Cursor) super.getItem(position);
		return MessageHandler.readMessage(cursor);
	}
	
	/**
	 * Returns a Message2 rather than the Cursor; onItemLongClick's instanceof check relies on
	 * this.
	 */
	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return messageBox.getLayoutInflater().inflate(R.layout.list_item_message_subject, null);
	}

}
