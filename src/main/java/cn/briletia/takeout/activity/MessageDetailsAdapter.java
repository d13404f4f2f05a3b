/*
 * Cursor adapter for the message detail screen. Each bound row is decoded into a Message2 and
 * fills the body text, an optional web link button and an optional image. It also pushes the
 * subject, share text and share URL onto the owning MessageDetails. The image is sized later by
 * ImageLayoutListener, and getItem returns decoded Message2 objects instead of the cursor.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import cn.briletia.common.widget.AsyncImageView;
import cn.briletia.rpc.Message2;
import cn.briletia.takeout.R;
import cn.briletia.takeout.database.MessageHandler;
import cn.briletia.takeout.util.TextHelper;

class MessageDetailsAdapter extends CursorAdapter {

	final MessageDetails details;
	
	public MessageDetailsAdapter(MessageDetails details, Context context, Cursor c) {
		super(context, c, true);
		this.details = details;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// The row itself is made inert, so only the inner web button reacts to touches.
		view.setClickable(false);
		view.setEnabled(false);
		TextView content = (TextView) view.findViewById(R.id.content);
		AsyncImageView image = (AsyncImageView) view.findViewById(R.id.image);
		View web = view.findViewById(R.id.web);
		final Message2 message = MessageHandler.readMessage(cursor);
		details.setTitle(message.getSubject());
		content.setText(message.getContent());
		// Device parameters are substituted first; a null or blank result hides the web button.
		final String commandUrl = TextHelper.replaceDeviceParams(context, message.getCommandUrl());
		if (commandUrl == null || commandUrl.trim().length() == 0) {
			web.setVisibility(View.GONE);
		} else {
			web.setVisibility(View.VISIBLE);
			web.setOnClickListener(new WebLinkClickListener(this, commandUrl));
		}
		// String concatenation turns a null subject or content into the text "null" rather than a
		// null reference.
		details.shareTitle = "" + message.getSubject();
		details.shareContent = "" + message.getContent();
		details.shareUrl = message.getShareUrl();
		// The share button shows only when TextHelper.isValidUrl accepts the share URL.
		details.shareButton.setVisibility(TextHelper.isValidUrl(details.shareUrl) ? View.VISIBLE : View.GONE);
		if (message.getImage() == null || message.getImage().getUrl() == null || message.getImage().getUrl().trim().length() == 0) {
			image.setVisibility(View.GONE);
		} else {
			image.setVisibility(View.VISIBLE);
			// Height over width; an 800x600 image gives 0.75.
			float ratio = 1f * message.getImage().getHeight() / message.getImage().getWidth();
			// Sizing waits for layout because the view width is not known while binding.
			image.getViewTreeObserver().addOnGlobalLayoutListener(new ImageLayoutListener(this, ratio, image, message));
		}
	}

	public Message2 getMessage(int position) {
		// The base getItem returns the cursor moved to this position, which is then decoded.
		Cursor cursor = (Cursor) super.getItem(position);
		return MessageHandler.readMessage(cursor);
	}
	
	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}
	
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return details.getLayoutInflater().inflate(R.layout.list_item_message, null);
	}

}
